/*
 * Fills the Gson and Application fields of an existing HouseCertificationResultModel. It works
 * either from its own providers through injectMembers or from values given to the static setters,
 * which the matching factory calls after construction.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseCertificationResultModel_MembersInjector implements MembersInjector<HouseCertificationResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseCertificationResultModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HouseCertificationResultModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseCertificationResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HouseCertificationResultModel instance) {
    // Each provider is asked once per call, and the two assignments do not depend on each other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because the field has package access and this class is in the
   * same package.
   */
  public static void injectMGson(HouseCertificationResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HouseCertificationResultModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
