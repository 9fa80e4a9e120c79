/*
 * Builds a ParkingPayPresenter whenever Dagger asks for one. get() runs in two stages: the
 * constructor receives the model and the view, and the error handler, application, image loader
 * and app manager are assigned only afterwards. Because of that order, the presenter's constructor
 * can't use those four fields. The six providers are stored once in the constructor and queried on
 * every get(). create is the static entry point a component uses to wire the providers in.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ParkingPayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ParkingPayPresenter from the model and the view, then sets its four injected fields
 * through ParkingPayPresenter_MembersInjector.
 */
public final class ParkingPayPresenter_Factory implements Factory<ParkingPayPresenter> {
  /**
   * Only the model and the view become constructor arguments; the other four providers feed field
   * injection alone.
   */
  private final Provider<ParkingPayContract.Model> modelProvider;

  private final Provider<ParkingPayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ParkingPayPresenter_Factory(Provider<ParkingPayContract.Model> modelProvider,
      Provider<ParkingPayContract.View> rootViewProvider,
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
  public ParkingPayPresenter get() {
    // The constructor has to run first because the field setters need an instance to write into.
    ParkingPayPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Calls the injector's static setters directly, so no MembersInjector object is created for
    // each presenter.
    ParkingPayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ParkingPayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ParkingPayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ParkingPayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The factory keeps no cache, so every get() returns a newly built presenter and queries all
    // six providers again.
    return instance;
  }

  public static ParkingPayPresenter_Factory create(Provider<ParkingPayContract.Model> modelProvider,
      Provider<ParkingPayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; none of them is queried until get() is called.
    return new ParkingPayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ParkingPayPresenter newInstance(ParkingPayContract.Model model,
      ParkingPayContract.View rootView) {
    return new ParkingPayPresenter(model, rootView);
  }
}
