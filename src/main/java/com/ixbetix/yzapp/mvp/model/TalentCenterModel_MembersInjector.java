/*
 * Puts Gson and Application into the fields of a TalentCenterModel that has already been built.
 * injectMembers draws one value from each provider and passes it to the static setters, which
 * TalentCenterModel_Factory also calls after construction.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentCenterModel_MembersInjector implements MembersInjector<TalentCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentCenterModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TalentCenterModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalentCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TalentCenterModel instance) {
    // Calling this again on the same instance fetches fresh provider values and overwrites the
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TalentCenterModel instance, Gson mGson) {
    // A plain assignment with no null check; the field must be visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TalentCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
