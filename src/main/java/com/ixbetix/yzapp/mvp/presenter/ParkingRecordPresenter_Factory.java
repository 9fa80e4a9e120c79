/*
 * Supplies ParkingRecordPresenter instances to Dagger. get() builds the presenter from the model
 * and view providers and then writes the error handler, application, image loader and app manager
 * with the static setters of ParkingRecordPresenter_MembersInjector. The presenter class carries
 * @ActivityScope, but this factory keeps no instance itself; in Dagger, such scoping is normally
 * added by a caching wrapper around a factory like this. create is the static hook that wires the
 * six providers in.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ParkingRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ParkingRecordPresenter from the model and the view, then sets its four injected fields
 * through ParkingRecordPresenter_MembersInjector.
 */
public final class ParkingRecordPresenter_Factory implements Factory<ParkingRecordPresenter> {
  /**
   * Model and view feed the constructor; the remaining four providers serve field injection only.
   */
  private final Provider<ParkingRecordContract.Model> modelProvider;

  private final Provider<ParkingRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ParkingRecordPresenter_Factory(Provider<ParkingRecordContract.Model> modelProvider,
      Provider<ParkingRecordContract.View> rootViewProvider,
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
  public ParkingRecordPresenter get() {
    // Construction comes first, because the setters need an instance; until the next lines run,
    // the handler the request methods pass to their subscribers is still null.
    ParkingRecordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Calls the static setters directly instead of an injector object, in the same order
    // injectMembers uses.
    ParkingRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ParkingRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ParkingRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ParkingRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each call asks all six providers again and returns a new presenter.
    return instance;
  }

  public static ParkingRecordPresenter_Factory create(Provider<ParkingRecordContract.Model> modelProvider,
      Provider<ParkingRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Just stores the providers; nothing is resolved until get().
    return new ParkingRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ParkingRecordPresenter newInstance(ParkingRecordContract.Model model,
      ParkingRecordContract.View rootView) {
    return new ParkingRecordPresenter(model, rootView);
  }
}
