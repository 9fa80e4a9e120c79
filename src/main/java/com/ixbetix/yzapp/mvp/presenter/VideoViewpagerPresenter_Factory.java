/*
 * Builds VideoViewpagerPresenter instances for Dagger. get constructs the presenter from the model
 * and view providers, then fills its four @Inject fields through the static setters of
 * VideoViewpagerPresenter_MembersInjector. Each get call asks every provider once, so whether
 * results are shared depends on how the providers themselves are scoped.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.VideoViewpagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoViewpagerPresenter_Factory implements Factory<VideoViewpagerPresenter> {
  /**
   * Providers are stored unresolved; nothing is fetched until get runs.
   */
  private final Provider<VideoViewpagerContract.Model> modelProvider;

  private final Provider<VideoViewpagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoViewpagerPresenter_Factory(Provider<VideoViewpagerContract.Model> modelProvider,
      Provider<VideoViewpagerContract.View> rootViewProvider,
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
  public VideoViewpagerPresenter get() {
    // Construction comes first because the field setters need an existing instance. The field
    // order here (error handler, application, image loader, app manager) matches injectMembers.
    VideoViewpagerPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    VideoViewpagerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoViewpagerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoViewpagerPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoViewpagerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring code; it does the same as calling the constructor.
   */
  public static VideoViewpagerPresenter_Factory create(
      Provider<VideoViewpagerContract.Model> modelProvider,
      Provider<VideoViewpagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new VideoViewpagerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A plain constructor call with no field injection: callers that use it directly must set the
   * four fields themselves, or the presenter's subscribers get a null error handler.
   */
  public static VideoViewpagerPresenter newInstance(VideoViewpagerContract.Model model,
      VideoViewpagerContract.View rootView) {
    return new VideoViewpagerPresenter(model, rootView);
  }
}
