/*
 * Creates a new ScanChargePresenter on every get() call, wiring two constructor arguments and then
 * four fields from its six stored providers. The factory holds no instance of its own, so sharing
 * one presenter is left to whatever wraps it. create matches the constructor parameter for
 * parameter, and newInstance performs only the constructor step for callers that set the fields
 * themselves.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ScanChargeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ScanChargePresenter from the model and the view, then sets its four injected fields
 * through ScanChargePresenter_MembersInjector.
 */
public final class ScanChargePresenter_Factory implements Factory<ScanChargePresenter> {
  private final Provider<ScanChargeContract.Model> modelProvider;

  private final Provider<ScanChargeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ScanChargePresenter_Factory(Provider<ScanChargeContract.Model> modelProvider,
      Provider<ScanChargeContract.View> rootViewProvider,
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
  public ScanChargePresenter get() {
    // Model and view come first; if either provider throws, no presenter exists and the field
    // providers are never asked.
    ScanChargePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four fields are written after construction through ScanChargePresenter_MembersInjector,
    // in the same order as its injectMembers, so openElectric can rely on mErrorHandler once get()
    // has returned.
    ScanChargePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ScanChargePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ScanChargePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ScanChargePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any; each one is first asked inside get().
   */
  public static ScanChargePresenter_Factory create(Provider<ScanChargeContract.Model> modelProvider,
      Provider<ScanChargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ScanChargePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ScanChargePresenter newInstance(ScanChargeContract.Model model,
      ScanChargeContract.View rootView) {
    return new ScanChargePresenter(model, rootView);
  }
}
