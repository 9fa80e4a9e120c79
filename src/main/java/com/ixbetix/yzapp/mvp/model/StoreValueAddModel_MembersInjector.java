/*
 * Fills the Gson and Application fields of a StoreValueAddModel that has already been built.
 * injectMembers takes one value from each provider and passes it to the static setters, which
 * StoreValueAddModel_Factory also calls right after construction.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreValueAddModel_MembersInjector implements MembersInjector<StoreValueAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreValueAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreValueAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreValueAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreValueAddModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so the order has
    // no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreValueAddModel instance, Gson mGson) {
    // Assigns the field directly with no null check, so the field must be visible from this
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreValueAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
