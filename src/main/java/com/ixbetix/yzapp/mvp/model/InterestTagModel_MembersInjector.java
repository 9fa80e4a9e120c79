/*
 * Sets the Gson and Application fields on an existing InterestTagModel. injectMembers reads them
 * from the stored providers, while the static setters take them as arguments; the factory calls
 * these setters after construction.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestTagModel_MembersInjector implements MembersInjector<InterestTagModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InterestTagModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InterestTagModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InterestTagModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InterestTagModel instance) {
    // The two assignments are independent, and each provider is asked once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-access field directly, which requires this class to sit in the model's
   * package.
   */
  public static void injectMGson(InterestTagModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InterestTagModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
