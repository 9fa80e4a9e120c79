/*
 * Dagger factory for ChargeRechargePresenter. Each get() takes a model and a view from the first
 * two providers and builds the presenter. It then sets the error handler, application, image
 * loader and app manager through ChargeRechargePresenter_MembersInjector, drawing each from its
 * provider at that moment. The factory keeps no instance, so two get() calls give two presenters.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ChargeRechargeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ChargeRechargePresenter from the model and the view, then sets its four injected fields
 * through ChargeRechargePresenter_MembersInjector.
 */
public final class ChargeRechargePresenter_Factory implements Factory<ChargeRechargePresenter> {
  /**
   * Supplies the model whose queryUserData the presenter calls.
   */
  private final Provider<ChargeRechargeContract.Model> modelProvider;

  private final Provider<ChargeRechargeContract.View> rootViewProvider;

  /**
   * Supplies mErrorHandler, which queryUserData passes to its subscriber.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Saves the providers without calling any of them.
   */
  public ChargeRechargePresenter_Factory(Provider<ChargeRechargeContract.Model> modelProvider,
      Provider<ChargeRechargeContract.View> rootViewProvider,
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
  public ChargeRechargePresenter get() {
    // The fields are null right after this line, and the presenter is only complete once the four
    // setters below have run.
    ChargeRechargePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ChargeRechargePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChargeRechargePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChargeRechargePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChargeRechargePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned with all four fields assigned.
    return instance;
  }

  /**
   * Static counterpart of the constructor; it adds no checks.
   */
  public static ChargeRechargePresenter_Factory create(Provider<ChargeRechargeContract.Model> modelProvider,
      Provider<ChargeRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChargeRechargePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ChargeRechargePresenter newInstance(ChargeRechargeContract.Model model,
      ChargeRechargeContract.View rootView) {
    // Also the first step of get(), so any constructor change must be mirrored in both places.
    return new ChargeRechargePresenter(model, rootView);
  }
}
