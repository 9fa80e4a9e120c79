/*
 * Builds ChargeRechargeModel instances for Dagger. get constructs the model with the repository
 * manager, then sets mGson and mApplication through ChargeRechargeModel_MembersInjector's static
 * helpers. All three providers are queried on each get, so every call here returns a distinct,
 * injected model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeRechargeModel_Factory implements Factory<ChargeRechargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChargeRechargeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChargeRechargeModel get() {
    // Construction precedes field injection because the helpers write into this instance.
    ChargeRechargeModel instance = newInstance(repositoryManagerProvider.get());
    ChargeRechargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChargeRechargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChargeRechargeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChargeRechargeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChargeRechargeModel newInstance(IRepositoryManager repositoryManager) {
    // Constructor only; the injected fields are filled afterwards in get.
    return new ChargeRechargeModel(repositoryManager);
  }
}
