/*
 * Injects Gson and Application into a PersonalVideoDetailsModel that already exists. The static
 * setters are the shared path: PersonalVideoDetailsModel_Factory.get calls them right after
 * construction, and injectMembers calls them with fresh values from the two providers.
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
public final class PersonalVideoDetailsModel_MembersInjector implements MembersInjector<PersonalVideoDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonalVideoDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonalVideoDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonalVideoDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonalVideoDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A plain field write with no null check. It needs the model's field to be visible from this
  // package, so making that field private would break this line.
  public static void injectMGson(PersonalVideoDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonalVideoDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
