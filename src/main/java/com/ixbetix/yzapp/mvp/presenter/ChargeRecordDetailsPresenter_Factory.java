/*
 * Produces ChargeRecordDetailsPresenter instances. On each get() it reads the model and view
 * providers and calls the constructor. It then assigns mErrorHandler, mApplication, mImageLoader
 * and mAppManager through the static setters of ChargeRecordDetailsPresenter_MembersInjector, each
 * with a value fetched at that moment. Nothing is stored between calls, so every get() builds a
 * separate presenter.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ChargeRecordDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ChargeRecordDetailsPresenter from the model and the view, then sets its four injected fields
 * through ChargeRecordDetailsPresenter_MembersInjector.
 */
public final class ChargeRecordDetailsPresenter_Factory implements Factory<ChargeRecordDetailsPresenter> {
  /**
   * Supplies the model used by queryOrderChargingHistory.
   */
  private final Provider<ChargeRecordDetailsContract.Model> modelProvider;

  /**
   * Supplies the view that receives the record or the message.
   */
  private final Provider<ChargeRecordDetailsContract.View> rootViewProvider;

  /**
   * Supplies the handler that the query's subscriber reports errors to.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers; none is asked for a value yet.
   */
  public ChargeRecordDetailsPresenter_Factory(Provider<ChargeRecordDetailsContract.Model> modelProvider,
      Provider<ChargeRecordDetailsContract.View> rootViewProvider,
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
  public ChargeRecordDetailsPresenter get() {
    // The presenter has null fields here and must not be handed out until the setters below have
    // run.
    ChargeRecordDetailsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ChargeRecordDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChargeRecordDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChargeRecordDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChargeRecordDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Handed back only after all four fields are set.
    return instance;
  }

  /**
   * Thin static wrapper around the constructor.
   */
  public static ChargeRecordDetailsPresenter_Factory create(Provider<ChargeRecordDetailsContract.Model> modelProvider,
      Provider<ChargeRecordDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChargeRecordDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ChargeRecordDetailsPresenter newInstance(ChargeRecordDetailsContract.Model model,
      ChargeRecordDetailsContract.View rootView) {
    // get() uses this too, so a new constructor argument needs changes here and in get().
    return new ChargeRecordDetailsPresenter(model, rootView);
  }
}
