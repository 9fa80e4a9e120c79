/*
 * Writes the injected RxErrorHandler into MyAddressListPresenter, either on an existing instance
 * through injectMembers or from the factory through the static setter.
 */
package com.ixbetix.yzapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyAddressListPresenter_MembersInjector implements MembersInjector<MyAddressListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MyAddressListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MyAddressListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MyAddressListPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MyAddressListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(
      MyAddressListPresenter instance, RxErrorHandler mErrorHandler) {
    // Plain assignment needs the field to be non-private and this class to be in the presenter's
    // package.
    instance.mErrorHandler = mErrorHandler;
  }
}
