/*
 * Sets the injected mGson and mApplication fields on an existing SecretCreateCoinModel.
 * injectMembers draws one value from each Provider and hands it to the matching static setter. The
 * factory reuses those setters directly.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecretCreateCoinModel_MembersInjector implements MembersInjector<SecretCreateCoinModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecretCreateCoinModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SecretCreateCoinModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SecretCreateCoinModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SecretCreateCoinModel instance) {
    // Both providers are queried on every call, so repeated injection may assign new values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SecretCreateCoinModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SecretCreateCoinModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
