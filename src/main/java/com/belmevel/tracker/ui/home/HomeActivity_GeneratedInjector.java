/*
 * Declares one method that passes a HomeActivity instance in for member injection.
 */
package com.belmevel.tracker.ui.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
