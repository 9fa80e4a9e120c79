/*
 * Writes the Gson and Application fields of an existing HouseCertificationIdentificationModel.
 * injectMembers obtains one value from each stored provider and passes it to the static setters.
 * The factory also calls those setters directly. They assign package-private fields, which keeps
 * this class in the model's package.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseCertificationIdentificationModel_MembersInjector implements MembersInjector<HouseCertificationIdentificationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseCertificationIdentificationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HouseCertificationIdentificationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HouseCertificationIdentificationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HouseCertificationIdentificationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the given value without any check, so a null argument leaves the field null.
   */
  public static void injectMGson(HouseCertificationIdentificationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HouseCertificationIdentificationModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
