/*
 * Creates TalentBringShopModel objects with their dependencies. get() passes the repository
 * manager to the constructor, then sets the Gson and Application fields through
 * TalentBringShopModel_MembersInjector's static setters. The providers are stored once, a value is
 * requested from each on every call, and every call produces a new model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentBringShopModel_Factory implements Factory<TalentBringShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentBringShopModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TalentBringShopModel get() {
    // Construction comes before field injection, since both setters write to this instance.
    TalentBringShopModel instance = newInstance(repositoryManagerProvider.get());
    TalentBringShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TalentBringShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TalentBringShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalentBringShopModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static constructor call taking only the repository manager; the caller has to set mGson and
   * mApplication afterwards.
   */
  public static TalentBringShopModel newInstance(IRepositoryManager repositoryManager) {
    return new TalentBringShopModel(repositoryManager);
  }
}
