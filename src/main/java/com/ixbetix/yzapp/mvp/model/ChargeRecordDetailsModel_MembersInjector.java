/*
 * Sets the Gson and Application fields on a ChargeRecordDetailsModel that already exists, taking
 * both from providers stored at construction. injectMembers calls get() on each provider and
 * passes the result to the matching static setter. The static setters can also be called on their
 * own, which ChargeRecordDetailsModel_Factory does right after it constructs the model. The
 * setters write the package-visible fields directly.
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
public final class ChargeRecordDetailsModel_MembersInjector implements MembersInjector<ChargeRecordDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChargeRecordDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChargeRecordDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChargeRecordDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChargeRecordDetailsModel instance) {
    // The two writes are independent of each other, so their order carries no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChargeRecordDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChargeRecordDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
