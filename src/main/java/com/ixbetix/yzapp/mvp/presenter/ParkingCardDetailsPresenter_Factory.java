/*
 * Provides ParkingCardDetailsPresenter through Dagger's Factory interface. The factory stores six
 * providers and, on each get(), creates the presenter from the model and the view. It then writes
 * the error handler, application, image loader and app manager into the presenter's fields, using
 * the static setters of ParkingCardDetailsPresenter_MembersInjector. The presenter's constructor
 * only calls super, so having the fields set only after construction does not affect it.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ParkingCardDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ParkingCardDetailsPresenter from the model and the view, then sets its four injected fields
 * through ParkingCardDetailsPresenter_MembersInjector.
 */
public final class ParkingCardDetailsPresenter_Factory implements Factory<ParkingCardDetailsPresenter> {
  /**
   * Kept without being called, so no model or view is created until get() runs.
   */
  private final Provider<ParkingCardDetailsContract.Model> modelProvider;

  private final Provider<ParkingCardDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ParkingCardDetailsPresenter_Factory(Provider<ParkingCardDetailsContract.Model> modelProvider,
      Provider<ParkingCardDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    // The constructor arguments arrive only through get(); construction itself is lazy.
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ParkingCardDetailsPresenter get() {
    // The constructor runs before the four field writes, so the fields are still null at this
    // point.
    ParkingCardDetailsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each value is taken from a new provider call and written in a fixed order. A null value is
    // stored without a check.
    ParkingCardDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ParkingCardDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ParkingCardDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ParkingCardDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // A new presenter on every call, because this factory keeps no instance.
    return instance;
  }

  /**
   * Only forwards to the public constructor and keeps the argument order.
   */
  public static ParkingCardDetailsPresenter_Factory create(Provider<ParkingCardDetailsContract.Model> modelProvider,
      Provider<ParkingCardDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ParkingCardDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ParkingCardDetailsPresenter newInstance(ParkingCardDetailsContract.Model model,
      ParkingCardDetailsContract.View rootView) {
    // Plain constructor call, used by get() before it sets the four fields.
    return new ParkingCardDetailsPresenter(model, rootView);
  }
}
