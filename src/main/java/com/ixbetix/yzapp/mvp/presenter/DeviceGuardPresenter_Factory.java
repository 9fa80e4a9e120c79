/*
 * Creates a DeviceGuardPresenter for Dagger each time get() is called. It pulls the model and the
 * view from their providers and runs the constructor through newInstance. It then writes the four
 * field dependencies with the static setters of DeviceGuardPresenter_MembersInjector. The six
 * providers are fixed when the factory is built and are asked again on every get(), so nothing is
 * cached here and each call yields a fresh presenter.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.DeviceGuardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds DeviceGuardPresenter from the model and the view, then sets its four injected fields
 * through DeviceGuardPresenter_MembersInjector.
 */
public final class DeviceGuardPresenter_Factory implements Factory<DeviceGuardPresenter> {
  /**
   * modelProvider and rootViewProvider feed the constructor; the four providers below feed the
   * fields written after it.
   */
  private final Provider<DeviceGuardContract.Model> modelProvider;

  private final Provider<DeviceGuardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DeviceGuardPresenter_Factory(Provider<DeviceGuardContract.Model> modelProvider,
      Provider<DeviceGuardContract.View> rootViewProvider,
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
  public DeviceGuardPresenter get() {
    // The constructor runs before any field is set, so the presenter's constructor must not rely
    // on mErrorHandler, mApplication, mImageLoader or mAppManager.
    DeviceGuardPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are filled one provider call at a time, in this fixed order. If a provider throws,
    // the later fields stay unset and the half-built instance is never returned.
    DeviceGuardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DeviceGuardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DeviceGuardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DeviceGuardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor with the same argument order; it adds no checks and calls no
   * provider yet.
   */
  public static DeviceGuardPresenter_Factory create(Provider<DeviceGuardContract.Model> modelProvider,
      Provider<DeviceGuardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DeviceGuardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static DeviceGuardPresenter newInstance(DeviceGuardContract.Model model,
      DeviceGuardContract.View rootView) {
    return new DeviceGuardPresenter(model, rootView);
  }
}
