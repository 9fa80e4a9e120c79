/*
 * Injects Gson and Application into a SquareTopicCollectionModel that has already been built.
 * injectMembers asks each provider for a value once per call and forwards it to a static setter.
 * SquareTopicCollectionModel_Factory calls those setters itself, so there is one place where the
 * fields get written.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SquareTopicCollectionModel_MembersInjector implements MembersInjector<SquareTopicCollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SquareTopicCollectionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SquareTopicCollectionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SquareTopicCollectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SquareTopicCollectionModel instance) {
    // Each call pulls fresh values from the providers, so injecting the same instance twice
    // replaces both fields with whatever the providers now return.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SquareTopicCollectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SquareTopicCollectionModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
