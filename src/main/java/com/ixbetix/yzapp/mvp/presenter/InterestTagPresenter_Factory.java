/*
 * Creates InterestTagPresenter instances for Dagger. get() constructs the presenter from a model
 * and a view taken from providers, then sets its error handler, application, image loader and app
 * manager through InterestTagPresenter_MembersInjector's static setters. Each get() asks every
 * provider once. Sharing between presenters therefore comes from the provider bindings, not from
 * this class. create() wraps the six providers. newInstance() gives a presenter without field
 * injection.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.InterestTagContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InterestTagPresenter_Factory implements Factory<InterestTagPresenter> {
  /**
   * Providers for the constructor arguments; the remaining four feed the fields set after
   * construction.
   */
  private final Provider<InterestTagContract.Model> modelProvider;

  private final Provider<InterestTagContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InterestTagPresenter_Factory(Provider<InterestTagContract.Model> modelProvider,
      Provider<InterestTagContract.View> rootViewProvider,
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
  public InterestTagPresenter get() {
    // The constructor runs before field injection, so InterestTagPresenter's constructor cannot
    // rely on its @Inject fields.
    InterestTagPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    InterestTagPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InterestTagPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InterestTagPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    InterestTagPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InterestTagPresenter_Factory create(Provider<InterestTagContract.Model> modelProvider,
      Provider<InterestTagContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new InterestTagPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter made here keeps null injected fields until an injector fills them.
   */
  public static InterestTagPresenter newInstance(InterestTagContract.Model model,
      InterestTagContract.View rootView) {
    return new InterestTagPresenter(model, rootView);
  }
}
