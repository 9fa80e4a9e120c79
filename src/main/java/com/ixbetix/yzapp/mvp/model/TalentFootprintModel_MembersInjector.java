/*
 * Fills the two field-injected members of TalentFootprintModel, mGson and mApplication, by plain
 * field assignment. This only compiles because those fields are reachable from this package. The
 * static setters are shared with TalentFootprintModel_Factory, which calls them right after
 * construction.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentFootprintModel_MembersInjector implements MembersInjector<TalentFootprintModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentFootprintModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TalentFootprintModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalentFootprintModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TalentFootprintModel instance) {
    // Each call reads both providers again and overwrites whatever the fields held before, so
    // injecting the same instance twice replaces its Gson and Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TalentFootprintModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TalentFootprintModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
