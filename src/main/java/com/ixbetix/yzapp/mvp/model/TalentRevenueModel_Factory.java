/*
 * Supplies TalentRevenueModel objects for Dagger. It builds each one with the repository manager
 * and then sets the Gson and Application fields through TalentRevenueModel_MembersInjector. Every
 * get() reads all three providers and returns a new instance; any sharing of instances has to come
 * from a scope applied outside this class.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentRevenueModel_Factory implements Factory<TalentRevenueModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentRevenueModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TalentRevenueModel get() {
    // newInstance is static, so the same construction step can be used without a factory object;
    // the field setters must follow it.
    TalentRevenueModel instance = newInstance(repositoryManagerProvider.get());
    TalentRevenueModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TalentRevenueModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TalentRevenueModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalentRevenueModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TalentRevenueModel newInstance(IRepositoryManager repositoryManager) {
    return new TalentRevenueModel(repositoryManager);
  }
}
