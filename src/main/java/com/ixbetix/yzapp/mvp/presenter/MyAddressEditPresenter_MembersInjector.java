/*
 * Sets MyAddressEditPresenter's single injected field, the error handler, on an existing instance.
 * It does this either through injectMembers or through the static setter that the factory calls
 * directly.
 */
package com.ixbetix.yzapp.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyAddressEditPresenter_MembersInjector implements MembersInjector<MyAddressEditPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MyAddressEditPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MyAddressEditPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MyAddressEditPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MyAddressEditPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(MyAddressEditPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the package-private field from the same package, which is why that field cannot be
    // private.
    instance.mErrorHandler = mErrorHandler;
  }
}
