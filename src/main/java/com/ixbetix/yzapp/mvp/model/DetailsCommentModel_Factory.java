/*
 * Creates a DetailsCommentModel by passing an IRepositoryManager to its constructor, then setting
 * its Gson and Application fields through the static setters of
 * DetailsCommentModel_MembersInjector. The providers are kept from construction and read again on
 * every get(), so each call returns a new model unless a surrounding scope caches it. create() is
 * a static shorthand for the constructor.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsCommentModel_Factory implements Factory<DetailsCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailsCommentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DetailsCommentModel get() {
    // Construction must come before field injection, because the setters need an existing instance
    // to write into.
    DetailsCommentModel instance = newInstance(repositoryManagerProvider.get());
    DetailsCommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DetailsCommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DetailsCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DetailsCommentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DetailsCommentModel newInstance(IRepositoryManager repositoryManager) {
    return new DetailsCommentModel(repositoryManager);
  }
}
