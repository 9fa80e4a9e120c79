/*
 * Builds TalentFootprintModel objects for Dagger in two stages: the constructor receives the
 * repository manager, then the Gson and Application fields are filled through the static setters
 * of TalentFootprintModel_MembersInjector. Each get() call reads all three providers again and
 * returns a newly constructed model, so reuse of one instance can only come from scoping applied
 * outside this class.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentFootprintModel_Factory implements Factory<TalentFootprintModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TalentFootprintModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TalentFootprintModel get() {
    // The model has to exist before its fields can be set, so construction comes first; until the
    // two inject calls below run, mGson and mApplication are still null.
    TalentFootprintModel instance = newInstance(repositoryManagerProvider.get());
    TalentFootprintModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TalentFootprintModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TalentFootprintModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TalentFootprintModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TalentFootprintModel newInstance(IRepositoryManager repositoryManager) {
    return new TalentFootprintModel(repositoryManager);
  }
}
