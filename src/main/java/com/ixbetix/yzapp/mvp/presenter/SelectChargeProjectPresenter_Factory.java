/*
 * Creates SelectChargeProjectPresenter instances for Dagger. Each get() draws the model and view
 * from their providers and builds the presenter through newInstance. It then writes the error
 * handler, application, image loader and app manager into it with the static setters of
 * SelectChargeProjectPresenter_MembersInjector. The static create method only wraps the six
 * providers in a new factory.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.SelectChargeProjectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectChargeProjectPresenter_Factory implements Factory<SelectChargeProjectPresenter> {
  private final Provider<SelectChargeProjectContract.Model> modelProvider;

  private final Provider<SelectChargeProjectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SelectChargeProjectPresenter_Factory(
      Provider<SelectChargeProjectContract.Model> modelProvider,
      Provider<SelectChargeProjectContract.View> rootViewProvider,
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
  public SelectChargeProjectPresenter get() {
    // Providers are queried on every call and nothing is cached here, so two get() calls can yield
    // presenters with different models or views unless the providers return shared ones.
    SelectChargeProjectPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction because it needs the instance; stopping after
    // newInstance would leave mErrorHandler null, and the presenter's subscribers are built with
    // it.
    SelectChargeProjectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectChargeProjectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectChargeProjectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectChargeProjectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SelectChargeProjectPresenter_Factory create(
      Provider<SelectChargeProjectContract.Model> modelProvider,
      Provider<SelectChargeProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SelectChargeProjectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only path: the returned presenter still lacks its four injected fields.
   */
  public static SelectChargeProjectPresenter newInstance(SelectChargeProjectContract.Model model,
      SelectChargeProjectContract.View rootView) {
    return new SelectChargeProjectPresenter(model, rootView);
  }
}
