/*
 * Sets the Gson and Application fields of an existing HouseCertificationListModel. injectMembers
 * takes the values from the stored providers, while the static setters take values passed in by
 * the caller; the matching factory calls the static setters after construction.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseCertificationListModel_MembersInjector implements MembersInjector<HouseCertificationListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseCertificationListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HouseCertificationListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseCertificationListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HouseCertificationListModel instance) {
    // Gson is set before Application, but neither setter depends on the other, so the order is
    // free.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the field has package access and this
   * class shares the model's package.
   */
  public static void injectMGson(HouseCertificationListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HouseCertificationListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
