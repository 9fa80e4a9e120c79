/*
 * Assigns Gson and Application to a MaterialVideoModel that is already built. injectMembers
 * fetches one value from each provider on every call and writes it through the static setters.
 * MaterialVideoModel_Factory calls those same setters directly after construction.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialVideoModel_MembersInjector implements MembersInjector<MaterialVideoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaterialVideoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaterialVideoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaterialVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MaterialVideoModel instance) {
    // Neither setter depends on the other, so swapping these two calls would not change the
    // result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MaterialVideoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaterialVideoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
