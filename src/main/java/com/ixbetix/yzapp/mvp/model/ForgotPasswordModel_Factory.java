/*
 * Creates ForgotPasswordModel instances. get first calls the constructor with the repository
 * manager, then sets Gson and Application through the members injector. The three providers are
 * held for the factory's lifetime and read again on every get, so each call may yield different
 * dependency objects.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordModel_Factory implements Factory<ForgotPasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgotPasswordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgotPasswordModel get() {
    // The model is built before field injection, since the setters need an instance. Until the two
    // setters run, mGson and mApplication are null.
    ForgotPasswordModel instance = newInstance(repositoryManagerProvider.get());
    ForgotPasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgotPasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgotPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgotPasswordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain constructor call, so the injected fields are left unset for whoever uses this path.
   */
  public static ForgotPasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new ForgotPasswordModel(repositoryManager);
  }
}
