/*
 * Creates SquareTopicMainModel instances. get first builds the model from the repository manager
 * through newInstance, then sets mGson and mApplication using the setters in
 * SquareTopicMainModel_MembersInjector. All three providers are held from construction and
 * consulted again on each get call, which returns a new model every time.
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
public final class SquareTopicMainModel_Factory implements Factory<SquareTopicMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SquareTopicMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SquareTopicMainModel get() {
    // Field assignment depends on an existing object, so the Gson and Application setters must
    // follow this line and the constructor sees neither value.
    SquareTopicMainModel instance = newInstance(repositoryManagerProvider.get());
    SquareTopicMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SquareTopicMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SquareTopicMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SquareTopicMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs here, so both injected fields remain unset.
  public static SquareTopicMainModel newInstance(IRepositoryManager repositoryManager) {
    return new SquareTopicMainModel(repositoryManager);
  }
}
