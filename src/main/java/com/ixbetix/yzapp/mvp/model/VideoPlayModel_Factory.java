/*
 * Builds VideoPlayModel instances for Dagger. The repository manager goes through the constructor,
 * and then Gson and Application are written to the fields through VideoPlayModel_MembersInjector.
 * The three providers are only stored at creation and are queried inside get(), so each dependency
 * is resolved when a model is requested, not when the factory is made.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayModel_Factory implements Factory<VideoPlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoPlayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Makes a new model on every call. The constructor runs before the two field writes, so both
   * fields are still null while the constructor executes.
   */
  @Override
  public VideoPlayModel get() {
    VideoPlayModel instance = newInstance(repositoryManagerProvider.get());
    VideoPlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoPlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VideoPlayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoPlayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Supplies only the constructor argument; whoever calls this directly must still inject mGson
   * and mApplication.
   */
  public static VideoPlayModel newInstance(IRepositoryManager repositoryManager) {
    return new VideoPlayModel(repositoryManager);
  }
}
