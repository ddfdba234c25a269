/*
 * Tells Hilt how to build the app's storage, HTTP and broker dependencies, each as one shared
 * instance for the whole application. The local repository is built on the SharedPreferences
 * provided here, and the remote repository on the Retrofit RemoteAPI, so each chain resolves from
 * these providers alone.
 */
package com.belmevel.tracker.data.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.belmevel.tracker.data.api.repository.LocalRepository;
import com.belmevel.tracker.data.api.repository.MQTTRepository;
import com.belmevel.tracker.data.api.repository.RemoteRepository;
import com.belmevel.tracker.data.implementation.remote.api.RemoteAPI;
import com.belmevel.tracker.data.implementation.repository.LocalRepositoryImpl;
import com.belmevel.tracker.data.implementation.repository.MQTTRepositoryImpl;
import com.belmevel.tracker.data.implementation.repository.RemoteRepositoryImpl;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
@InstallIn(SingletonComponent.class)
public final class DataModule {
  /**
   * The constructor is private because the module holds only static providers and is not
   * instantiated.
   */
  private DataModule() {
  }

  @Provides
  @Singleton
  static SharedPreferences provideSharedPreferences(@ApplicationContext Context context) {
    // All local data lives in one private preferences file named tracker, shared by every caller
    // of this provider.
    return context.getSharedPreferences("tracker", Context.MODE_PRIVATE);
  }

  @Provides
  @Singleton
  static LocalRepository provideLocalRepository(SharedPreferences sharedPreferences) {
    return new LocalRepositoryImpl(sharedPreferences);
  }

  /**
   * The API's base URL is the system property tracker.api.url, by default a server on this machine.
   */
  @Provides
  @Singleton
  static RemoteAPI provideRemoteAPI() {
    // A property value with a path must end in a slash or Retrofit rejects it; Gson maps JSON to
    // and from the request and response types.
    return new Retrofit.Builder()
        .baseUrl(System.getProperty("tracker.api.url", "http://localhost:8080/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RemoteAPI.class);
  }

  @Provides
  @Singleton
  static RemoteRepository provideRemoteRepository(RemoteAPI remoteAPI) {
    return new RemoteRepositoryImpl(remoteAPI);
  }

  @Provides
  @Singleton
  static MQTTRepository provideMQTTRepository(@ApplicationContext Context context) {
    // As a singleton, the same broker client reaches both HomeVM, which connects it, and
    // TrackingService, which publishes through it.
    return new MQTTRepositoryImpl(context);
  }
}
