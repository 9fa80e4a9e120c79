/*
 * Sets mGson and mApplication on a SearchShopModel that already exists. injectMembers takes a
 * value from each provider and hands it to the static setters, which SearchShopModel_Factory also
 * uses directly after construction.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShopModel_MembersInjector implements MembersInjector<SearchShopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchShopModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchShopModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchShopModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without checking, so a null Gson is stored and only fails where the model later uses
   * it.
   */
  public static void injectMGson(SearchShopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchShopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
