/*
 * Declares the single method that injects dependencies into MainApplication.
 */
package com.belmevel.tracker;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
