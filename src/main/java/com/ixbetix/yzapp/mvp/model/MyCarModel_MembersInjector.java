/*
 * Performs field injection for MyCarModel. injectMembers takes a Gson and an Application from the
 * stored providers and writes them through the two static setters. The setters accept values
 * directly, which is how MyCarModel_Factory uses them.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCarModel_MembersInjector implements MembersInjector<MyCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCarModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyCarModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries both providers on every call, Gson before Application, and overwrites whatever the
   * fields held.
   */
  @Override
  public void injectMembers(MyCarModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A direct assignment with no validation, so a null Application is stored as null.
   */
  public static void injectMApplication(MyCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
