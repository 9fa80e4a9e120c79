/*
 * Builds a ParkingCardPresenter from six providers. The constructor and create only store the
 * providers, and nothing is resolved until get() runs. Each get() call builds a new presenter: it
 * passes the model and view to the constructor, then sets the four field dependencies one by one
 * through the members injector's static methods. Every provider.get() is called again on each
 * build, so whether instances are shared depends on the providers' own scope.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ParkingCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ParkingCardPresenter_Factory implements Factory<ParkingCardPresenter> {
  private final Provider<ParkingCardContract.Model> modelProvider;

  private final Provider<ParkingCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ParkingCardPresenter_Factory(
      Provider<ParkingCardContract.Model> modelProvider,
      Provider<ParkingCardContract.View> rootViewProvider,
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
  public ParkingCardPresenter get() {
    // newInstance skips field injection. A presenter made only through it keeps mErrorHandler and
    // the other three fields null until they are injected separately.
    ParkingCardPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // All four assignments must finish before any request method runs, since every subscriber is
    // built from mErrorHandler. Each call writes a different field.
    ParkingCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ParkingCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ParkingCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ParkingCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ParkingCardPresenter_Factory create(
      Provider<ParkingCardContract.Model> modelProvider,
      Provider<ParkingCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // A static entry point that does the same as the public constructor, with the providers in the
    // same order.
    return new ParkingCardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static ParkingCardPresenter newInstance(ParkingCardContract.Model model,
      ParkingCardContract.View rootView) {
    return new ParkingCardPresenter(model, rootView);
  }
}
