/*
 * Produces a wired StoreValueAddPresenter on every get() call. The model and view are passed to
 * the constructor, and then the error handler, Application, image loader and app manager are
 * assigned by the static setters of StoreValueAddPresenter_MembersInjector. The providers are only
 * stored at construction and are not asked for values until get() runs, so building the factory
 * itself resolves nothing.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.StoreValueAddContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds StoreValueAddPresenter from the model and the view, then sets its four injected fields
 * through StoreValueAddPresenter_MembersInjector.
 */
public final class StoreValueAddPresenter_Factory implements Factory<StoreValueAddPresenter> {
  /**
   * Read once per get() as the first constructor argument, ahead of the view provider.
   */
  private final Provider<StoreValueAddContract.Model> modelProvider;

  private final Provider<StoreValueAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public StoreValueAddPresenter_Factory(Provider<StoreValueAddContract.Model> modelProvider,
      Provider<StoreValueAddContract.View> rootViewProvider,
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
  public StoreValueAddPresenter get() {
    // Constructor first, then fields. The four injected fields are null for the whole of the
    // constructor, and only the model and view are usable there.
    StoreValueAddPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Four separate assignments in a fixed order, each taking a fresh value from its provider for
    // this one presenter.
    StoreValueAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StoreValueAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StoreValueAddPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StoreValueAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only after all four assignments have run.
    return instance;
  }

  /**
   * Static route to a factory. The providers are forwarded in constructor order, and none is
   * queried here.
   */
  public static StoreValueAddPresenter_Factory create(Provider<StoreValueAddContract.Model> modelProvider,
      Provider<StoreValueAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StoreValueAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static StoreValueAddPresenter newInstance(StoreValueAddContract.Model model,
      StoreValueAddContract.View rootView) {
    return new StoreValueAddPresenter(model, rootView);
  }
}
