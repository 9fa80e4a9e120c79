/*
 * Builds ImageShowModel objects for Dagger. get() constructs the model with the repository
 * manager, then sets the Gson and Application fields through the members injector's static
 * setters. The providers are stored at construction and each is queried on every get() call, which
 * always builds a new model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageShowModel_Factory implements Factory<ImageShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageShowModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ImageShowModel get() {
    // The injected fields are still null at this point; only the setter calls below fill them.
    ImageShowModel instance = newInstance(repositoryManagerProvider.get());
    ImageShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ImageShowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageShowModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null until set.
   */
  public static ImageShowModel newInstance(IRepositoryManager repositoryManager) {
    return new ImageShowModel(repositoryManager);
  }
}
