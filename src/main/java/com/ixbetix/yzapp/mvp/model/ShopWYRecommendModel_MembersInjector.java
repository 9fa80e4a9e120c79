/*
 * Writes the Gson and Application fields of a ShopWYRecommendModel that already exists.
 * injectMembers takes one value from each provider and hands it to the matching static setter. The
 * factory reuses those setters, so both paths assign the fields in the same way.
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
public final class ShopWYRecommendModel_MembersInjector implements MembersInjector<ShopWYRecommendModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopWYRecommendModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopWYRecommendModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopWYRecommendModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopWYRecommendModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // This direct write works because the model's fields have package access and this class is in
  // the same package; any earlier value is overwritten.
  public static void injectMGson(ShopWYRecommendModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopWYRecommendModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
