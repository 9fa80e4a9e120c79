/*
 * Creates DetailsCommentPresenter instances for Dagger from six providers. get() builds the
 * presenter from the model and view providers, then injects the error handler, application, image
 * loader and app manager through DetailsCommentPresenter_MembersInjector. Nothing is cached, so
 * every get() call fetches from each provider again. create and newInstance are static shortcuts
 * for building the factory and for a bare constructor call.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.DetailsCommentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailsCommentPresenter_Factory implements Factory<DetailsCommentPresenter> {
  private final Provider<DetailsCommentContract.Model> modelProvider;

  private final Provider<DetailsCommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DetailsCommentPresenter_Factory(Provider<DetailsCommentContract.Model> modelProvider,
      Provider<DetailsCommentContract.View> rootViewProvider,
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
  public DetailsCommentPresenter get() {
    // The two constructor arguments are resolved first, because the following setters need the
    // instance; the four fields are then assigned in a fixed order.
    DetailsCommentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DetailsCommentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DetailsCommentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DetailsCommentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DetailsCommentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers in a new factory without fetching from any of them.
   */
  public static DetailsCommentPresenter_Factory create(
      Provider<DetailsCommentContract.Model> modelProvider,
      Provider<DetailsCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DetailsCommentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection, so the presenter's error handler, application, image loader and app
   * manager remain null until set separately.
   */
  public static DetailsCommentPresenter newInstance(DetailsCommentContract.Model model,
      DetailsCommentContract.View rootView) {
    return new DetailsCommentPresenter(model, rootView);
  }
}
