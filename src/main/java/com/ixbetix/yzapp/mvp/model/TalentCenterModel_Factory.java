/*
 * Builds TalentCenterModel objects. get() calls the constructor with the repository manager, then
 * sets the Gson and Application fields through TalentCenterModel_MembersInjector's static setters.
 * All three providers are queried on each get() call, and each call produces a new model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentCenterModel_Factory implements Factory<TalentCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentCenterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TalentCenterModel get() {
    // Construction must come before the setters, which assign fields on this instance.
    TalentCenterModel instance = newInstance(repositoryManagerProvider.get());
    TalentCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TalentCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TalentCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalentCenterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static and independent of the factory's providers; the returned model has no Gson or
   * Application set.
   */
  public static TalentCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new TalentCenterModel(repositoryManager);
  }
}
