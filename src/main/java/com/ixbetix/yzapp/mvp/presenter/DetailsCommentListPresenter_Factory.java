/*
 * Builds DetailsCommentListPresenter instances for Dagger. Six providers are stored when the
 * factory is made. get() first calls the two-argument constructor with the model and view, then
 * sets the error handler, application, image loader and app manager fields through
 * DetailsCommentListPresenter_MembersInjector's static setters. Every get() fetches from all six
 * providers again, so reuse or freshness of each value is left to the providers.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.DetailsCommentListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DetailsCommentListPresenter_Factory implements Factory<DetailsCommentListPresenter> {
  private final Provider<DetailsCommentListContract.Model> modelProvider;

  private final Provider<DetailsCommentListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only keeps the providers; none of them is asked for a value until get() runs.
   */
  public DetailsCommentListPresenter_Factory(
      Provider<DetailsCommentListContract.Model> modelProvider,
      Provider<DetailsCommentListContract.View> rootViewProvider,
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
  public DetailsCommentListPresenter get() {
    // Construction has to come first because the setters write into an existing instance. The four
    // field writes follow in a fixed order: error handler, application, image loader, app manager.
    DetailsCommentListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DetailsCommentListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DetailsCommentListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DetailsCommentListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DetailsCommentListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, returning a factory that resolves nothing until get()
   * is called.
   */
  public static DetailsCommentListPresenter_Factory create(
      Provider<DetailsCommentListContract.Model> modelProvider,
      Provider<DetailsCommentListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DetailsCommentListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so an instance made here has the four injected fields unset until
   * someone injects them.
   */
  public static DetailsCommentListPresenter newInstance(
      DetailsCommentListContract.Model model, DetailsCommentListContract.View rootView) {
    return new DetailsCommentListPresenter(model, rootView);
  }
}
