/*
 * Creates OrderRefundModel instances. get() passes the repository manager into the constructor via
 * newInstance, then writes Gson and Application with OrderRefundModel_MembersInjector's static
 * setters. The field writes need an existing object, so construction goes first. Every get() call
 * reads the three providers once, and create() simply wraps the given providers in a new factory.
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
public final class OrderRefundModel_Factory implements Factory<OrderRefundModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderRefundModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderRefundModel get() {
    OrderRefundModel instance = newInstance(repositoryManagerProvider.get());
    OrderRefundModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderRefundModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderRefundModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderRefundModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model without field injection; only get() adds Gson and Application, so both fields
  // are null on a model created solely here.
  public static OrderRefundModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderRefundModel(repositoryManager);
  }
}
