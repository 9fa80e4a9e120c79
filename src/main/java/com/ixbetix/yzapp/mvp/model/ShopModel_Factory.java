/*
 * Builds ShopModel objects for the injection graph. get constructs one through newInstance with a
 * repository manager, then sets its Gson and Application fields through the static setters of
 * ShopModel_MembersInjector. The three providers are kept from construction and queried again on
 * every get call, so each call returns a new ShopModel.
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
public final class ShopModel_Factory implements Factory<ShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopModel get() {
    // The constructor runs first, so the Gson and Application fields are still unset while it
    // executes; only the two lines after it fill them.
    ShopModel instance = newInstance(repositoryManagerProvider.get());
    ShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model without field injection, so a ShopModel made only this way keeps mGson and
  // mApplication unset until the setters are called.
  public static ShopModel newInstance(IRepositoryManager repositoryManager) {
    return new ShopModel(repositoryManager);
  }
}
