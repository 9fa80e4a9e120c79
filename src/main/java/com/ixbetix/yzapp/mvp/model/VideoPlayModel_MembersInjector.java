/*
 * Fills VideoPlayModel's two injected fields. injectMembers does it from the stored providers,
 * while the static setters take the values directly and are what VideoPlayModel_Factory calls. The
 * setters write package-private fields, which only works because this class is in the same package
 * as the model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayModel_MembersInjector implements MembersInjector<VideoPlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoPlayModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoPlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson before Application, and queries each provider once per call.
   */
  @Override
  public void injectMembers(VideoPlayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoPlayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoPlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
