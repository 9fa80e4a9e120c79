/*
 * Assigns Gson and Application to the fields of a DetailsCommentListModel that has already been
 * built. DetailsCommentListModel_Factory also calls these static setters after construction, so
 * both paths write the same two fields.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsCommentListModel_MembersInjector implements MembersInjector<DetailsCommentListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DetailsCommentListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DetailsCommentListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DetailsCommentListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DetailsCommentListModel instance) {
    // Each call asks both providers again, so injecting the same instance twice overwrites its
    // fields with whatever the providers return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DetailsCommentListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DetailsCommentListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
