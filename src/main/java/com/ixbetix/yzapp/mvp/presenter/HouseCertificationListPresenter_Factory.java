/*
 * Dagger factory for HouseCertificationListPresenter. The six providers given at construction are
 * held, and get builds the presenter from the model and view. It then sets the four @Inject fields
 * through HouseCertificationListPresenter_MembersInjector. Every get call asks each provider again
 * and returns a new presenter.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseCertificationListPresenter_Factory implements Factory<HouseCertificationListPresenter> {
  /**
   * Kept as providers so values are resolved on each get, not when the factory is made.
   */
  private final Provider<HouseCertificationListContract.Model> modelProvider;

  private final Provider<HouseCertificationListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HouseCertificationListPresenter_Factory(
      Provider<HouseCertificationListContract.Model> modelProvider,
      Provider<HouseCertificationListContract.View> rootViewProvider,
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
  public HouseCertificationListPresenter get() {
    // The constructor runs before any field is set, so the presenter's @Inject fields are null
    // while it is built. The injector's static setters then assign the handler, application, image
    // loader and app manager.
    HouseCertificationListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HouseCertificationListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HouseCertificationListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HouseCertificationListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HouseCertificationListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; no argument is checked, so a null provider fails with
   * NullPointerException only when get calls it.
   */
  public static HouseCertificationListPresenter_Factory create(
      Provider<HouseCertificationListContract.Model> modelProvider,
      Provider<HouseCertificationListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HouseCertificationListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static HouseCertificationListPresenter newInstance(
      HouseCertificationListContract.Model model, HouseCertificationListContract.View rootView) {
    return new HouseCertificationListPresenter(model, rootView);
  }
}
