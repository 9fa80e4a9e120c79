/*
 * Builds a ParkingPayDetailsPresenter from six stored providers, resolving nothing until get() is
 * called. get() constructs the presenter with the model and view, then assigns its four helper
 * fields through the members injector's static methods. Every get() call creates a separate
 * presenter and asks each provider for a value again.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ParkingPayDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParkingPayDetailsPresenter_Factory implements Factory<ParkingPayDetailsPresenter> {
  private final Provider<ParkingPayDetailsContract.Model> modelProvider;

  private final Provider<ParkingPayDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ParkingPayDetailsPresenter_Factory(
      Provider<ParkingPayDetailsContract.Model> modelProvider,
      Provider<ParkingPayDetailsContract.View> rootViewProvider,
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
  public ParkingPayDetailsPresenter get() {
    // newInstance alone leaves the four helper fields null, so it is useful only when field
    // injection follows.
    ParkingPayDetailsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These four writes complete injection. Until they run, the presenter's helpers are null even
    // though its model and view are set.
    ParkingPayDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ParkingPayDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ParkingPayDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ParkingPayDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ParkingPayDetailsPresenter_Factory create(
      Provider<ParkingPayDetailsContract.Model> modelProvider,
      Provider<ParkingPayDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // This does the same as the public constructor and keeps the providers in the same order.
    return new ParkingPayDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ParkingPayDetailsPresenter newInstance(ParkingPayDetailsContract.Model model,
      ParkingPayDetailsContract.View rootView) {
    return new ParkingPayDetailsPresenter(model, rootView);
  }
}
