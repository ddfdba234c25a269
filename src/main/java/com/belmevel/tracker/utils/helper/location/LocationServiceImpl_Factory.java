/*
 * Creates LocationServiceImpl through its no-argument constructor. The factory holds no state, so
 * one shared instance serves every caller.
 */
package com.belmevel.tracker.utils.helper.location;

import dagger.internal.Factory;

public final class LocationServiceImpl_Factory implements Factory<LocationServiceImpl> {
  @Override
  public LocationServiceImpl get() {
    // Each get returns a new LocationServiceImpl rather than a cached one.
    return newInstance();
  }

  public static LocationServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationServiceImpl newInstance() {
    return new LocationServiceImpl();
  }

  private static final class InstanceHolder {
    private static final LocationServiceImpl_Factory INSTANCE = new LocationServiceImpl_Factory();
  }
}
