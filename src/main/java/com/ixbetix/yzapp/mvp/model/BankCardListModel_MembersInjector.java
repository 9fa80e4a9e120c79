/*
 * Fills in the Gson and Application fields of an existing BankCardListModel. injectMembers fetches
 * one value per provider and hands it to the matching static helper. The factory reuses those
 * helpers after construction, so both paths share one assignment step.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardListModel_MembersInjector implements MembersInjector<BankCardListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankCardListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BankCardListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BankCardListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BankCardListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, so mGson must not become private in the model.
   */
  public static void injectMGson(BankCardListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BankCardListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
