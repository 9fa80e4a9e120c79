/*
 * Builds MyAddressListPresenter from three providers. The model and view go to the constructor,
 * then the error handler is written into the field through MyAddressListPresenter_MembersInjector.
 * create wraps the providers in a new factory, while newInstance only calls the constructor and
 * leaves mErrorHandler unset.
 */
package com.ixbetix.yzapp.mvp.presenter;

import com.ixbetix.yzapp.mvp.contract.MyAddressListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyAddressListPresenter_Factory implements Factory<MyAddressListPresenter> {
  private final Provider<MyAddressListContract.Model> modelProvider;

  private final Provider<MyAddressListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MyAddressListPresenter_Factory(
      Provider<MyAddressListContract.Model> modelProvider,
      Provider<MyAddressListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MyAddressListPresenter get() {
    // Each get() asks every provider again, so whether the model and view are shared between calls
    // depends on how those providers are scoped.
    MyAddressListPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection has to follow construction, so the presenter's constructor never sees the
    // handler.
    MyAddressListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static MyAddressListPresenter_Factory create(
      Provider<MyAddressListContract.Model> modelProvider,
      Provider<MyAddressListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MyAddressListPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static MyAddressListPresenter newInstance(
      MyAddressListContract.Model model, MyAddressListContract.View rootView) {
    return new MyAddressListPresenter(model, rootView);
  }
}
