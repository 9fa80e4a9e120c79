/*
 * Sets the Gson and Application fields on an already built AddPoiLocationModel. injectMembers
 * takes one value from each stored provider and delegates to the two static helpers. The factory
 * also calls those helpers after construction, so field injection follows one code path.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPoiLocationModel_MembersInjector implements MembersInjector<AddPoiLocationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddPoiLocationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddPoiLocationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddPoiLocationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddPoiLocationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment only compiles because mGson is package-private in the model; making it
   * private would break this helper.
   */
  public static void injectMGson(AddPoiLocationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddPoiLocationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
