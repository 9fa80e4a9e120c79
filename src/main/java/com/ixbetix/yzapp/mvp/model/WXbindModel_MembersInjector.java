/*
 * Fills WXbindModel's two injected fields, either from stored providers through injectMembers or
 * directly through the static setters that WXbindModel_Factory calls. Those setters assign
 * package-private fields, which works only because this class shares the model's package.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXbindModel_MembersInjector implements MembersInjector<WXbindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WXbindModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WXbindModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WXbindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads each provider once and sets Gson before Application.
   */
  @Override
  public void injectMembers(WXbindModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WXbindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WXbindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
