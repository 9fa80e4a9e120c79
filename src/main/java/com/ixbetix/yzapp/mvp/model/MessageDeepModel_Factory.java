/*
 * Builds MessageDeepModel instances for Dagger in two steps. The constructor gets the repository
 * manager, and then the Gson and Application fields are written via the static setters of
 * MessageDeepModel_MembersInjector. Each get call asks all three providers afresh, so whether
 * builds share objects is decided by the providers given to create.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDeepModel_Factory implements Factory<MessageDeepModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageDeepModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessageDeepModel get() {
    // Construction happens before the field writes, so MessageDeepModel's constructor cannot rely
    // on mGson or mApplication.
    MessageDeepModel instance = newInstance(repositoryManagerProvider.get());
    MessageDeepModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessageDeepModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MessageDeepModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessageDeepModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MessageDeepModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageDeepModel(repositoryManager);
  }
}
