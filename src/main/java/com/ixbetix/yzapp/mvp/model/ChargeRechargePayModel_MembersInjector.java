/*
 * Sets the Gson and Application fields on a ChargeRechargePayModel that already exists, taking
 * each value from a javax.inject Provider. The two providers are stored once when this injector is
 * built. Each injectMembers call then asks both providers for a value and hands it to the matching
 * static setter. The setters write the model's fields directly, so those fields must stay visible
 * within this package.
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
public final class ChargeRechargePayModel_MembersInjector implements MembersInjector<ChargeRechargePayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChargeRechargePayModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChargeRechargePayModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChargeRechargePayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChargeRechargePayModel instance) {
    // Gson is set before Application, but neither setter reads the other field, so the order does
    // not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChargeRechargePayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Kept static so a factory can set this field without creating an injector object.
  public static void injectMApplication(ChargeRechargePayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
