/*
 * Sets the Gson and Application fields of an existing StartModel. injectMembers pulls a value from
 * each provider and passes it to the corresponding static setter. StartModel_Factory calls the
 * same setters after construction, so both paths assign the fields identically.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartModel_MembersInjector implements MembersInjector<StartModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StartModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StartModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StartModel instance) {
    // These are plain field writes, so whatever the providers return, null included, replaces the
    // current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StartModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StartModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
