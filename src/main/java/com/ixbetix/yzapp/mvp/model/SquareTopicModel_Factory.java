/*
 * Makes SquareTopicModel objects for the injection graph. get constructs one through newInstance
 * with the repository manager and then sets its Gson and Application fields through
 * SquareTopicModel_MembersInjector. The providers are captured once, and each get call reads them
 * again and returns a new model.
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
public final class SquareTopicModel_Factory implements Factory<SquareTopicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SquareTopicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SquareTopicModel get() {
    // The model is constructed before its fields are set, so mGson and mApplication are still
    // unset while its constructor runs.
    SquareTopicModel instance = newInstance(repositoryManagerProvider.get());
    SquareTopicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SquareTopicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SquareTopicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SquareTopicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor only: a model built this way gets neither Gson nor Application.
  public static SquareTopicModel newInstance(IRepositoryManager repositoryManager) {
    return new SquareTopicModel(repositoryManager);
  }
}
