/*
 * Assigns mGson and mApplication on a TalentRecordModel straight into its fields, so those fields
 * must not be private. The factory reuses these static setters after calling the constructor, and
 * injectMembers uses them for an instance that already exists.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentRecordModel_MembersInjector implements MembersInjector<TalentRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TalentRecordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalentRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TalentRecordModel instance) {
    // The Gson value is set before the Application value; both come from fresh provider reads on
    // every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TalentRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TalentRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
