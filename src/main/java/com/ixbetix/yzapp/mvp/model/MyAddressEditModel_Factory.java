/*
 * Creates MyAddressEditModel instances for Dagger. The repository manager is passed to the
 * constructor, and then Gson and Application are assigned through
 * MyAddressEditModel_MembersInjector's static setters. All three providers are kept as given and
 * queried again on every get call, so whether separate models share a Gson or Application is
 * decided by the providers handed to create.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAddressEditModel_Factory implements Factory<MyAddressEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyAddressEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyAddressEditModel get() {
    // The model is constructed before its fields are written, so MyAddressEditModel's constructor
    // runs with mGson and mApplication still unset.
    MyAddressEditModel instance = newInstance(repositoryManagerProvider.get());
    MyAddressEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyAddressEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyAddressEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyAddressEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyAddressEditModel newInstance(IRepositoryManager repositoryManager) {
    return new MyAddressEditModel(repositoryManager);
  }
}
