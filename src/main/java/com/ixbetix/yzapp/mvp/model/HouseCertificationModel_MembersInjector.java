/*
 * Sets the Gson and Application fields on an existing HouseCertificationModel. injectMembers pulls
 * both values from the stored providers, and the static setters accept values directly; the
 * factory uses these setters right after construction.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseCertificationModel_MembersInjector implements MembersInjector<HouseCertificationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseCertificationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HouseCertificationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseCertificationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HouseCertificationModel instance) {
    // The two assignments are independent, so their order has no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-access field directly; this works because the injector lives in the
   * model's package.
   */
  public static void injectMGson(HouseCertificationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HouseCertificationModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
