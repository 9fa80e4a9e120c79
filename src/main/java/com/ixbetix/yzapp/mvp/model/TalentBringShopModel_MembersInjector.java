/*
 * Sets the Gson and Application fields of a TalentBringShopModel that already exists.
 * injectMembers takes one value from each provider and passes it to the static setters, which
 * TalentBringShopModel_Factory also calls after construction.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentBringShopModel_MembersInjector implements MembersInjector<TalentBringShopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentBringShopModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TalentBringShopModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalentBringShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TalentBringShopModel instance) {
    // The two setters are independent of each other, and a fresh provider value is fetched on each
    // call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TalentBringShopModel instance, Gson mGson) {
    // Stores the value as given, including null, because there is no check before the assignment.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TalentBringShopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
