/*
 * Creates TalentRecordModel objects by constructing with the repository manager, then setting
 * mGson and mApplication through TalentRecordModel_MembersInjector. The three providers are held
 * and read again on every get() call, which always builds a new model instead of caching one.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentRecordModel_Factory implements Factory<TalentRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TalentRecordModel get() {
    // Constructor injection runs before field injection, so the fields are null only during the
    // short gap before the two setter calls below.
    TalentRecordModel instance = newInstance(repositoryManagerProvider.get());
    TalentRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TalentRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TalentRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalentRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TalentRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new TalentRecordModel(repositoryManager);
  }
}
