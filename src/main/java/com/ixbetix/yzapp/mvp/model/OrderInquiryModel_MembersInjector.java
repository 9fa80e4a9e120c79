/*
 * Injects Gson and Application into an OrderInquiryModel that is already constructed.
 * injectMembers takes one value from each provider per call and passes it to a static setter that
 * assigns the package-private field. The factory invokes those setters directly after
 * construction, so these assignments are what fills the fields that onDestroy later clears.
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
public final class OrderInquiryModel_MembersInjector implements MembersInjector<OrderInquiryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderInquiryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderInquiryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderInquiryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderInquiryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns without checks; a null from the provider is stored as null.
  public static void injectMGson(OrderInquiryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderInquiryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
