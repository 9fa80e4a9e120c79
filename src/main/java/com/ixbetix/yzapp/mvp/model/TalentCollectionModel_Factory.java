/*
 * Creates TalentCollectionModel objects with their dependencies. get() passes the repository
 * manager to the constructor, then sets the Gson and Application fields through
 * TalentCollectionModel_MembersInjector's static setters. The providers are kept from
 * construction, each is asked for a value on every get() call, and every call returns a new model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentCollectionModel_Factory implements Factory<TalentCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentCollectionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TalentCollectionModel get() {
    // The model has to be constructed before the two field setters can write into it.
    TalentCollectionModel instance = newInstance(repositoryManagerProvider.get());
    TalentCollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TalentCollectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TalentCollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalentCollectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static constructor call with the repository manager only; mGson and mApplication must be set
   * afterwards by the caller.
   */
  public static TalentCollectionModel newInstance(IRepositoryManager repositoryManager) {
    return new TalentCollectionModel(repositoryManager);
  }
}
