/*
 * Makes ElectricCardPresenter instances on Dagger's request. get() pulls the model and the view,
 * constructs through newInstance, and then assigns the four injected fields through the static
 * setters of ElectricCardPresenter_MembersInjector. Every get() queries the stored providers again
 * and returns a new presenter, because the factory itself holds no instance.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ElectricCardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ElectricCardPresenter from the model and the view, then sets its four injected fields
 * through ElectricCardPresenter_MembersInjector.
 */
public final class ElectricCardPresenter_Factory implements Factory<ElectricCardPresenter> {
  /**
   * The model and view providers feed the constructor; the remaining four feed field injection
   * afterwards.
   */
  private final Provider<ElectricCardContract.Model> modelProvider;

  private final Provider<ElectricCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ElectricCardPresenter_Factory(Provider<ElectricCardContract.Model> modelProvider,
      Provider<ElectricCardContract.View> rootViewProvider,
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
  public ElectricCardPresenter get() {
    // Construction comes first, so the presenter's constructor sees none of the injected fields.
    ElectricCardPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // One provider call per field, in a fixed order. If any provider throws, the instance is
    // dropped before it is returned.
    ElectricCardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ElectricCardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ElectricCardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ElectricCardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same result as the constructor; the arguments are taken in the same order and not checked.
   */
  public static ElectricCardPresenter_Factory create(Provider<ElectricCardContract.Model> modelProvider,
      Provider<ElectricCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ElectricCardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ElectricCardPresenter newInstance(ElectricCardContract.Model model,
      ElectricCardContract.View rootView) {
    return new ElectricCardPresenter(model, rootView);
  }
}
