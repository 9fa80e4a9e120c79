/*
 * Creates ParkingPresenter instances for Dagger. get() passes the model and view from their
 * providers to the constructor. It then writes the error handler, application, image loader and
 * app manager through the static setters of ParkingPresenter_MembersInjector. The providers are
 * stored once and asked again on each get(). create is the static entry point that wires the six
 * providers together.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ParkingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ParkingPresenter from the model and the view, then sets its four injected fields
 * through ParkingPresenter_MembersInjector.
 */
public final class ParkingPresenter_Factory implements Factory<ParkingPresenter> {
  /**
   * The model and view providers are the only ones whose values reach the constructor.
   */
  private final Provider<ParkingContract.Model> modelProvider;

  private final Provider<ParkingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ParkingPresenter_Factory(Provider<ParkingContract.Model> modelProvider,
      Provider<ParkingContract.View> rootViewProvider,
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
  public ParkingPresenter get() {
    // The constructor runs before any field is set, so code in it sees the four injected fields as
    // null.
    ParkingPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Static setters are used rather than an injector object, and they assign in the same order
    // injectMembers would.
    ParkingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ParkingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ParkingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ParkingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // No instance is cached here; each call yields a fresh presenter.
    return instance;
  }

  public static ParkingPresenter_Factory create(Provider<ParkingContract.Model> modelProvider,
      Provider<ParkingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the providers without calling any of them, so no dependency is built before get().
    return new ParkingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ParkingPresenter newInstance(ParkingContract.Model model,
      ParkingContract.View rootView) {
    return new ParkingPresenter(model, rootView);
  }
}
