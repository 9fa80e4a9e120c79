/*
 * Creates BlindBoxModel instances for Dagger. get passes the repository manager to the constructor
 * and then injects Gson and Application through BlindBoxModel_MembersInjector's static helpers.
 * Each provider is queried on every get, so this code builds a separate model per call.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlindBoxModel_Factory implements Factory<BlindBoxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BlindBoxModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BlindBoxModel get() {
    // Field helpers need a constructed instance, so construction comes first.
    BlindBoxModel instance = newInstance(repositoryManagerProvider.get());
    BlindBoxModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BlindBoxModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BlindBoxModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BlindBoxModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BlindBoxModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so mGson and mApplication stay null until get injects them.
    return new BlindBoxModel(repositoryManager);
  }
}
