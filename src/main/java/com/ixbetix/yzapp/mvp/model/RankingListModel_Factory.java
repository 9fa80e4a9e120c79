/*
 * Builds RankingListModel objects for dependency injection. get() passes the repository manager
 * from its provider to the constructor, then sets mGson and mApplication through
 * RankingListModel_MembersInjector. Each provider is asked once per get() call, so whatever each
 * provider returns at that moment is what the new model receives.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingListModel_Factory implements Factory<RankingListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RankingListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RankingListModel get() {
    // The model exists here without its Gson and Application; the two injector calls that follow
    // must run before it is returned.
    RankingListModel instance = newInstance(repositoryManagerProvider.get());
    RankingListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RankingListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RankingListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RankingListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a bare model from the constructor alone; field injection is left to get() or to a
   * MembersInjector.
   */
  public static RankingListModel newInstance(IRepositoryManager repositoryManager) {
    return new RankingListModel(repositoryManager);
  }
}
