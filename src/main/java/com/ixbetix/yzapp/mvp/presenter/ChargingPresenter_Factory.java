/*
 * Builds ChargingPresenter for Dagger. Each get() call constructs a new presenter from the model
 * and view providers, then fills its four @Inject fields through the static setters of
 * ChargingPresenter_MembersInjector. The providers are stored once and asked again on every get(),
 * so whether objects are shared depends on how each provider is scoped. Fields are written only
 * after construction, because they belong to an instance that must already exist.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ChargingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ChargingPresenter from the model and the view, then sets its four injected fields
 * through ChargingPresenter_MembersInjector.
 */
public final class ChargingPresenter_Factory implements Factory<ChargingPresenter> {
  private final Provider<ChargingContract.Model> modelProvider;

  private final Provider<ChargingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChargingPresenter_Factory(Provider<ChargingContract.Model> modelProvider,
      Provider<ChargingContract.View> rootViewProvider,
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
  public ChargingPresenter get() {
    // Only the model and the view can go through the constructor; the rest are written field by
    // field afterwards.
    ChargingPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each setter is a plain assignment that does not depend on the others, so this order simply
    // matches injectMembers.
    ChargingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChargingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChargingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChargingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static entry point for the component; it keeps the providers and asks none of them for a
   * value until get().
   */
  public static ChargingPresenter_Factory create(Provider<ChargingContract.Model> modelProvider,
      Provider<ChargingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChargingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ChargingPresenter newInstance(ChargingContract.Model model,
      ChargingContract.View rootView) {
    return new ChargingPresenter(model, rootView);
  }
}
