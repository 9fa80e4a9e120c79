/*
 * Provides ParkingCardAddPresenter as a Dagger Factory. The factory keeps six providers. On each
 * get() it builds the presenter from the model and the view, then fills the error handler,
 * application, image loader and app manager fields. It does this through the static setters of
 * ParkingCardAddPresenter_MembersInjector, so the fields are set here exactly as a separate
 * injectMembers call would set them.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ParkingCardAddContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ParkingCardAddPresenter from the model and the view, then sets its four injected fields
 * through ParkingCardAddPresenter_MembersInjector.
 */
public final class ParkingCardAddPresenter_Factory implements Factory<ParkingCardAddPresenter> {
  /**
   * Only the providers are kept, so the model, the view and the other dependencies are requested
   * inside get() and not earlier.
   */
  private final Provider<ParkingCardAddContract.Model> modelProvider;

  private final Provider<ParkingCardAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ParkingCardAddPresenter_Factory(Provider<ParkingCardAddContract.Model> modelProvider,
      Provider<ParkingCardAddContract.View> rootViewProvider,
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
  public ParkingCardAddPresenter get() {
    // The constructor runs before any field write. ParkingCardAddPresenter's constructor only
    // calls super, so it does not depend on the injected fields.
    ParkingCardAddPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The writes follow a fixed order, each from a new provider call. A null result is assigned as
    // it is.
    ParkingCardAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ParkingCardAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ParkingCardAddPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ParkingCardAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Every call produces a new presenter, because this factory holds no instance.
    return instance;
  }

  /**
   * Equivalent to the public constructor, with the same argument order.
   */
  public static ParkingCardAddPresenter_Factory create(Provider<ParkingCardAddContract.Model> modelProvider,
      Provider<ParkingCardAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ParkingCardAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ParkingCardAddPresenter newInstance(ParkingCardAddContract.Model model,
      ParkingCardAddContract.View rootView) {
    return new ParkingCardAddPresenter(model, rootView);
  }
}
