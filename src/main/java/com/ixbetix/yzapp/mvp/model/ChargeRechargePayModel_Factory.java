/*
 * Creates ChargeRechargePayModel instances for Dagger. get builds the model from the repository
 * manager, then injects mGson and mApplication through ChargeRechargePayModel_MembersInjector's
 * static helpers, in that order. The providers are held for the factory's life and asked again on
 * each get, so each call in this code yields a new, fully injected model rather than a shared one.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeRechargePayModel_Factory implements Factory<ChargeRechargePayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChargeRechargePayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChargeRechargePayModel get() {
    // The instance must exist before the two field helpers can write into it, so the constructor
    // step comes first.
    ChargeRechargePayModel instance = newInstance(repositoryManagerProvider.get());
    ChargeRechargePayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChargeRechargePayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChargeRechargePayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChargeRechargePayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChargeRechargePayModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so mGson and mApplication remain null until get sets them
    // through the injector helpers.
    return new ChargeRechargePayModel(repositoryManager);
  }
}
