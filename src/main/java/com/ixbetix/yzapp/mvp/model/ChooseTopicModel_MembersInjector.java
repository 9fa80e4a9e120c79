/*
 * Sets the Gson and Application fields on a ChooseTopicModel that already exists, using two
 * providers stored at construction. injectMembers calls get() on each provider and passes the
 * value to the matching static setter. The setters write the package-visible fields directly and
 * are also called by ChooseTopicModel_Factory after construction.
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
public final class ChooseTopicModel_MembersInjector implements MembersInjector<ChooseTopicModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseTopicModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseTopicModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseTopicModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseTopicModel instance) {
    // The two setters are independent, so their order makes no difference.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChooseTopicModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseTopicModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
