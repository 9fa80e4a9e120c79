/*
 * Creates OrderEvaluationModel instances. get() runs the constructor through newInstance with an
 * IRepositoryManager from its provider, then sets the Gson and Application fields with
 * OrderEvaluationModel_MembersInjector's static setters. That order matters because the setters
 * write into an existing object. The factory holds its three providers and reads each one once on
 * every get() call.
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
public final class OrderEvaluationModel_Factory implements Factory<OrderEvaluationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderEvaluationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderEvaluationModel get() {
    OrderEvaluationModel instance = newInstance(repositoryManagerProvider.get());
    OrderEvaluationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderEvaluationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderEvaluationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderEvaluationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructor only; field injection is left to get(), so mGson and mApplication stay null on a
  // model built solely here.
  public static OrderEvaluationModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderEvaluationModel(repositoryManager);
  }
}
