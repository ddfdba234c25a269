/*
 * Declares one method that hands a TrackingService instance over for field injection.
 */
package com.belmevel.tracker.service;

public interface TrackingService_GeneratedInjector {
  void injectTrackingService(TrackingService trackingService);
}
