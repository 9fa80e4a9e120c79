/*
 * Sets the Gson and Application fields of a UniversalPaymentModel by direct assignment, so the
 * fields must be reachable from this package. The factory calls the static setters right after
 * construction, and injectMembers applies both to an existing instance.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UniversalPaymentModel_MembersInjector implements MembersInjector<UniversalPaymentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UniversalPaymentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UniversalPaymentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UniversalPaymentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UniversalPaymentModel instance) {
    // Fresh provider values are read on each call and overwrite any earlier ones, including values
    // cleared by the model's onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UniversalPaymentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UniversalPaymentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
