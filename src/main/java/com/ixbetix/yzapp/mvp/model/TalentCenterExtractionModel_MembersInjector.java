/*
 * Fills the Gson and Application fields of a TalentCenterExtractionModel that has already been
 * built. injectMembers gets one value from each provider and passes it to the static setters,
 * which TalentCenterExtractionModel_Factory also calls after construction.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentCenterExtractionModel_MembersInjector implements MembersInjector<TalentCenterExtractionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentCenterExtractionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TalentCenterExtractionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalentCenterExtractionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TalentCenterExtractionModel instance) {
    // The providers are queried on every call, so the values are not cached in this injector, and
    // a second call replaces the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TalentCenterExtractionModel instance, Gson mGson) {
    // A direct field write with no null check, which only works if the field is visible from this
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TalentCenterExtractionModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
