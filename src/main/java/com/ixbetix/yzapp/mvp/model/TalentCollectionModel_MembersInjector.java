/*
 * Sets the Gson and Application fields of a TalentCollectionModel that already exists.
 * injectMembers gets one value from each provider and hands it to the static setters, which
 * TalentCollectionModel_Factory also calls right after construction.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentCollectionModel_MembersInjector implements MembersInjector<TalentCollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentCollectionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TalentCollectionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalentCollectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TalentCollectionModel instance) {
    // Each provider is queried anew on every call, so a second injection replaces the earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TalentCollectionModel instance, Gson mGson) {
    // Stores whatever the provider gave, including null, because there is no check before the
    // write.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TalentCollectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
