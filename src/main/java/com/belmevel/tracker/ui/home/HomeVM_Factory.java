/*
 * Builds HomeVM objects from a LocalRepository provider and an MQTTRepository provider. get draws
 * one value from each provider on every call and passes both to newInstance, so every call yields
 * a fresh HomeVM. create and the constructor only store the providers.
 */
package com.belmevel.tracker.ui.home;

import com.belmevel.tracker.data.api.repository.LocalRepository;
import com.belmevel.tracker.data.api.repository.MQTTRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeVM_Factory implements Factory<HomeVM> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<MQTTRepository> mqttRepositoryProvider;

  public HomeVM_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<MQTTRepository> mqttRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.mqttRepositoryProvider = mqttRepositoryProvider;
  }

  @Override
  public HomeVM get() {
    return newInstance(localRepositoryProvider.get(), mqttRepositoryProvider.get());
  }

  public static HomeVM_Factory create(Provider<LocalRepository> localRepositoryProvider,
      Provider<MQTTRepository> mqttRepositoryProvider) {
    return new HomeVM_Factory(localRepositoryProvider, mqttRepositoryProvider);
  }

  /**
   * The arguments come local repository first, then MQTT repository, matching the order the HomeVM
   * constructor takes.
   */
  public static HomeVM newInstance(LocalRepository localRepository,
      MQTTRepository mqttRepository) {
    return new HomeVM(localRepository, mqttRepository);
  }
}
