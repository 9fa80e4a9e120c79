/*
 * Builds FaceCollectionModel objects. get constructs the model with the repository manager, then
 * fills its Gson and Application fields through the members injector's static setters. Every
 * provider is asked again on each get call, so whether two models share a Gson or manager depends
 * on those providers, not on this class.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceCollectionModel_Factory implements Factory<FaceCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FaceCollectionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FaceCollectionModel get() {
    // Constructor injection must come first because the field setters below need an existing
    // instance. Both fields stay null until the next two lines run.
    FaceCollectionModel instance = newInstance(repositoryManagerProvider.get());
    FaceCollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FaceCollectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FaceCollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FaceCollectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without touching any provider, so its Gson and Application fields are left
   * unset.
   */
  public static FaceCollectionModel newInstance(IRepositoryManager repositoryManager) {
    return new FaceCollectionModel(repositoryManager);
  }
}
