/*
 * Declares one method that passes a SplashActivity instance in for member injection.
 */
package com.belmevel.tracker.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
