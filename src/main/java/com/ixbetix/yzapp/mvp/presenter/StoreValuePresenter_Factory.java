/*
 * Creates a StoreValuePresenter on each get() call and finishes it before returning. The model and
 * view go into the constructor, and then four fields (error handler, Application, image loader,
 * app manager) are set through StoreValuePresenter_MembersInjector's static setters. All six
 * providers are captured by the constructor and only queried during get().
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.StoreValueContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds StoreValuePresenter from the model and the view, then sets its four injected fields
 * through StoreValuePresenter_MembersInjector.
 */
public final class StoreValuePresenter_Factory implements Factory<StoreValuePresenter> {
  /**
   * Supplies the constructor's first argument, queried once for every presenter built.
   */
  private final Provider<StoreValueContract.Model> modelProvider;

  private final Provider<StoreValueContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StoreValuePresenter_Factory(Provider<StoreValueContract.Model> modelProvider,
      Provider<StoreValueContract.View> rootViewProvider,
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
  public StoreValuePresenter get() {
    // Always a new object. Model and view come first, so while the constructor runs the four
    // injected fields have not yet been assigned.
    StoreValuePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Assignment order is error handler, Application, image loader, app manager, with one provider
    // call each.
    StoreValuePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StoreValuePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StoreValuePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StoreValuePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Handed back only after the last field assignment.
    return instance;
  }

  /**
   * Static factory method that forwards the six providers unchanged to the constructor without
   * querying any.
   */
  public static StoreValuePresenter_Factory create(Provider<StoreValueContract.Model> modelProvider,
      Provider<StoreValueContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StoreValuePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static StoreValuePresenter newInstance(StoreValueContract.Model model,
      StoreValueContract.View rootView) {
    return new StoreValuePresenter(model, rootView);
  }
}
