/*
 * Produces ProductDetailsModel for Dagger in two steps. The constructor takes the repository
 * manager, then ProductDetailsModel_MembersInjector sets Gson and the Application. The factory
 * keeps only providers, so each get() pulls current values from them, and whether those are shared
 * is up to the providers.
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
public final class ProductDetailsModel_Factory implements Factory<ProductDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // Returns a new model each time. Injection follows construction because the setters need the
  // built instance, so the constructor runs without the Gson and Application fields.
  @Override
  public ProductDetailsModel get() {
    ProductDetailsModel instance = newInstance(repositoryManagerProvider.get());
    ProductDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Covers construction only, without the two field setters.
  public static ProductDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new ProductDetailsModel(repositoryManager);
  }
}
