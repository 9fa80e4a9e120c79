/*
 * Creates ChargeRechargePayPresenter for Dagger. get() pulls the model and view from their
 * providers and runs the constructor. It then assigns the four injected fields one by one through
 * ChargeRechargePayPresenter_MembersInjector, asking each provider again on every call. No
 * instance is kept, so each get() returns a new presenter.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ChargeRechargePayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ChargeRechargePayPresenter from the model and the view, then sets its four injected fields
 * through ChargeRechargePayPresenter_MembersInjector.
 */
public final class ChargeRechargePayPresenter_Factory implements Factory<ChargeRechargePayPresenter> {
  /**
   * The model passed to BasePresenter; the presenter's cancelOrder later calls its cancelOrder.
   */
  private final Provider<ChargeRechargePayContract.Model> modelProvider;

  private final Provider<ChargeRechargePayContract.View> rootViewProvider;

  /**
   * Source of mErrorHandler, which cancelOrder hands to its subscriber.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the six providers; no value is fetched here.
   */
  public ChargeRechargePayPresenter_Factory(Provider<ChargeRechargePayContract.Model> modelProvider,
      Provider<ChargeRechargePayContract.View> rootViewProvider,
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
  public ChargeRechargePayPresenter get() {
    // From here to the return, the presenter exists with null fields, so it must not be handed out
    // before the four setters finish.
    ChargeRechargePayPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ChargeRechargePayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChargeRechargePayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChargeRechargePayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChargeRechargePayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only after all four setters have run.
    return instance;
  }

  /**
   * Does the same as the constructor and lets callers build the factory without calling new.
   */
  public static ChargeRechargePayPresenter_Factory create(Provider<ChargeRechargePayContract.Model> modelProvider,
      Provider<ChargeRechargePayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChargeRechargePayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ChargeRechargePayPresenter newInstance(ChargeRechargePayContract.Model model,
      ChargeRechargePayContract.View rootView) {
    // Shared with get(), so a change to the constructor's two arguments must be made here too.
    return new ChargeRechargePayPresenter(model, rootView);
  }
}
