/*
 * Produces ShopWYRecommendPresenter objects for Dagger. create wraps six providers. Each call to
 * get asks the model and view providers for the constructor arguments and builds the presenter
 * through newInstance. It then asks the other four providers and writes their values into the new
 * object with the static setters of ShopWYRecommendPresenter_MembersInjector. The factory keeps no
 * instance, so every get returns a new presenter and calls every provider again.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ShopWYRecommendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ShopWYRecommendPresenter from the model and the view, then sets its four injected fields
 * through ShopWYRecommendPresenter_MembersInjector.
 */
public final class ShopWYRecommendPresenter_Factory implements Factory<ShopWYRecommendPresenter> {
  /**
   * The model and view providers feed the constructor, and the other four feed fields afterwards.
   * None is called before get, so a failing provider shows up there and not in create.
   */
  private final Provider<ShopWYRecommendContract.Model> modelProvider;

  private final Provider<ShopWYRecommendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShopWYRecommendPresenter_Factory(Provider<ShopWYRecommendContract.Model> modelProvider,
      Provider<ShopWYRecommendContract.View> rootViewProvider,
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
  public ShopWYRecommendPresenter get() {
    // Construction comes first, so the four injected fields are still null while the presenter's
    // constructor runs. The model is fetched before the view.
    ShopWYRecommendPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order: error handler, application, image loader, app manager. Each
    // value is fetched exactly once per presenter.
    ShopWYRecommendPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShopWYRecommendPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShopWYRecommendPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShopWYRecommendPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ShopWYRecommendPresenter_Factory create(Provider<ShopWYRecommendContract.Model> modelProvider,
      Provider<ShopWYRecommendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ShopWYRecommendPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ShopWYRecommendPresenter newInstance(ShopWYRecommendContract.Model model,
      ShopWYRecommendContract.View rootView) {
    return new ShopWYRecommendPresenter(model, rootView);
  }
}
