/*
 * Hands out a ready StoreLocationPresenter each time get() runs. The model and view go to the
 * two-argument constructor, and only afterwards are the error handler, Application, image loader
 * and app manager written into the presenter through the static setters of
 * StoreLocationPresenter_MembersInjector. The six providers are kept from construction and queried
 * only inside get(), so no dependency is resolved until a presenter is asked for.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.StoreLocationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds StoreLocationPresenter from the model and the view, then sets its four injected fields
 * through StoreLocationPresenter_MembersInjector.
 */
public final class StoreLocationPresenter_Factory implements Factory<StoreLocationPresenter> {
  /**
   * Queried once per get(), and its value becomes the constructor's first argument; the view
   * provider below supplies the second.
   */
  private final Provider<StoreLocationContract.Model> modelProvider;

  private final Provider<StoreLocationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StoreLocationPresenter_Factory(Provider<StoreLocationContract.Model> modelProvider,
      Provider<StoreLocationContract.View> rootViewProvider,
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
  public StoreLocationPresenter get() {
    // Each call builds a new presenter. The model and view are fetched before any field provider,
    // so the constructor runs while all four injected fields are still null.
    StoreLocationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order: error handler, Application, image loader, app manager. Each
    // provider is asked exactly once for this instance.
    StoreLocationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StoreLocationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StoreLocationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StoreLocationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that passes the six providers straight to the constructor in the same order
   * and resolves none of them.
   */
  public static StoreLocationPresenter_Factory create(Provider<StoreLocationContract.Model> modelProvider,
      Provider<StoreLocationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StoreLocationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static StoreLocationPresenter newInstance(StoreLocationContract.Model model,
      StoreLocationContract.View rootView) {
    return new StoreLocationPresenter(model, rootView);
  }
}
