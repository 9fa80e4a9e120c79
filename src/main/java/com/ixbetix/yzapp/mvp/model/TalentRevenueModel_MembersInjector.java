/*
 * Writes the Gson and Application values into a TalentRevenueModel by direct field assignment, so
 * those fields must be visible within this package. The factory calls these static setters right
 * after construction, and injectMembers applies them to an instance that already exists.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentRevenueModel_MembersInjector implements MembersInjector<TalentRevenueModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentRevenueModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TalentRevenueModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalentRevenueModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TalentRevenueModel instance) {
    // Both providers are read on each call, so repeated injection replaces earlier values rather
    // than keeping them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TalentRevenueModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TalentRevenueModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
