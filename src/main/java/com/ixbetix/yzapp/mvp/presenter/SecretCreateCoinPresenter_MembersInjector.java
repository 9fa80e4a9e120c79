/*
 * Fills the four field-injected collaborators of an already built SecretCreateCoinPresenter.
 * injectMembers pulls one value from each stored provider and passes it to a static setter. The
 * presenter's factory calls those same static setters after construction, so both paths write the
 * fields the same way. The setters assign to package-visible fields directly, which ties this
 * class to the presenter's package.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SecretCreateCoinPresenter_MembersInjector implements MembersInjector<SecretCreateCoinPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SecretCreateCoinPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SecretCreateCoinPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SecretCreateCoinPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SecretCreateCoinPresenter instance) {
    // Each call takes fresh values from the providers, so injecting the same presenter twice
    // overwrites all four fields; if a provider throws, the fields after it stay unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(SecretCreateCoinPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment: whatever is passed, including null, is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SecretCreateCoinPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SecretCreateCoinPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SecretCreateCoinPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
