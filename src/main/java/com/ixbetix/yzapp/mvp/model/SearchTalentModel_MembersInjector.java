/*
 * Fills the Gson and Application fields of an existing SearchTalentModel. injectMembers pulls one
 * value from each provider and passes it to the static setters, which SearchTalentModel_Factory
 * also calls, so field assignment lives in one place.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchTalentModel_MembersInjector implements MembersInjector<SearchTalentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchTalentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchTalentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchTalentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchTalentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to the field: mGson must be reachable from this package, and a null value is kept
   * as it is.
   */
  public static void injectMGson(SearchTalentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchTalentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
