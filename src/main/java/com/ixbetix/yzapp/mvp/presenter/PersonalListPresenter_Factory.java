/*
 * Builds PersonalListPresenter instances. get() passes a model and a view from their providers to
 * the constructor through newInstance, then sets the error handler field through
 * PersonalListPresenter_MembersInjector. The static create and newInstance let callers build the
 * factory or a bare presenter directly.
 */
package com.ixbetix.yzapp.mvp.presenter;

import com.ixbetix.yzapp.mvp.contract.PersonalListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalListPresenter_Factory implements Factory<PersonalListPresenter> {
  private final Provider<PersonalListContract.Model> modelProvider;

  private final Provider<PersonalListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PersonalListPresenter_Factory(Provider<PersonalListContract.Model> modelProvider,
      Provider<PersonalListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public PersonalListPresenter get() {
    // Constructor arguments are resolved first and the error handler is set afterwards, so
    // mErrorHandler is still null during construction. Each get() asks every provider once and
    // returns a new presenter.
    PersonalListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PersonalListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static PersonalListPresenter_Factory create(
      Provider<PersonalListContract.Model> modelProvider,
      Provider<PersonalListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PersonalListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static PersonalListPresenter newInstance(PersonalListContract.Model model,
      PersonalListContract.View rootView) {
    return new PersonalListPresenter(model, rootView);
  }
}
