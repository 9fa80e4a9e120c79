/*
 * Builds a fresh MyAddressEditPresenter on each get call from three providers. The model and view
 * go to the constructor, and the error handler is read afterwards and written through the
 * injector's static setter.
 */
package com.ixbetix.yzapp.mvp.presenter;

import com.ixbetix.yzapp.mvp.contract.MyAddressEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyAddressEditPresenter from the model and the view, then sets mErrorHandler, its only injected field,
 * through MyAddressEditPresenter_MembersInjector.
 */
public final class MyAddressEditPresenter_Factory implements Factory<MyAddressEditPresenter> {
  private final Provider<MyAddressEditContract.Model> modelProvider;

  private final Provider<MyAddressEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Only stores the providers; none is read here.
   */
  public MyAddressEditPresenter_Factory(Provider<MyAddressEditContract.Model> modelProvider,
      Provider<MyAddressEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public MyAddressEditPresenter get() {
    // The instance must exist before the setter can write mErrorHandler, so construction comes
    // first.
    MyAddressEditPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The provider is read again on each get; whether that yields a new object or a shared one is
    // up to the provider.
    MyAddressEditPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static MyAddressEditPresenter_Factory create(Provider<MyAddressEditContract.Model> modelProvider,
      Provider<MyAddressEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Wraps the constructor; no provider is called.
    return new MyAddressEditPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static MyAddressEditPresenter newInstance(MyAddressEditContract.Model model,
      MyAddressEditContract.View rootView) {
    return new MyAddressEditPresenter(model, rootView);
  }
}
