/*
 * Fills the Gson and Application fields of an existing ForgotPasswordModel. injectMembers reads
 * one value from each provider and delegates to the static setters, which the factory also uses
 * directly. Because the fields are package-private, this class must stay in the model's package.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordModel_MembersInjector implements MembersInjector<ForgotPasswordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgotPasswordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ForgotPasswordModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgotPasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores whatever is passed, null included; no validation happens here.
   */
  public static void injectMGson(ForgotPasswordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ForgotPasswordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
