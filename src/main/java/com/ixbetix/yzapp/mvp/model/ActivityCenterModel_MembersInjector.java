/*
 * Fills the two injected fields of an ActivityCenterModel that already exists. injectMembers pulls
 * one value from each provider and passes it to the matching static helper. The factory calls
 * those same helpers directly after construction, so both paths set the fields the same way.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCenterModel_MembersInjector implements MembersInjector<ActivityCenterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivityCenterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActivityCenterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ActivityCenterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ActivityCenterModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so mGson must stay visible to this
   * package and cannot be made private.
   */
  public static void injectMGson(ActivityCenterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActivityCenterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
