/*
 * Dagger factory for HouseCertificationResultPresenter that keeps six providers: model and view go
 * to the constructor, the other four to the fields. Every get() call reads each provider once and
 * returns a fresh presenter. The order is the constructor, then the error handler, application,
 * image loader and app manager. No instance is kept here. create mirrors the constructor, and
 * newInstance serves callers that fill the fields another way.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds HouseCertificationResultPresenter from the model and the view, then sets its four injected fields
 * through HouseCertificationResultPresenter_MembersInjector.
 */
public final class HouseCertificationResultPresenter_Factory implements Factory<HouseCertificationResultPresenter> {
  /**
   * The model and view providers are read first in get(), before any field provider.
   */
  private final Provider<HouseCertificationResultContract.Model> modelProvider;

  private final Provider<HouseCertificationResultContract.View> rootViewProvider;

  /**
   * The field providers are read after construction, in the order of the injection calls in get().
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HouseCertificationResultPresenter_Factory(Provider<HouseCertificationResultContract.Model> modelProvider,
      Provider<HouseCertificationResultContract.View> rootViewProvider,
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

  /**
   * Calls the members injector's static methods directly instead of building an injector object,
   * so get() creates no extra instance.
   */
  @Override
  public HouseCertificationResultPresenter get() {
    HouseCertificationResultPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HouseCertificationResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HouseCertificationResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HouseCertificationResultPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HouseCertificationResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor with the same argument order.
   */
  public static HouseCertificationResultPresenter_Factory create(Provider<HouseCertificationResultContract.Model> modelProvider,
      Provider<HouseCertificationResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HouseCertificationResultPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static HouseCertificationResultPresenter newInstance(HouseCertificationResultContract.Model model,
      HouseCertificationResultContract.View rootView) {
    return new HouseCertificationResultPresenter(model, rootView);
  }
}
