/*
 * Completes an OrderEvaluationModel after construction by writing its Gson and Application fields.
 * injectMembers asks each of the two stored providers for a value on every call and passes it to a
 * static setter. The factory for this model calls the same static setters directly, so both paths
 * assign the fields the same way.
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
public final class OrderEvaluationModel_MembersInjector implements MembersInjector<OrderEvaluationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderEvaluationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderEvaluationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderEvaluationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderEvaluationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes straight into the package-private field; if mGson became private, this assignment would
  // no longer compile.
  public static void injectMGson(OrderEvaluationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderEvaluationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
