/*
 * Sets the Gson and Application fields on a TalentCenterExtractionRecordModel that already exists.
 * injectMembers takes one value from each provider and forwards it to the static setters, which
 * TalentCenterExtractionRecordModel_Factory also calls right after construction.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentCenterExtractionRecordModel_MembersInjector implements MembersInjector<TalentCenterExtractionRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentCenterExtractionRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TalentCenterExtractionRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TalentCenterExtractionRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TalentCenterExtractionRecordModel instance) {
    // A new value is requested from each provider on every call, and the two assignments do not
    // depend on each other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TalentCenterExtractionRecordModel instance, Gson mGson) {
    // Stores the argument directly with no null check, so a null from the provider ends up in the
    // field.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TalentCenterExtractionRecordModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
