/*
 * Sets the Gson and Application fields of an existing ImageShowModel. injectMembers draws both
 * from the stored providers, while the static setters take the values as arguments; the factory
 * calls these setters after construction.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageShowModel_MembersInjector implements MembersInjector<ImageShowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageShowModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageShowModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ImageShowModel instance) {
    // The order of the two assignments does not matter, since neither reads the other field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-access field directly from within the same package.
   */
  public static void injectMGson(ImageShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImageShowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
