/*
 * Builds OrderInquiryModel for Dagger. It constructs the model from an IRepositoryManager, then
 * sets Gson and Application through OrderInquiryModel_MembersInjector's static setters. The object
 * has to exist before field injection, so the constructor runs first. Each get() reads every
 * provider once, and until onDestroy clears them the model keeps whatever values the providers
 * returned.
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
public final class OrderInquiryModel_Factory implements Factory<OrderInquiryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderInquiryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderInquiryModel get() {
    OrderInquiryModel instance = newInstance(repositoryManagerProvider.get());
    OrderInquiryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderInquiryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderInquiryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderInquiryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Plain constructor call: the fields cleared by OrderInquiryModel.onDestroy are also null here,
  // because nothing has injected them yet.
  public static OrderInquiryModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderInquiryModel(repositoryManager);
  }
}
