/*
 * Dagger factory for HouseCertificationPresenter that holds one provider per dependency: two for
 * constructor arguments and four for fields. Each get() call asks every provider once and returns
 * a new presenter, so this class caches nothing. The order is the constructor first, then the
 * error handler, application, image loader and app manager. The static create method is equivalent
 * to the constructor, and newInstance serves callers that set the fields themselves.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds HouseCertificationPresenter from the model and the view, then sets its four injected fields
 * through HouseCertificationPresenter_MembersInjector.
 */
public final class HouseCertificationPresenter_Factory implements Factory<HouseCertificationPresenter> {
  /**
   * Read on every get() call. The model and view providers feed the constructor; the other four
   * feed the field assignments.
   */
  private final Provider<HouseCertificationContract.Model> modelProvider;

  private final Provider<HouseCertificationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HouseCertificationPresenter_Factory(Provider<HouseCertificationContract.Model> modelProvider,
      Provider<HouseCertificationContract.View> rootViewProvider,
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
   * If a provider throws, the exception leaves get() and the partly injected instance is dropped.
   */
  @Override
  public HouseCertificationPresenter get() {
    HouseCertificationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HouseCertificationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HouseCertificationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HouseCertificationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HouseCertificationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static HouseCertificationPresenter_Factory create(Provider<HouseCertificationContract.Model> modelProvider,
      Provider<HouseCertificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HouseCertificationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static HouseCertificationPresenter newInstance(HouseCertificationContract.Model model,
      HouseCertificationContract.View rootView) {
    return new HouseCertificationPresenter(model, rootView);
  }
}
