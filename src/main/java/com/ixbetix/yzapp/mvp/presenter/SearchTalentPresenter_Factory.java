/*
 * Builds SearchTalentPresenter instances from six providers. get creates the presenter from the
 * model and the view, then sets four more values through static methods of
 * SearchTalentPresenter_MembersInjector, one per provider. Every get call resolves all six
 * providers again. create wraps a given set of providers in a new factory, and newInstance calls
 * the two-argument constructor directly with no further injection.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.SearchTalentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchTalentPresenter_Factory implements Factory<SearchTalentPresenter> {
  private final Provider<SearchTalentContract.Model> modelProvider;

  private final Provider<SearchTalentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only, so a provider that fails is not noticed until get runs.
   */
  public SearchTalentPresenter_Factory(Provider<SearchTalentContract.Model> modelProvider,
      Provider<SearchTalentContract.View> rootViewProvider,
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
  public SearchTalentPresenter get() {
    // The presenter must exist before its other values can be set. That fixes the order:
    // constructor first, then error handler, application, image loader and app manager.
    SearchTalentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SearchTalentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchTalentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchTalentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchTalentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SearchTalentPresenter_Factory create(
      Provider<SearchTalentContract.Model> modelProvider,
      Provider<SearchTalentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchTalentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Instances from newInstance have none of the four extra values set; the caller must inject them
   * separately.
   */
  public static SearchTalentPresenter newInstance(SearchTalentContract.Model model,
      SearchTalentContract.View rootView) {
    return new SearchTalentPresenter(model, rootView);
  }
}
