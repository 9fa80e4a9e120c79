/*
 * Produces WebPresenter objects in two stages. First the constructor receives the model and view
 * taken from their providers; then the four field providers are read and written through
 * WebPresenter_MembersInjector's static setters. The factory keeps no instance of its own, so
 * every get returns a new presenter and reads all six providers again. The static newInstance is
 * the shared first stage and can be used without providers when the caller sets the fields itself.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.WebContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds WebPresenter from the model and the view, then sets its four injected fields
 * through WebPresenter_MembersInjector.
 */
public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<WebContract.Model> modelProvider;

  private final Provider<WebContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WebPresenter_Factory(Provider<WebContract.Model> modelProvider,
      Provider<WebContract.View> rootViewProvider,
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
  public WebPresenter get() {
    // Model and view are fetched before any field provider; a failure in either stops the build
    // before the fields are touched.
    WebPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field order matches WebPresenter_MembersInjector.injectMembers: error handler, Application,
    // image loader, AppManager.
    WebPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WebPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WebPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WebPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static WebPresenter_Factory create(Provider<WebContract.Model> modelProvider,
      Provider<WebContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WebPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static WebPresenter newInstance(WebContract.Model model,
      WebContract.View rootView) {
    return new WebPresenter(model, rootView);
  }
}
