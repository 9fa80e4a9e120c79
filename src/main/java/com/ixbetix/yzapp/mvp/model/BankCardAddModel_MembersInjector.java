/*
 * Assigns the Gson and Application fields of an existing BankCardAddModel. injectMembers reads one
 * value from each provider and delegates to the static helpers. The factory reuses those same
 * helpers right after construction, so field injection has one code path.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardAddModel_MembersInjector implements MembersInjector<BankCardAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankCardAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BankCardAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BankCardAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BankCardAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the field, so the model's mGson must remain reachable from this package.
   */
  public static void injectMGson(BankCardAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BankCardAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
