/*
 * Builds InterestTagModel objects for Dagger. get() constructs the model with the repository
 * manager, then fills the Gson and Application fields through the members injector's static
 * setters. The providers are held from construction and queried on each get() call, so every call
 * gives a new model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestTagModel_Factory implements Factory<InterestTagModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InterestTagModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InterestTagModel get() {
    // Only the repository manager is passed to the constructor, so both injected fields are null
    // until the setter calls below.
    InterestTagModel instance = newInstance(repositoryManagerProvider.get());
    InterestTagModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InterestTagModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InterestTagModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InterestTagModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication remain null unless the caller assigns them.
   */
  public static InterestTagModel newInstance(IRepositoryManager repositoryManager) {
    return new InterestTagModel(repositoryManager);
  }
}
