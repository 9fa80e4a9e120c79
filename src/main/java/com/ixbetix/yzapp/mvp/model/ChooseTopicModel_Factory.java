/*
 * Creates ChooseTopicModel instances for Dagger. get() constructs the model with a repository
 * manager and then sets Gson and Application through ChooseTopicModel_MembersInjector's static
 * setters. The constructor must run before the setters because they write to an existing object.
 * The static create and newInstance methods wrap the constructors without extra logic.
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
public final class ChooseTopicModel_Factory implements Factory<ChooseTopicModel> {
  // Providers are stored instead of values, so each dependency is fetched only when get() runs.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseTopicModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseTopicModel get() {
    // A new ChooseTopicModel is built on every get() call, and each provider is asked again.
    ChooseTopicModel instance = newInstance(repositoryManagerProvider.get());
    ChooseTopicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseTopicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChooseTopicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseTopicModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds only the constructed part; the injected fields stay unset until the setters are called.
  public static ChooseTopicModel newInstance(IRepositoryManager repositoryManager) {
    return new ChooseTopicModel(repositoryManager);
  }
}
