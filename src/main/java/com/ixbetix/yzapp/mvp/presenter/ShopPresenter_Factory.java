/*
 * Builds ShopPresenter instances for dependency injection. get takes a model and a view from their
 * providers and constructs the presenter through newInstance. It then sets the four field-injected
 * dependencies through ShopPresenter_MembersInjector's static setters. The providers are held for
 * the factory's life and asked again on every get, so sharing depends on each provider's scope,
 * not on this class.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ShopContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ShopPresenter from the model and the view, then sets its four injected fields
 * through ShopPresenter_MembersInjector.
 */
public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
  /**
   * The model and view providers are the only ones the constructor uses.
   */
  private final Provider<ShopContract.Model> modelProvider;

  private final Provider<ShopContract.View> rootViewProvider;

  /**
   * This provider and the three after it supply fields that are written once the presenter has
   * been built.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers only; nothing is resolved until get runs.
   */
  public ShopPresenter_Factory(Provider<ShopContract.Model> modelProvider,
      Provider<ShopContract.View> rootViewProvider,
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
  public ShopPresenter get() {
    // Construction has to come first, since fields can only be written on an existing object;
    // until the setters below run, the injected fields are null.
    ShopPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four setters write separate fields, so their order has no effect.
    ShopPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShopPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static way to obtain a factory over the six providers; it returns a new instance each time.
   */
  public static ShopPresenter_Factory create(Provider<ShopContract.Model> modelProvider,
      Provider<ShopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ShopPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ShopPresenter newInstance(ShopContract.Model model,
      ShopContract.View rootView) {
    return new ShopPresenter(model, rootView);
  }
}
