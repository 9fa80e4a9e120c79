/*
 * Builds a DetailsCommentListModel in two steps. It first calls the constructor with an
 * IRepositoryManager, then sets the Gson and Application fields through the static setters of
 * DetailsCommentListModel_MembersInjector. The three providers are stored at construction and
 * queried again on every get(), so each call returns a new model unless an enclosing scope caches
 * it. create() is a static shorthand for the constructor.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsCommentListModel_Factory implements Factory<DetailsCommentListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailsCommentListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DetailsCommentListModel get() {
    // The repository manager has to come first because it is the only constructor argument. The
    // fields can only be written once the object exists.
    DetailsCommentListModel instance = newInstance(repositoryManagerProvider.get());
    DetailsCommentListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DetailsCommentListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DetailsCommentListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DetailsCommentListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DetailsCommentListModel newInstance(IRepositoryManager repositoryManager) {
    return new DetailsCommentListModel(repositoryManager);
  }
}
