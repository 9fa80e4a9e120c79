/*
 * Sets the Gson and Application fields of an already constructed ElectricCardModel from two
 * providers. injectMembers reads each provider once per call, Gson first. The static setters,
 * which ElectricCardModel_Factory also calls, take a value directly.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectricCardModel_MembersInjector implements MembersInjector<ElectricCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElectricCardModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElectricCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ElectricCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElectricCardModel instance) {
    // Injecting the same instance again replaces both fields with whatever the providers return at
    // that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElectricCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElectricCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
