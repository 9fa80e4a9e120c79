/*
 * Builds SearchShopModel objects for dependency injection. get() constructs the model with the
 * repository manager, then sets its Gson and Application fields through
 * SearchShopModel_MembersInjector. Each get() call makes a new model and asks every provider once
 * more.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchShopModel_Factory implements Factory<SearchShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchShopModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchShopModel get() {
    // Constructed but not yet complete; the two injector calls below must run before it is handed
    // out.
    SearchShopModel instance = newInstance(repositoryManagerProvider.get());
    SearchShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchShopModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model through its constructor only; both injected fields remain null.
   */
  public static SearchShopModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchShopModel(repositoryManager);
  }
}
