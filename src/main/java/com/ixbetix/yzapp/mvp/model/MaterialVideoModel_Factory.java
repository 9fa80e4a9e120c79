/*
 * Produces MaterialVideoModel instances for Dagger. The repository manager is passed to the
 * constructor, and afterwards the Gson and Application fields are assigned through the static
 * setters of MaterialVideoModel_MembersInjector. The providers are kept as given and queried again
 * on every get call, so whether instances share a Gson or Application depends on what create
 * received.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialVideoModel_Factory implements Factory<MaterialVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaterialVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaterialVideoModel get() {
    // Fields are set only after the constructor returns, so MaterialVideoModel's constructor sees
    // mGson and mApplication unset.
    MaterialVideoModel instance = newInstance(repositoryManagerProvider.get());
    MaterialVideoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaterialVideoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaterialVideoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaterialVideoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MaterialVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new MaterialVideoModel(repositoryManager);
  }
}
