/*
 * Builds SecretCoinPresenter instances for dependency injection. get pulls a model and a view from
 * their providers and constructs the presenter through newInstance. It then fills the four
 * field-injected dependencies one by one through the static setters of
 * SecretCoinPresenter_MembersInjector. The six providers are kept for the factory's life and asked
 * again on every get call, so whether two presenters share an object depends on how each provider
 * is scoped.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.SecretCoinContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SecretCoinPresenter from the model and the view, then sets its four injected fields
 * through SecretCoinPresenter_MembersInjector.
 */
public final class SecretCoinPresenter_Factory implements Factory<SecretCoinPresenter> {
  /**
   * The model and view providers feed the constructor; the other four providers feed field
   * injection once construction is done.
   */
  private final Provider<SecretCoinContract.Model> modelProvider;

  private final Provider<SecretCoinContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get runs.
   */
  public SecretCoinPresenter_Factory(Provider<SecretCoinContract.Model> modelProvider,
      Provider<SecretCoinContract.View> rootViewProvider,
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
  public SecretCoinPresenter get() {
    // The presenter must exist before its fields can be written, so construction comes first and
    // the injected fields are null until the next four lines run.
    SecretCoinPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each setter writes its own field, so the order of these four calls does not change the
    // result.
    SecretCoinPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SecretCoinPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SecretCoinPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SecretCoinPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in a new factory, just as the constructor
   * would.
   */
  public static SecretCoinPresenter_Factory create(Provider<SecretCoinContract.Model> modelProvider,
      Provider<SecretCoinContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SecretCoinPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static SecretCoinPresenter newInstance(SecretCoinContract.Model model,
      SecretCoinContract.View rootView) {
    return new SecretCoinPresenter(model, rootView);
  }
}
