/*
 * Creates TalentCenterExtractionRecordModel objects with their dependencies. get() passes the
 * repository manager to the constructor, then assigns the Gson and Application fields through
 * TalentCenterExtractionRecordModel_MembersInjector's static setters. The providers are stored
 * when the factory is built, each is asked for a value again on every get() call, and each call
 * returns a new model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentCenterExtractionRecordModel_Factory implements Factory<TalentCenterExtractionRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentCenterExtractionRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TalentCenterExtractionRecordModel get() {
    // The constructor runs first because the setters need an instance; if the repository provider
    // throws, no field is set and nothing is returned.
    TalentCenterExtractionRecordModel instance = newInstance(repositoryManagerProvider.get());
    TalentCenterExtractionRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TalentCenterExtractionRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TalentCenterExtractionRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalentCenterExtractionRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static builder that uses only the repository manager; the Gson and Application fields stay
   * unset until something calls the injector.
   */
  public static TalentCenterExtractionRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new TalentCenterExtractionRecordModel(repositoryManager);
  }
}
