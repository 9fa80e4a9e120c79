/*
 * Builds TalentApplicationModel objects for the dependency graph. get() calls the constructor with
 * the repository manager, then fills the Gson and Application fields through
 * TalentApplicationModel_MembersInjector's static setters. The three providers are kept from
 * construction and queried on each get() call, and every call returns a new model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentApplicationModel_Factory implements Factory<TalentApplicationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentApplicationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TalentApplicationModel get() {
    // The constructor must come first, because the field setters that follow need the instance it
    // returns.
    TalentApplicationModel instance = newInstance(repositoryManagerProvider.get());
    TalentApplicationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TalentApplicationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TalentApplicationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalentApplicationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static and independent of the stored providers; the model it returns has no Gson or
   * Application set.
   */
  public static TalentApplicationModel newInstance(IRepositoryManager repositoryManager) {
    return new TalentApplicationModel(repositoryManager);
  }
}
