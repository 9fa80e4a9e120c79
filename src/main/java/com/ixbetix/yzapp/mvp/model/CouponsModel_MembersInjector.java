/*
 * Sets the Gson and Application fields of a CouponsModel from two providers held by this injector.
 * injectMembers asks each provider for a value on every call. The static setters assign a value
 * the caller already has.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsModel_MembersInjector implements MembersInjector<CouponsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CouponsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CouponsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CouponsModel instance) {
    // Gson is assigned before Application. Each provider's get() runs once per injected instance,
    // so the provider decides whether the values are shared or new.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CouponsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CouponsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
