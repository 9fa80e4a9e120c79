/*
 * Builds SearchShopPresenter instances for the Dagger graph from six providers. get creates the
 * presenter from the model and the view, then sets the error handler, application, image loader
 * and app manager fields through SearchShopPresenter_MembersInjector's static setters. Every get
 * call resolves all six providers again, so whether the values are shared depends on how the
 * providers are scoped. create wraps a given set of providers in a new factory, and newInstance
 * builds a bare presenter.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.SearchShopContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchShopPresenter_Factory implements Factory<SearchShopPresenter> {
  private final Provider<SearchShopContract.Model> modelProvider;

  private final Provider<SearchShopContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers without calling any of them.
   */
  public SearchShopPresenter_Factory(Provider<SearchShopContract.Model> modelProvider,
      Provider<SearchShopContract.View> rootViewProvider,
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
  public SearchShopPresenter get() {
    // Model and view must go to the constructor first because field injection needs an instance.
    // The other four values are then set in the same order that injectMembers uses.
    SearchShopPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SearchShopPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchShopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchShopPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchShopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchShopPresenter_Factory create(
      Provider<SearchShopContract.Model> modelProvider,
      Provider<SearchShopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchShopPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter built here gets no field injection, so its four injected fields stay null until
   * they are set.
   */
  public static SearchShopPresenter newInstance(SearchShopContract.Model model,
      SearchShopContract.View rootView) {
    return new SearchShopPresenter(model, rootView);
  }
}
