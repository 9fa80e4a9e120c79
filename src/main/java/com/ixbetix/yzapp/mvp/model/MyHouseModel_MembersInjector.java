/*
 * Fills a MyHouseModel's two injectable fields, its Gson and its Application, from the providers
 * this injector was built with. injectMembers asks each provider for a value on every call and
 * passes it to the matching static setter. A factory can also call the static setters directly
 * once it has constructed the model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHouseModel_MembersInjector implements MembersInjector<MyHouseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyHouseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyHouseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyHouseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyHouseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so mGson in MyHouseModel must stay
   * non-private and in this package.
   */
  public static void injectMGson(MyHouseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyHouseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
