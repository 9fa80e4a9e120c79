/*
 * Fills the mGson and mApplication fields of a SecretCoinModel after construction. injectMembers
 * takes one value from each stored Provider and passes it to the static setters.
 * SecretCoinModel_Factory also calls those setters directly, without creating an injector.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecretCoinModel_MembersInjector implements MembersInjector<SecretCoinModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecretCoinModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SecretCoinModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SecretCoinModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SecretCoinModel instance) {
    // Each call asks both providers anew, so scoping decides whether the values are shared.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SecretCoinModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SecretCoinModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
