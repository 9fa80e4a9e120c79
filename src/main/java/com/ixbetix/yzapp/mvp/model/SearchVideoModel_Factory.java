/*
 * Builds SearchVideoModel objects for dependency injection. get() constructs the model with the
 * repository manager, then sets its Gson and Application fields through
 * SearchVideoModel_MembersInjector. Each get() call yields a new model, and all three providers
 * are asked again every time.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchVideoModel_Factory implements Factory<SearchVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchVideoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchVideoModel get() {
    // The model has only its repository manager at this point; the setter calls below must run
    // before it is returned.
    SearchVideoModel instance = newInstance(repositoryManagerProvider.get());
    SearchVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so mGson and mApplication stay null until something injects them.
   */
  public static SearchVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchVideoModel(repositoryManager);
  }
}
