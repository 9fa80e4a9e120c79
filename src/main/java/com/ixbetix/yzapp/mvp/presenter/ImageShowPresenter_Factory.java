/*
 * Builds ImageShowPresenter objects for Dagger in two stages: get() first constructs the presenter
 * from a model and a view taken from their providers, then sets its four field dependencies
 * through the static setters of ImageShowPresenter_MembersInjector. Each call to get() asks every
 * provider once, so whether presenters share an error handler, application, image loader or app
 * manager depends on the bindings behind those providers, not on this factory. The static create()
 * builds the factory from the six providers. The static newInstance() builds a presenter without
 * any field injection.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ImageShowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImageShowPresenter_Factory implements Factory<ImageShowPresenter> {
  /**
   * Providers for the two constructor arguments; the four below feed field injection after
   * construction.
   */
  private final Provider<ImageShowContract.Model> modelProvider;

  private final Provider<ImageShowContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ImageShowPresenter_Factory(Provider<ImageShowContract.Model> modelProvider,
      Provider<ImageShowContract.View> rootViewProvider,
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
  public ImageShowPresenter get() {
    // The constructor runs before any field is set, so ImageShowPresenter's constructor must not
    // use mErrorHandler, mApplication, mImageLoader or mAppManager; they are still null at that
    // point.
    ImageShowPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The fields are assigned one by one, directly, through the injector's static helpers, which
    // keeps field injection identical whether it starts here or from injectMembers.
    ImageShowPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ImageShowPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ImageShowPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ImageShowPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ImageShowPresenter_Factory create(Provider<ImageShowContract.Model> modelProvider,
      Provider<ImageShowContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ImageShowPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Callers that use this directly get a presenter whose four injected fields stay null until a
   * MembersInjector fills them.
   */
  public static ImageShowPresenter newInstance(ImageShowContract.Model model,
      ImageShowContract.View rootView) {
    return new ImageShowPresenter(model, rootView);
  }
}
