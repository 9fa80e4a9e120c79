/*
 * Builds a SecretCreateCoinPresenter in two steps. The model and view go through the constructor.
 * Then the error handler, application, image loader and app manager are written into its fields by
 * the static setters of SecretCreateCoinPresenter_MembersInjector. The factory holds only
 * providers, and every get() call asks each of the six providers again, so whether the presenter
 * shares collaborators with other objects depends on how those providers are scoped.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.SecretCreateCoinContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SecretCreateCoinPresenter_Factory implements Factory<SecretCreateCoinPresenter> {
  private final Provider<SecretCreateCoinContract.Model> modelProvider;

  private final Provider<SecretCreateCoinContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SecretCreateCoinPresenter_Factory(Provider<SecretCreateCoinContract.Model> modelProvider,
      Provider<SecretCreateCoinContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SecretCreateCoinPresenter get() {
    // The instance must exist before its fields can be set, so construction comes first; a
    // provider that throws here means no field injection happens at all.
    SecretCreateCoinPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The field setters run in a fixed order, but each writes a separate field, so the order has
    // no effect on the result.
    SecretCreateCoinPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SecretCreateCoinPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SecretCreateCoinPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SecretCreateCoinPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SecretCreateCoinPresenter_Factory create(
      Provider<SecretCreateCoinContract.Model> modelProvider,
      Provider<SecretCreateCoinContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SecretCreateCoinPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null; use get() or the members
   * injector when those fields are needed.
   */
  public static SecretCreateCoinPresenter newInstance(SecretCreateCoinContract.Model model,
      SecretCreateCoinContract.View rootView) {
    return new SecretCreateCoinPresenter(model, rootView);
  }
}
