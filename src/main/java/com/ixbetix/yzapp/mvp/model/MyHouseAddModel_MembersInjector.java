/*
 * Writes Gson and Application into a MyHouseAddModel after it has been constructed. injectMembers
 * reads each provider once per call and delegates to the static setter for that field. The factory
 * reuses the same setters directly.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHouseAddModel_MembersInjector implements MembersInjector<MyHouseAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyHouseAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyHouseAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyHouseAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried anew each time, and Gson is always set first.
   */
  @Override
  public void injectMembers(MyHouseAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites the field without checks, so passing null clears it.
   */
  public static void injectMGson(MyHouseAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyHouseAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
