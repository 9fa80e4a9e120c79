/*
 * Creates WXbindPresenter instances for Dagger. get builds the presenter from the model and view
 * providers, then assigns its four @Inject fields through WXbindPresenter_MembersInjector's static
 * setters. Providers are resolved on every get call, not once at construction, so a new presenter
 * is built each time unless the caller scopes it.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.WXbindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WXbindPresenter_Factory implements Factory<WXbindPresenter> {
  /**
   * Stored unresolved; each provider is asked for a value only inside get.
   */
  private final Provider<WXbindContract.Model> modelProvider;

  private final Provider<WXbindContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WXbindPresenter_Factory(Provider<WXbindContract.Model> modelProvider,
      Provider<WXbindContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WXbindPresenter get() {
    // The instance must exist before the field setters run; the fields are set in the order error
    // handler, application, image loader, app manager.
    WXbindPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    WXbindPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WXbindPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WXbindPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WXbindPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring code; it does the same as calling the constructor.
   */
  public static WXbindPresenter_Factory create(Provider<WXbindContract.Model> modelProvider,
      Provider<WXbindContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new WXbindPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static WXbindPresenter newInstance(WXbindContract.Model model,
      WXbindContract.View rootView) {
    return new WXbindPresenter(model, rootView);
  }
}
