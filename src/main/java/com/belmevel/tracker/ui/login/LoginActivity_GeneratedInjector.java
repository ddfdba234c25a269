/*
 * Declares one method that passes a LoginActivity instance in for member injection.
 */
package com.belmevel.tracker.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
