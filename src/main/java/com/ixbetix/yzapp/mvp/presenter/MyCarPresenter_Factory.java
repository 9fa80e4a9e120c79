/*
 * Builds MyCarPresenter from six providers. The model and view go to the constructor, then the
 * error handler, Application, ImageLoader and AppManager are written into fields through
 * MyCarPresenter_MembersInjector. The providers are only stored, and nothing is fetched from them
 * until get() is called. create is a static route to the same constructor. newInstance skips the
 * field step and returns a presenter whose four injected fields are still null.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.MyCarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCarPresenter_Factory implements Factory<MyCarPresenter> {
  private final Provider<MyCarContract.Model> modelProvider;

  private final Provider<MyCarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyCarPresenter_Factory(
      Provider<MyCarContract.Model> modelProvider,
      Provider<MyCarContract.View> rootViewProvider,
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
  public MyCarPresenter get() {
    // Construction comes first, so the four injected fields are still null while MyCarPresenter's
    // constructor runs.
    MyCarPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The fields are set in this order with one provider call each, every time get() runs; whether
    // those calls return shared objects depends on the providers' scopes.
    MyCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyCarPresenter_Factory create(
      Provider<MyCarContract.Model> modelProvider,
      Provider<MyCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyCarPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static MyCarPresenter newInstance(
      MyCarContract.Model model, MyCarContract.View rootView) {
    return new MyCarPresenter(model, rootView);
  }
}
