/*
 * Sets VideoViewpagerModel's two injected fields, either from stored providers through
 * injectMembers or directly through the static setters used by VideoViewpagerModel_Factory. The
 * setters assign package-private fields, so they depend on this class sharing the model's package.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoViewpagerModel_MembersInjector implements MembersInjector<VideoViewpagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoViewpagerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoViewpagerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoViewpagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries each provider once, Gson first and Application second.
   */
  @Override
  public void injectMembers(VideoViewpagerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoViewpagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoViewpagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
