/*
 * Produces BankCardAddModel instances for Dagger. get builds the model from the repository
 * manager, then injects Gson and Application through BankCardAddModel_MembersInjector's static
 * helpers. Every provider is queried anew on each get, so repeated calls in this code return
 * distinct, fully populated models.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardAddModel_Factory implements Factory<BankCardAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankCardAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BankCardAddModel get() {
    // Constructor injection must happen before field injection, since the helpers need the
    // instance to write into.
    BankCardAddModel instance = newInstance(repositoryManagerProvider.get());
    BankCardAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BankCardAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BankCardAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BankCardAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; the two injected fields are set afterwards by get.
   */
  public static BankCardAddModel newInstance(IRepositoryManager repositoryManager) {
    return new BankCardAddModel(repositoryManager);
  }
}
