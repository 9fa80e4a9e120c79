/*
 * Fills the Gson and Application fields of an existing ChargeRechargeModel. injectMembers takes
 * one value from each provider and delegates to the matching static helper. The factory calls the
 * same helpers right after construction, so both paths assign the fields identically.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeRechargeModel_MembersInjector implements MembersInjector<ChargeRechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChargeRechargeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChargeRechargeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChargeRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChargeRechargeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment relies on mGson being package-private in the model.
   */
  public static void injectMGson(ChargeRechargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChargeRechargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
