/*
 * Sets PersonalListPresenter's mErrorHandler after construction. injectMembers reads the provider
 * on each call, and the static injectMErrorHandler is also called directly by
 * PersonalListPresenter_Factory.get().
 */
package com.ixbetix.yzapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalListPresenter_MembersInjector implements MembersInjector<PersonalListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PersonalListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PersonalListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonalListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PersonalListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(PersonalListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a direct field write, so mErrorHandler must not be private and must stay in this
    // package. The value is stored as given, with no null check.
    instance.mErrorHandler = mErrorHandler;
  }
}
