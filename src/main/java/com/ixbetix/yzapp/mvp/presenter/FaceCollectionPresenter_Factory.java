/*
 * Creates a fresh FaceCollectionPresenter on each get() call. It stores six providers and calls
 * none of them until get(). get() first fetches the model and view and runs the constructor. It
 * then fetches the error handler, application, image loader and app manager, and writes each one
 * through a static setter on FaceCollectionPresenter_MembersInjector. The presenter's injected
 * fields therefore go from null to set only after construction has finished.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.FaceCollectionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds FaceCollectionPresenter from the model and the view, then sets its four injected fields
 * through FaceCollectionPresenter_MembersInjector.
 */
public final class FaceCollectionPresenter_Factory implements Factory<FaceCollectionPresenter> {
  /**
   * Queried once per get() call, like the other five providers, so the presenter receives whatever
   * this provider returns at that moment.
   */
  private final Provider<FaceCollectionContract.Model> modelProvider;

  private final Provider<FaceCollectionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FaceCollectionPresenter_Factory(Provider<FaceCollectionContract.Model> modelProvider,
      Provider<FaceCollectionContract.View> rootViewProvider,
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

  /**
   * Each call queries all six providers and returns a new presenter, never one from an earlier
   * call.
   */
  @Override
  public FaceCollectionPresenter get() {
    // The constructor, including its super call, runs before any of the four fields is assigned,
    // so code in it that touched those fields would see null.
    FaceCollectionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four setter calls are independent plain field writes, so their order only decides which
    // provider is queried first.
    FaceCollectionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FaceCollectionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FaceCollectionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FaceCollectionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor: it only stores the providers, so nothing is fetched or
   * built until get() is called.
   */
  public static FaceCollectionPresenter_Factory create(Provider<FaceCollectionContract.Model> modelProvider,
      Provider<FaceCollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FaceCollectionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static FaceCollectionPresenter newInstance(FaceCollectionContract.Model model,
      FaceCollectionContract.View rootView) {
    return new FaceCollectionPresenter(model, rootView);
  }
}
