/*
 * Writes the four field-injected collaborators into a SelectChargeProjectPresenter that already
 * exists. injectMembers resolves each provider once and forwards the value to a matching static
 * setter. The factory calls those setters directly instead of going through an injector instance.
 * Because the setters touch package-visible fields, this class and the presenter must share a
 * package.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectChargeProjectPresenter_MembersInjector implements MembersInjector<SelectChargeProjectPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SelectChargeProjectPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SelectChargeProjectPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SelectChargeProjectPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SelectChargeProjectPresenter instance) {
    // Calling this again on the same presenter replaces all four fields with new provider values;
    // a provider failure partway through leaves the later fields untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(SelectChargeProjectPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment; whatever is passed, including null, becomes the handler that the
    // presenter's subscribers are later built with.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SelectChargeProjectPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SelectChargeProjectPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SelectChargeProjectPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
