/*
 * Sets the Gson and Application fields of an already built OrderDetailsModel from two providers.
 * injectMembers draws a value from each provider on every call and stores it through the matching
 * static setter. Because those setters are static and public, OrderDetailsModel_Factory can apply
 * them right after construction without an injector instance.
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
public final class OrderDetailsModel_MembersInjector implements MembersInjector<OrderDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Stores the value unchecked, so a null from the provider leaves the field null.
  public static void injectMGson(OrderDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
