/*
 * Fills the mGson and mApplication fields of an existing RankingListModel. injectMembers reads
 * each provider once and hands the values to the static setters, which RankingListModel_Factory
 * also uses right after construction, so field assignment is done in one place.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingListModel_MembersInjector implements MembersInjector<RankingListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RankingListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RankingListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RankingListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RankingListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null Gson would be stored and only fail where the
   * model uses it.
   */
  public static void injectMGson(RankingListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RankingListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
