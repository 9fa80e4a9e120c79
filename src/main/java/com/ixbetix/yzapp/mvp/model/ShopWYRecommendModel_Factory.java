/*
 * Supplies ShopWYRecommendModel instances. get calls the @Inject constructor through newInstance
 * with the current repository manager, then fills mGson and mApplication through
 * ShopWYRecommendModel_MembersInjector. Every get call queries all three providers again and
 * returns a new object; create only wraps the providers in a factory.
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
public final class ShopWYRecommendModel_Factory implements Factory<ShopWYRecommendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopWYRecommendModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopWYRecommendModel get() {
    // Fields can be set only after construction, so mGson and mApplication are still null inside
    // the constructor and it cannot use them.
    ShopWYRecommendModel instance = newInstance(repositoryManagerProvider.get());
    ShopWYRecommendModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopWYRecommendModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopWYRecommendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopWYRecommendModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection, so a model built only through this method keeps null mGson and
  // mApplication until the setters run.
  public static ShopWYRecommendModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopWYRecommendModel(repositoryManager);
  }
}
