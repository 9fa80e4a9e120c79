/*
 * Creates an ElectricCardModel by passing an IRepositoryManager to its constructor, then setting
 * its Gson and Application fields through the static setters of ElectricCardModel_MembersInjector.
 * The providers are stored at construction and queried again on every get(), so each call yields a
 * new model unless an enclosing scope caches it. create() is a static shorthand for the
 * constructor.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElectricCardModel_Factory implements Factory<ElectricCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElectricCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElectricCardModel get() {
    // Construction has to precede field injection, since the setters write into an instance that
    // must already exist.
    ElectricCardModel instance = newInstance(repositoryManagerProvider.get());
    ElectricCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElectricCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElectricCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElectricCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ElectricCardModel newInstance(IRepositoryManager repositoryManager) {
    return new ElectricCardModel(repositoryManager);
  }
}
