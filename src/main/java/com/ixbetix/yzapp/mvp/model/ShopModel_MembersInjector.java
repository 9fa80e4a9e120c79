/*
 * Sets the Gson and Application fields of a ShopModel that already exists. injectMembers reads one
 * value from each provider and passes it to the matching static setter; ShopModel_Factory calls
 * those same setters directly after constructing a model.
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
public final class ShopModel_MembersInjector implements MembersInjector<ShopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopModel instance) {
    // The two setters do not depend on each other, so the order has no effect; whatever each
    // provider returns, null included, is stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
