/*
 * Fills the two injected fields of a SearchVideoModel, mGson and mApplication, after the object
 * already exists. injectMembers takes one value from each Provider and hands it to the static
 * setters. Other code can also call those setters directly to set just one field.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchVideoModel_MembersInjector implements MembersInjector<SearchVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchVideoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchVideoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchVideoModel instance) {
    // The providers are asked again on every call, so whether instances share one Gson depends on
    // how that provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SearchVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
