/*
 * Builds SearchTalentModel objects for dependency injection. get() passes the repository manager
 * from its provider to the constructor, then sets mGson and mApplication through
 * SearchTalentModel_MembersInjector. Providers are asked on every get() call, and a new model is
 * returned each time.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTalentModel_Factory implements Factory<SearchTalentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchTalentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchTalentModel get() {
    // Only the constructor has run here; Gson and Application are added by the two calls that
    // follow.
    SearchTalentModel instance = newInstance(repositoryManagerProvider.get());
    SearchTalentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchTalentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchTalentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchTalentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bare construction with no field injection, so the caller must inject the fields before using
   * them.
   */
  public static SearchTalentModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchTalentModel(repositoryManager);
  }
}
