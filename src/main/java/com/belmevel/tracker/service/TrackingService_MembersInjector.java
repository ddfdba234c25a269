/*
 * Fills the mqttRepository and localRepository fields of an existing TrackingService from two
 * providers. injectMembers draws one value from each provider on every call and assigns it through
 * the static setters. Those setters can also be called directly with values that are already
 * built.
 */
package com.belmevel.tracker.service;

import com.belmevel.tracker.data.api.repository.LocalRepository;
import com.belmevel.tracker.data.api.repository.MQTTRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackingService_MembersInjector implements MembersInjector<TrackingService> {
  private final Provider<MQTTRepository> mqttRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public TrackingService_MembersInjector(Provider<MQTTRepository> mqttRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.mqttRepositoryProvider = mqttRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  public static MembersInjector<TrackingService> create(
      Provider<MQTTRepository> mqttRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new TrackingService_MembersInjector(mqttRepositoryProvider, localRepositoryProvider);
  }

  @Override
  public void injectMembers(TrackingService instance) {
    // Each call asks both providers again, so how the providers were bound decides whether the
    // repositories are shared. The MQTT field is set before the local one.
    injectMqttRepository(instance, mqttRepositoryProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
  }

  public static void injectMqttRepository(TrackingService instance,
      MQTTRepository mqttRepository) {
    // This assigns the field directly from another class, so TrackingService must keep these
    // fields visible within this package.
    instance.mqttRepository = mqttRepository;
  }

  public static void injectLocalRepository(TrackingService instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }
}
