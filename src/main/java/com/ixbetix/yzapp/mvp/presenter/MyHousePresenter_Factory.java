/*
 * Supplies MyHousePresenter instances when Dagger asks for one. The model and view go to the
 * constructor, and the other four dependencies are assigned afterwards as fields. The factory
 * holds six providers and reads each of them once per get() call, so whether two presenters share
 * a model, view or error handler depends only on how those providers are bound. newInstance and
 * the static setters of MyHousePresenter_MembersInjector are the two halves that get() joins, and
 * create is the static way to build the factory itself.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.MyHouseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyHousePresenter from the model and the view, then sets its four injected fields
 * through MyHousePresenter_MembersInjector.
 */
public final class MyHousePresenter_Factory implements Factory<MyHousePresenter> {
  /**
   * Read first in get(), as the first constructor argument; the view provider is read right after
   * it, before any field provider.
   */
  private final Provider<MyHouseContract.Model> modelProvider;

  private final Provider<MyHouseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers without calling any of them, so no dependency is built until get()
   * runs.
   */
  public MyHousePresenter_Factory(Provider<MyHouseContract.Model> modelProvider,
      Provider<MyHouseContract.View> rootViewProvider,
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
  public MyHousePresenter get() {
    // Construction comes first. The four injected fields are still null while the MyHousePresenter
    // constructor runs, so that constructor can rely only on the model and the view.
    MyHousePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set one at a time in a fixed order. If a provider throws, get() fails and the
    // partly filled instance is never returned.
    MyHousePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyHousePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyHousePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyHousePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MyHousePresenter_Factory create(Provider<MyHouseContract.Model> modelProvider,
      Provider<MyHouseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyHousePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static MyHousePresenter newInstance(MyHouseContract.Model model,
      MyHouseContract.View rootView) {
    return new MyHousePresenter(model, rootView);
  }
}
