/*
 * Supplies the Gson and Application fields of an OrderRefundModel after its constructor has run.
 * The two providers are stored once, and injectMembers reads each of them on every call before
 * handing the value to a static setter. Those public static setters are also what
 * OrderRefundModel_Factory uses, so both injection paths write identical fields.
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
public final class OrderRefundModel_MembersInjector implements MembersInjector<OrderRefundModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderRefundModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderRefundModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderRefundModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderRefundModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the field directly, so mGson must stay non-private and in this package.
  public static void injectMGson(OrderRefundModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderRefundModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
