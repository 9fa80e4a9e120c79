/*
 * Makes SquareTopicPresenter objects for Dagger. get calls the model and view providers, builds
 * the presenter with those two values through newInstance, and then pulls the error handler,
 * application, image loader and app manager and assigns them through the static setters of
 * SquareTopicPresenter_MembersInjector. The factory holds only its providers and never a
 * presenter, so every get yields a new presenter built from fresh provider calls.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.SquareTopicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SquareTopicPresenter from the model and the view, then sets its four injected fields
 * through SquareTopicPresenter_MembersInjector.
 */
public final class SquareTopicPresenter_Factory implements Factory<SquareTopicPresenter> {
  /**
   * Used for the first constructor argument. Like the other five providers, it is touched only
   * inside get.
   */
  private final Provider<SquareTopicContract.Model> modelProvider;

  private final Provider<SquareTopicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers unchanged. A null provider is not rejected here and only causes a
   * NullPointerException when get calls it.
   */
  public SquareTopicPresenter_Factory(Provider<SquareTopicContract.Model> modelProvider,
      Provider<SquareTopicContract.View> rootViewProvider,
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
  public SquareTopicPresenter get() {
    // The object is built before injection, so the presenter's constructor sees the four framework
    // fields as null.
    SquareTopicPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four setters run in the same order as injectMembers, each with a single provider call.
    SquareTopicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SquareTopicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SquareTopicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SquareTopicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SquareTopicPresenter_Factory create(Provider<SquareTopicContract.Model> modelProvider,
      Provider<SquareTopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SquareTopicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static SquareTopicPresenter newInstance(SquareTopicContract.Model model,
      SquareTopicContract.View rootView) {
    return new SquareTopicPresenter(model, rootView);
  }
}
