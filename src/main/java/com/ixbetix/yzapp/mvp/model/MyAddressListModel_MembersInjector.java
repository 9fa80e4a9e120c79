/*
 * Fills the Gson and Application fields of a constructed MyAddressListModel. injectMembers takes
 * one value from each provider and hands it to the static setter for that field. The factory for
 * this model calls the static setters itself and does not go through injectMembers.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAddressListModel_MembersInjector implements MembersInjector<MyAddressListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAddressListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyAddressListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyAddressListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected before Application. Each call asks the providers again instead of reusing
   * earlier values.
   */
  @Override
  public void injectMembers(MyAddressListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument simply clears the field.
   */
  public static void injectMGson(MyAddressListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyAddressListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
