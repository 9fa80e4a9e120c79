/*
 * Fills the four injected fields of UserPresenter from Dagger providers. The constructor only
 * stores the providers; injectMembers then asks each provider for a value and assigns it straight
 * to the package-visible field, in the order error handler, application, image loader, app
 * manager. The static inject methods each set one field and can be called on their own. Injection
 * has to run after UserPresenter is constructed and before any request method uses mErrorHandler.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPresenter_MembersInjector implements MembersInjector<UserPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Factory used in place of the constructor; it keeps the same argument order of the four
  // providers.
  public static MembersInjector<UserPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UserPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(UserPresenter instance) {
    // Each get() is called once per injectMembers call, so a provider that is not scoped may hand
    // this presenter a fresh instance.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(UserPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct field assignment works only because UserPresenter and this class share a package and
    // the field is not private.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UserPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(UserPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(UserPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
