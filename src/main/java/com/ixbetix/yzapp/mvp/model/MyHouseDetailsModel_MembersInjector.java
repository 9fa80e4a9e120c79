/*
 * Handles field injection for MyHouseDetailsModel. injectMembers obtains a Gson and an Application
 * from its providers and assigns them through the two static setters. The setters also work on
 * their own, and MyHouseDetailsModel_Factory uses them that way.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHouseDetailsModel_MembersInjector implements MembersInjector<MyHouseDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyHouseDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyHouseDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyHouseDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider once per invocation, Gson before Application, so repeated calls may store
   * new objects.
   */
  @Override
  public void injectMembers(MyHouseDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyHouseDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A direct assignment with no null check, so whatever is passed replaces the current value.
   */
  public static void injectMApplication(MyHouseDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
