/*
 * Produces SquareTopicCollectionModel objects. get passes the repository manager to newInstance,
 * which runs the constructor, and then assigns Gson and Application through the static setters of
 * SquareTopicCollectionModel_MembersInjector. The providers are stored once, and each get call
 * reads them again and builds a separate model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SquareTopicCollectionModel_Factory implements Factory<SquareTopicCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SquareTopicCollectionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SquareTopicCollectionModel get() {
    // Construction comes before the two field writes, so the model's constructor cannot rely on
    // mGson or mApplication; both are assigned only after it returns.
    SquareTopicCollectionModel instance = newInstance(repositoryManagerProvider.get());
    SquareTopicCollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SquareTopicCollectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SquareTopicCollectionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SquareTopicCollectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // A model built only by this method has its Gson and Application fields left unset.
  public static SquareTopicCollectionModel newInstance(IRepositoryManager repositoryManager) {
    return new SquareTopicCollectionModel(repositoryManager);
  }
}
