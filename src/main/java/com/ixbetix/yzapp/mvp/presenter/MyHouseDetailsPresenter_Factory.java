/*
 * Produces a separately built MyHouseDetailsPresenter on each get call, reading all six providers
 * only then. The first two feed the constructor, and the other four are written into the new
 * instance through MyHouseDetailsPresenter_MembersInjector's static setters. create and the
 * constructor merely keep the providers.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.MyHouseDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyHouseDetailsPresenter from the model and the view, then sets its four injected fields
 * through MyHouseDetailsPresenter_MembersInjector.
 */
public final class MyHouseDetailsPresenter_Factory implements Factory<MyHouseDetailsPresenter> {
  /**
   * Read once per get to supply the constructor's model argument.
   */
  private final Provider<MyHouseDetailsContract.Model> modelProvider;

  private final Provider<MyHouseDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; reading them is left to get.
   */
  public MyHouseDetailsPresenter_Factory(Provider<MyHouseDetailsContract.Model> modelProvider,
      Provider<MyHouseDetailsContract.View> rootViewProvider,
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
  public MyHouseDetailsPresenter get() {
    // Construction comes first because the setters that follow write into this instance.
    MyHouseDetailsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each of the four providers is read once here, in field order. A provider that builds new
    // objects gives each presenter its own.
    MyHouseDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyHouseDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyHouseDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyHouseDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned with all four fields set; newInstance is the path that leaves them unset.
    return instance;
  }

  public static MyHouseDetailsPresenter_Factory create(Provider<MyHouseDetailsContract.Model> modelProvider,
      Provider<MyHouseDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Same as the constructor; no provider is read.
    return new MyHouseDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static MyHouseDetailsPresenter newInstance(MyHouseDetailsContract.Model model,
      MyHouseDetailsContract.View rootView) {
    return new MyHouseDetailsPresenter(model, rootView);
  }
}
