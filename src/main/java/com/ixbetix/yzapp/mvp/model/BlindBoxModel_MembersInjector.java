/*
 * Injects Gson and Application into an already constructed BlindBoxModel. injectMembers draws one
 * value from each provider and delegates to the static helpers. The factory also calls those
 * helpers after construction, so injection follows one path.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlindBoxModel_MembersInjector implements MembersInjector<BlindBoxModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlindBoxModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BlindBoxModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BlindBoxModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BlindBoxModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which requires mGson to stay visible to this
   * package.
   */
  public static void injectMGson(BlindBoxModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BlindBoxModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
