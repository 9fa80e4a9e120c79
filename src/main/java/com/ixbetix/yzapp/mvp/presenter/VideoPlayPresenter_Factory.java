/*
 * Builds VideoPlayPresenter for Dagger. get asks the model and view providers for the constructor
 * arguments, then sets the four injected fields through the members injector's static setters, in
 * the same order injectMembers uses. Each call to get creates a new presenter and calls every
 * provider once.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.VideoPlayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one provider per dependency. The first two feed the constructor and the other four feed
 * field injection.
 */
public final class VideoPlayPresenter_Factory implements Factory<VideoPlayPresenter> {
  private final Provider<VideoPlayContract.Model> modelProvider;

  private final Provider<VideoPlayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoPlayPresenter_Factory(Provider<VideoPlayContract.Model> modelProvider,
      Provider<VideoPlayContract.View> rootViewProvider,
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
  public VideoPlayPresenter get() {
    // The constructor runs first, so the four fields set below are still null while it executes.
    VideoPlayPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    VideoPlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoPlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoPlayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoPlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers. Nothing is built until get is called.
   */
  public static VideoPlayPresenter_Factory create(Provider<VideoPlayContract.Model> modelProvider,
      Provider<VideoPlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new VideoPlayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection. A caller using this alone gets null fields until
   * the injector runs.
   */
  public static VideoPlayPresenter newInstance(VideoPlayContract.Model model,
      VideoPlayContract.View rootView) {
    return new VideoPlayPresenter(model, rootView);
  }
}
