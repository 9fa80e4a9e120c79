/*
 * Assigns Gson and Application to a ScanChargeModel after it has been built. injectMembers asks
 * each provider once and passes the values to the two static setters. ScanChargeModel_Factory
 * calls the same setters, so it does not go through injectMembers.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanChargeModel_MembersInjector implements MembersInjector<ScanChargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanChargeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ScanChargeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScanChargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ScanChargeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write: mGson must be reachable from this package, and a null value is kept
   * without complaint.
   */
  public static void injectMGson(ScanChargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ScanChargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
