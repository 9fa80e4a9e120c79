/*
 * Supplies BankCardListModel instances for Dagger. get constructs the model with the repository
 * manager and then sets mGson and mApplication via BankCardListModel_MembersInjector's static
 * helpers. The providers are asked again on each call, so each get here returns a new injected
 * model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardListModel_Factory implements Factory<BankCardListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankCardListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BankCardListModel get() {
    // The instance must be built before the helpers below can assign its fields.
    BankCardListModel instance = newInstance(repositoryManagerProvider.get());
    BankCardListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BankCardListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BankCardListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BankCardListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor call only; field injection happens afterwards in get.
   */
  public static BankCardListModel newInstance(IRepositoryManager repositoryManager) {
    return new BankCardListModel(repositoryManager);
  }
}
