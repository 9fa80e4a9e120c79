/*
 * Turns six providers into BankCardListPresenter objects for Dagger. Every get() resolves all six
 * providers again and builds a separate presenter, so any reuse of values is decided by the
 * providers. Construction comes first and the four fields are set after, which leaves them null
 * for the whole constructor run.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.BankCardListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds BankCardListPresenter from the model and the view, then sets its four injected fields
 * through BankCardListPresenter_MembersInjector.
 */
public final class BankCardListPresenter_Factory implements Factory<BankCardListPresenter> {
  /**
   * These two providers are the constructor's only inputs; the four that follow feed fields.
   */
  private final Provider<BankCardListContract.Model> modelProvider;

  private final Provider<BankCardListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Nothing is resolved here; a null provider is accepted and fails with NullPointerException only
   * when get() reaches it.
   */
  public BankCardListPresenter_Factory(Provider<BankCardListContract.Model> modelProvider,
      Provider<BankCardListContract.View> rootViewProvider,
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
  public BankCardListPresenter get() {
    // Left-to-right argument evaluation fetches the model before the view; if either throws, get()
    // returns no presenter.
    BankCardListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Uses static setters from BankCardListPresenter_MembersInjector instead of an injector
    // object, in the same order as its injectMembers.
    BankCardListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BankCardListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BankCardListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BankCardListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static BankCardListPresenter_Factory create(Provider<BankCardListContract.Model> modelProvider,
      Provider<BankCardListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BankCardListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static BankCardListPresenter newInstance(BankCardListContract.Model model,
      BankCardListContract.View rootView) {
    // A caller that uses this directly must fill the four fields, for example with injectMembers,
    // before using them.
    return new BankCardListPresenter(model, rootView);
  }
}
