/*
 * Supplies a separately built MyHouseAddPresenter on every get call and reads its six providers
 * only at that point. create and the constructor just keep the providers. newInstance is the
 * constructor-only step, and get adds the four field assignments after it.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.MyHouseAddContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyHouseAddPresenter from the model and the view, then sets its four injected fields
 * through MyHouseAddPresenter_MembersInjector.
 */
public final class MyHouseAddPresenter_Factory implements Factory<MyHouseAddPresenter> {
  /**
   * Supplies the model for the constructor and is read once per get.
   */
  private final Provider<MyHouseAddContract.Model> modelProvider;

  private final Provider<MyHouseAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers unread.
   */
  public MyHouseAddPresenter_Factory(Provider<MyHouseAddContract.Model> modelProvider,
      Provider<MyHouseAddContract.View> rootViewProvider,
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
  public MyHouseAddPresenter get() {
    // Building comes first because the setters below write into this instance.
    MyHouseAddPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // There are four provider reads, one per field, in a fixed order. None of the setters reads
    // another field, so the order only affects when each provider is called.
    MyHouseAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyHouseAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyHouseAddPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyHouseAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is returned with all four fields set; only newInstance gives one without them.
    return instance;
  }

  public static MyHouseAddPresenter_Factory create(Provider<MyHouseAddContract.Model> modelProvider,
      Provider<MyHouseAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Equivalent to the constructor: the providers are stored, not called.
    return new MyHouseAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static MyHouseAddPresenter newInstance(MyHouseAddContract.Model model,
      MyHouseAddContract.View rootView) {
    return new MyHouseAddPresenter(model, rootView);
  }
}
