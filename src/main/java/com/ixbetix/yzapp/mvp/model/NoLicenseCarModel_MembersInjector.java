/*
 * Injects a Gson and an Application into a NoLicenseCarModel that has already been constructed.
 * The injector keeps one provider per field. injectMembers draws a value from each provider on
 * every call and assigns it through a static setter that writes the field directly.
 * NoLicenseCarModel_Factory reuses those setters after it runs the constructor.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoLicenseCarModel_MembersInjector implements MembersInjector<NoLicenseCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoLicenseCarModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NoLicenseCarModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NoLicenseCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NoLicenseCarModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct field write; it needs mGson to be visible from this package.
  public static void injectMGson(NoLicenseCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NoLicenseCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
