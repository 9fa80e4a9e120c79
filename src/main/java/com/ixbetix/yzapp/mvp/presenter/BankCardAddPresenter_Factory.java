/*
 * Turns six providers into BankCardAddPresenter objects for Dagger. Each get() pulls a value from
 * every provider at that moment and builds a new presenter, so whether values are shared is up to
 * the providers. The model and view go into the constructor; the other four values are written
 * into fields only after it returns, so the constructor must not read them.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.BankCardAddContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds BankCardAddPresenter from the model and the view, then sets its four injected fields
 * through BankCardAddPresenter_MembersInjector.
 */
public final class BankCardAddPresenter_Factory implements Factory<BankCardAddPresenter> {
  /**
   * The model and view providers are the only constructor inputs; the four after them feed fields.
   */
  private final Provider<BankCardAddContract.Model> modelProvider;

  private final Provider<BankCardAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is called until get(), so a null provider shows up there as a
   * NullPointerException.
   */
  public BankCardAddPresenter_Factory(Provider<BankCardAddContract.Model> modelProvider,
      Provider<BankCardAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BankCardAddPresenter get() {
    // Arguments are evaluated left to right, so the model comes before the view; if either
    // provider throws, nothing is returned.
    BankCardAddPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Calls the injector's static setters, so no BankCardAddPresenter_MembersInjector is created;
    // the order is the same as in its injectMembers.
    BankCardAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BankCardAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BankCardAddPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BankCardAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BankCardAddPresenter_Factory create(Provider<BankCardAddContract.Model> modelProvider,
      Provider<BankCardAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BankCardAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static BankCardAddPresenter newInstance(BankCardAddContract.Model model,
      BankCardAddContract.View rootView) {
    // A direct caller of this method must set the four fields itself before relying on them.
    return new BankCardAddPresenter(model, rootView);
  }
}
