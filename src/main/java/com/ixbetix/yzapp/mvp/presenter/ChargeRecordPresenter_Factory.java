/*
 * Builds ChargeRecordPresenter for Dagger. Each get() call makes a new presenter from the model
 * and view providers, then writes the four injected fields through the static setters of
 * ChargeRecordPresenter_MembersInjector. The six providers are fixed when the factory is made and
 * asked again on every get(), so their own scoping decides whether objects are shared between
 * presenters. The order is constructor first and fields after, because fields can only be written
 * on an instance that already exists.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ChargeRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ChargeRecordPresenter from the model and the view, then sets its four injected fields
 * through ChargeRecordPresenter_MembersInjector.
 */
public final class ChargeRecordPresenter_Factory implements Factory<ChargeRecordPresenter> {
  private final Provider<ChargeRecordContract.Model> modelProvider;

  private final Provider<ChargeRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChargeRecordPresenter_Factory(Provider<ChargeRecordContract.Model> modelProvider,
      Provider<ChargeRecordContract.View> rootViewProvider,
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
  public ChargeRecordPresenter get() {
    // The constructor takes only the model and the view; the other four values cannot go in
    // through it and are written below.
    ChargeRecordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The setters are plain field writes that do not depend on one another, so this order only
    // matches the order used by injectMembers.
    ChargeRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChargeRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChargeRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChargeRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static entry point for the component; it stores the providers and fetches nothing until
   * get() is called.
   */
  public static ChargeRecordPresenter_Factory create(Provider<ChargeRecordContract.Model> modelProvider,
      Provider<ChargeRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChargeRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ChargeRecordPresenter newInstance(ChargeRecordContract.Model model,
      ChargeRecordContract.View rootView) {
    return new ChargeRecordPresenter(model, rootView);
  }
}
