/*
 * Assigns Gson and Application to a SquareTopicModel after it has been constructed. injectMembers
 * obtains one value per provider and passes each to its static setter. SquareTopicModel_Factory
 * calls those setters directly, so both routes write the fields the same way.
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
public final class SquareTopicModel_MembersInjector implements MembersInjector<SquareTopicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SquareTopicModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SquareTopicModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SquareTopicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SquareTopicModel instance) {
    // Providers are read on every call, so repeated injection overwrites the fields with current
    // provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SquareTopicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SquareTopicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
