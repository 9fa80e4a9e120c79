/*
 * Fills the Gson and Application fields of an existing SquareTopicMainModel. injectMembers reads
 * each provider and calls the matching static setter. The factory uses the same setters right
 * after construction, so both paths set the fields the same way.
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
public final class SquareTopicMainModel_MembersInjector implements MembersInjector<SquareTopicMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SquareTopicMainModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SquareTopicMainModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SquareTopicMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SquareTopicMainModel instance) {
    // The assignments are independent plain writes; a provider that returns null leaves that field
    // null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SquareTopicMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SquareTopicMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
