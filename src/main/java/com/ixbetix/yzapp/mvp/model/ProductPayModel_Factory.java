/*
 * Builds ProductPayModel objects for dependency injection. get() runs the constructor with an
 * IRepositoryManager and then fills the Gson and Application fields through the static setters of
 * ProductPayModel_MembersInjector. The three providers are stored and asked again on every get()
 * call, so the factory itself holds no built model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPayModel_Factory implements Factory<ProductPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProductPayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProductPayModel get() {
    // The constructor runs first and the fields are set second, so mGson and mApplication stay
    // null until the two calls below have run.
    ProductPayModel instance = newInstance(repositoryManagerProvider.get());
    ProductPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProductPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProductPayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProductPayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor, so a model made here has no Gson or Application until something
   * injects them.
   */
  public static ProductPayModel newInstance(IRepositoryManager repositoryManager) {
    return new ProductPayModel(repositoryManager);
  }
}
