/*
 * Produces UniversalPaymentModel objects by passing the repository manager to the constructor and
 * then setting mGson and mApplication through UniversalPaymentModel_MembersInjector. Each get()
 * reads the providers again and returns a new model. The activity scope on the model class has to
 * be applied elsewhere to share one instance.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniversalPaymentModel_Factory implements Factory<UniversalPaymentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UniversalPaymentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UniversalPaymentModel get() {
    // The fields are filled only after construction, so the constructor itself must not rely on
    // mGson or mApplication.
    UniversalPaymentModel instance = newInstance(repositoryManagerProvider.get());
    UniversalPaymentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UniversalPaymentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UniversalPaymentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UniversalPaymentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UniversalPaymentModel newInstance(IRepositoryManager repositoryManager) {
    return new UniversalPaymentModel(repositoryManager);
  }
}
