/*
 * Builds UniversalPaymentPresenter instances for Dagger from six providers: two feed the
 * constructor and four fill injected fields afterwards. get() constructs the presenter through
 * newInstance. It then sets the error handler, application, image loader and app manager through
 * the static setters of UniversalPaymentPresenter_MembersInjector, so the returned instance has
 * every injected field populated. Every get() call pulls a value from each provider, so any reuse
 * of instances depends on how those providers were built.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.UniversalPaymentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UniversalPaymentPresenter_Factory implements Factory<UniversalPaymentPresenter> {
  /**
   * This provider and rootViewProvider supply the constructor arguments; the other four supply the
   * injected fields.
   */
  private final Provider<UniversalPaymentContract.Model> modelProvider;

  private final Provider<UniversalPaymentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UniversalPaymentPresenter_Factory(
      Provider<UniversalPaymentContract.Model> modelProvider,
      Provider<UniversalPaymentContract.View> rootViewProvider,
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
   * Construction must come first because the setters write into an existing instance. The fields
   * are set in the same order that injectMembers uses.
   */
  @Override
  public UniversalPaymentPresenter get() {
    UniversalPaymentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    UniversalPaymentPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    UniversalPaymentPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    UniversalPaymentPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    UniversalPaymentPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get()
   * runs.
   */
  public static UniversalPaymentPresenter_Factory create(
      Provider<UniversalPaymentContract.Model> modelProvider,
      Provider<UniversalPaymentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UniversalPaymentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs the presenter without field injection. An instance made this way has null injected
   * fields until the injector's setters run.
   */
  public static UniversalPaymentPresenter newInstance(
      UniversalPaymentContract.Model model, UniversalPaymentContract.View rootView) {
    return new UniversalPaymentPresenter(model, rootView);
  }
}
