/*
 * Supplies ForgotPasswordPresenter to Dagger from six providers: two feed the constructor and four
 * feed field injection. Callers obtain the factory through the static create method, and get() is
 * the only place a presenter is built. The constructor just stores the providers, so none of them
 * is asked for a value until get() runs. Field injection reuses the static setters of
 * ForgotPasswordPresenter_MembersInjector rather than an injector instance.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ForgotPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ForgotPasswordPresenter from the model and the view, then sets its four injected fields
 * through ForgotPasswordPresenter_MembersInjector.
 */
public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  /**
   * Read only in get(), where it becomes the first constructor argument.
   */
  private final Provider<ForgotPasswordContract.Model> modelProvider;

  private final Provider<ForgotPasswordContract.View> rootViewProvider;

  /**
   * This and the next three providers match the four fields that
   * ForgotPasswordPresenter_MembersInjector sets. A field added to or removed from the presenter
   * must be reflected in both classes.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ForgotPasswordPresenter_Factory(Provider<ForgotPasswordContract.Model> modelProvider,
      Provider<ForgotPasswordContract.View> rootViewProvider,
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

  /**
   * Each call makes a new presenter and then fills the fields in this order: error handler,
   * application, image loader, app manager. If a provider throws, the exception propagates and the
   * partly filled presenter is not returned.
   */
  @Override
  public ForgotPasswordPresenter get() {
    ForgotPasswordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ForgotPasswordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ForgotPasswordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ForgotPasswordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ForgotPasswordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A plain pass-through to the constructor that keeps no cache, so two calls give two separate
   * factories.
   */
  public static ForgotPasswordPresenter_Factory create(Provider<ForgotPasswordContract.Model> modelProvider,
      Provider<ForgotPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ForgotPasswordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ForgotPasswordPresenter newInstance(ForgotPasswordContract.Model model,
      ForgotPasswordContract.View rootView) {
    return new ForgotPasswordPresenter(model, rootView);
  }
}
