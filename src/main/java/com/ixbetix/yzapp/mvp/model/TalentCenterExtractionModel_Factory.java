/*
 * Builds TalentCenterExtractionModel objects. get() calls the constructor with the repository
 * manager, then sets the Gson and Application fields through
 * TalentCenterExtractionModel_MembersInjector's static setters. The three providers are held for
 * the life of the factory and asked for a value on each get() call, so every call builds a new
 * model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentCenterExtractionModel_Factory implements Factory<TalentCenterExtractionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentCenterExtractionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TalentCenterExtractionModel get() {
    // The model has to exist before the two field setters below can write into it.
    TalentCenterExtractionModel instance = newInstance(repositoryManagerProvider.get());
    TalentCenterExtractionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TalentCenterExtractionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TalentCenterExtractionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalentCenterExtractionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static, so a model can be built without a factory, but the Gson and Application fields are
   * left unset.
   */
  public static TalentCenterExtractionModel newInstance(IRepositoryManager repositoryManager) {
    return new TalentCenterExtractionModel(repositoryManager);
  }
}
