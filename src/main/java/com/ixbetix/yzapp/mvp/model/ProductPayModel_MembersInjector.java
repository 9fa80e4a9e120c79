/*
 * Sets the Gson and Application fields of a ProductPayModel that is already built. injectMembers
 * takes one value from each provider and passes it to the two static setters. The matching factory
 * also calls those setters directly, so both paths assign the fields in the same way.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPayModel_MembersInjector implements MembersInjector<ProductPayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductPayModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProductPayModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProductPayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must stay visible to this package; a null argument is
   * stored as it is.
   */
  public static void injectMGson(ProductPayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProductPayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
