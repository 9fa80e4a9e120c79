/*
 * Sets the Gson and Application fields of an already constructed DeviceGuardModel from two
 * providers. injectMembers reads each provider once per call, Gson first. The static setters,
 * which DeviceGuardModel_Factory also calls, take a value directly.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceGuardModel_MembersInjector implements MembersInjector<DeviceGuardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceGuardModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeviceGuardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DeviceGuardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DeviceGuardModel instance) {
    // Injecting the same instance again replaces both fields with whatever the providers return at
    // that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DeviceGuardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeviceGuardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
