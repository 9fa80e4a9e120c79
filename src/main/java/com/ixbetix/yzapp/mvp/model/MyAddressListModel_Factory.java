/*
 * Creates MyAddressListModel objects in two steps. First it calls the constructor with the
 * repository manager, then it fills Gson and Application through the static setters of
 * MyAddressListModel_MembersInjector. The three providers are stored once when the factory is
 * created and are queried again on every get.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAddressListModel_Factory implements Factory<MyAddressListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAddressListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call builds a new model. The constructor must finish before the field setters run, so the
   * constructor cannot use mGson or mApplication. The providers are read in this order: repository
   * manager, Gson, Application.
   */
  @Override
  public MyAddressListModel get() {
    MyAddressListModel instance = newInstance(repositoryManagerProvider.get());
    MyAddressListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyAddressListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyAddressListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAddressListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only. A model obtained this way keeps null mGson and mApplication until
   * something injects them.
   */
  public static MyAddressListModel newInstance(IRepositoryManager repositoryManager) {
    return new MyAddressListModel(repositoryManager);
  }
}
