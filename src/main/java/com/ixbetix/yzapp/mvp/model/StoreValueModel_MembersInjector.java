/*
 * Sets the Gson and Application fields on a StoreValueModel that already exists. injectMembers
 * gets one value from each provider and hands it to the static setters, which
 * StoreValueModel_Factory also calls after construction.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreValueModel_MembersInjector implements MembersInjector<StoreValueModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreValueModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreValueModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreValueModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreValueModel instance) {
    // A new value is requested from each provider on every call, so repeated injection can replace
    // the earlier field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreValueModel instance, Gson mGson) {
    // A plain assignment with no null check: whatever the provider returns, including null, is
    // stored.
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreValueModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
