/*
 * Fills the Gson and Application fields of a constructed ScanModel. injectMembers reads one value
 * from each provider and passes it to the static setters, which ScanModel_Factory also calls, so
 * both paths share the same assignments.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanModel_MembersInjector implements MembersInjector<ScanModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScanModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScanModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the field as given, null included; mGson must stay visible within this package.
   */
  public static void injectMGson(ScanModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
