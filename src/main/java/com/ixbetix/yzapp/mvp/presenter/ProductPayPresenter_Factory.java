/*
 * Supplies ProductPayPresenter instances to the dependency graph from six providers: two feed the
 * constructor and four feed the fields written afterwards. The class keeps no built instance, so
 * every get() builds a new presenter and asks each of the six providers once; reuse of one
 * presenter is not handled here. create and the constructor take the providers in the same order,
 * and newInstance lets callers that set the fields themselves run the constructor step alone.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ProductPayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ProductPayPresenter from the model and the view, then sets its four injected fields
 * through ProductPayPresenter_MembersInjector.
 */
public final class ProductPayPresenter_Factory implements Factory<ProductPayPresenter> {
  private final Provider<ProductPayContract.Model> modelProvider;

  private final Provider<ProductPayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProductPayPresenter_Factory(Provider<ProductPayContract.Model> modelProvider,
      Provider<ProductPayContract.View> rootViewProvider,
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
  public ProductPayPresenter get() {
    // The model and view are fetched before any field provider, so if either one throws, no
    // presenter is built and no field provider is asked.
    ProductPayPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The fields are set only after the constructor returns, so the presenter cannot use them
    // while it is being built; the order matches
    // ProductPayPresenter_MembersInjector.injectMembers.
    ProductPayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProductPayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProductPayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ProductPayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same argument order as the constructor; it only wraps the
   * providers and calls none of them.
   */
  public static ProductPayPresenter_Factory create(Provider<ProductPayContract.Model> modelProvider,
      Provider<ProductPayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProductPayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ProductPayPresenter newInstance(ProductPayContract.Model model,
      ProductPayContract.View rootView) {
    return new ProductPayPresenter(model, rootView);
  }
}
