/*
 * Creates SquareTopicMainPresenter objects for Dagger. The factory holds six providers. get first
 * obtains the model and view and passes them to the constructor through newInstance, then obtains
 * the other four values and stores them in the presenter with the static setters of
 * SquareTopicMainPresenter_MembersInjector. No presenter is kept between calls, so each get
 * produces a new object and queries every provider again.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.SquareTopicMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SquareTopicMainPresenter from the model and the view, then sets its four injected fields
 * through SquareTopicMainPresenter_MembersInjector.
 */
public final class SquareTopicMainPresenter_Factory implements Factory<SquareTopicMainPresenter> {
  /**
   * The first two providers serve the constructor, and the last four serve field assignment once
   * the object exists.
   */
  private final Provider<SquareTopicMainContract.Model> modelProvider;

  private final Provider<SquareTopicMainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers as given without calling them, so any failure in a provider appears
   * only when get runs.
   */
  public SquareTopicMainPresenter_Factory(Provider<SquareTopicMainContract.Model> modelProvider,
      Provider<SquareTopicMainContract.View> rootViewProvider,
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
  public SquareTopicMainPresenter get() {
    // The constructor finishes before the fields are assigned, so the four injected fields read as
    // null inside it. The model provider is called before the view provider.
    SquareTopicMainPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Assignment order is fixed: error handler, application, image loader, then app manager, with
    // one provider call for each.
    SquareTopicMainPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SquareTopicMainPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SquareTopicMainPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SquareTopicMainPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SquareTopicMainPresenter_Factory create(Provider<SquareTopicMainContract.Model> modelProvider,
      Provider<SquareTopicMainContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SquareTopicMainPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static SquareTopicMainPresenter newInstance(SquareTopicMainContract.Model model,
      SquareTopicMainContract.View rootView) {
    return new SquareTopicMainPresenter(model, rootView);
  }
}
