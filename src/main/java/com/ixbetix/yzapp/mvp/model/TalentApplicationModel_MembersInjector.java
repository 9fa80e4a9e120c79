/*
 * Puts Gson and Application into the fields of a TalentApplicationModel that has already been
 * built. injectMembers draws one value from each provider and forwards it to the static setters,
 * which TalentApplicationModel_Factory also calls after construction.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentApplicationModel_MembersInjector implements MembersInjector<TalentApplicationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentApplicationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TalentApplicationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalentApplicationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TalentApplicationModel instance) {
    // Each provider is queried on every call, so injecting the same instance twice overwrites the
    // first values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TalentApplicationModel instance, Gson mGson) {
    // Assigns directly with no null check; the field has to be visible from this package for the
    // write to compile.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TalentApplicationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
