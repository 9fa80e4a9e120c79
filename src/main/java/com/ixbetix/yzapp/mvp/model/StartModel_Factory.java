/*
 * Supplies StartModel instances. get runs the constructor through newInstance with the repository
 * manager, then assigns mGson and mApplication through the static setters of
 * StartModel_MembersInjector. Each get call queries all three stored providers again and yields a
 * separate StartModel; create only wraps the providers.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartModel_Factory implements Factory<StartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StartModel get() {
    // Construction must come first, so the constructor runs while mGson and mApplication are still
    // null; the next two lines set them.
    StartModel instance = newInstance(repositoryManagerProvider.get());
    StartModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StartModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StartModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new StartModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model without field injection, so its Gson and Application fields stay null.
  public static StartModel newInstance(IRepositoryManager repositoryManager) {
    return new StartModel(repositoryManager);
  }
}
