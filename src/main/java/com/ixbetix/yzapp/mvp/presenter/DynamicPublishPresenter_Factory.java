/*
 * Produces DynamicPublishPresenter instances for Dagger. get() asks the model and view providers,
 * constructs through newInstance, and then fills the four injected fields with the static setters
 * of DynamicPublishPresenter_MembersInjector. The providers are stored once and queried on every
 * get(), so each call returns a new presenter and this factory keeps no instance of its own.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.DynamicPublishContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds DynamicPublishPresenter from the model and the view, then sets its four injected fields
 * through DynamicPublishPresenter_MembersInjector.
 */
public final class DynamicPublishPresenter_Factory implements Factory<DynamicPublishPresenter> {
  /**
   * The first two providers supply constructor arguments; the other four supply the fields set
   * after construction.
   */
  private final Provider<DynamicPublishContract.Model> modelProvider;

  private final Provider<DynamicPublishContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DynamicPublishPresenter_Factory(Provider<DynamicPublishContract.Model> modelProvider,
      Provider<DynamicPublishContract.View> rootViewProvider,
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
  public DynamicPublishPresenter get() {
    // The model and the view are fetched in that order and passed straight to the constructor. The
    // injected fields are still null while it runs.
    DynamicPublishPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each field takes one provider call, in a fixed order. An exception from any provider stops
    // here, so a partly filled presenter is never handed out.
    DynamicPublishPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DynamicPublishPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DynamicPublishPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DynamicPublishPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same six providers, in the same order.
   */
  public static DynamicPublishPresenter_Factory create(Provider<DynamicPublishContract.Model> modelProvider,
      Provider<DynamicPublishContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DynamicPublishPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static DynamicPublishPresenter newInstance(DynamicPublishContract.Model model,
      DynamicPublishContract.View rootView) {
    return new DynamicPublishPresenter(model, rootView);
  }
}
