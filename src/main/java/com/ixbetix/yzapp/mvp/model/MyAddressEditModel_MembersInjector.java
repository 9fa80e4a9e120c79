/*
 * Sets the Gson and Application fields on a MyAddressEditModel that already exists. injectMembers
 * reads one value from each stored provider and passes it to the matching static setter. Those
 * setters can also be called directly with values obtained elsewhere, so the providers are not the
 * only way to fill the fields.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAddressEditModel_MembersInjector implements MembersInjector<MyAddressEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAddressEditModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyAddressEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyAddressEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The providers are queried on every call, Gson first and then Application. If a provider hands
   * out fresh objects, injecting the same model twice leaves it with different instances.
   */
  @Override
  public void injectMembers(MyAddressEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so the model needs no setter, and any value already there is
   * overwritten.
   */
  public static void injectMGson(MyAddressEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyAddressEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
