/*
 * Builds VideoViewpagerModel instances for Dagger. The repository manager is passed to the
 * constructor, and then Gson and Application are set on the fields through
 * VideoViewpagerModel_MembersInjector's static setters. The providers are only held until get()
 * runs, so each dependency is looked up when a model is requested rather than when the factory is
 * created.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewpagerModel_Factory implements Factory<VideoViewpagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoViewpagerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call produces a new model. Field injection follows construction, so the fields are null
   * inside the constructor.
   */
  @Override
  public VideoViewpagerModel get() {
    VideoViewpagerModel instance = newInstance(repositoryManagerProvider.get());
    VideoViewpagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoViewpagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoViewpagerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoViewpagerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Passes only the constructor dependency; the two fields stay null until the injector sets them.
   */
  public static VideoViewpagerModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoViewpagerModel(repositoryManager);
  }
}
