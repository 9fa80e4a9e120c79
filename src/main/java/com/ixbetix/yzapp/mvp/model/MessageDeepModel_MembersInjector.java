/*
 * Sets the Gson and Application fields of an existing MessageDeepModel. injectMembers draws one
 * value from each provider per call and writes it through the static setters.
 * MessageDeepModel_Factory calls the same setters right after constructing a model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDeepModel_MembersInjector implements MembersInjector<MessageDeepModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessageDeepModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MessageDeepModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MessageDeepModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MessageDeepModel instance) {
    // The two writes touch separate fields and read nothing else, so their order does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MessageDeepModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MessageDeepModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
