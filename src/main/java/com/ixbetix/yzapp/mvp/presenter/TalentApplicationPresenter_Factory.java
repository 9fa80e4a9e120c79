/*
 * Returns a completed TalentApplicationPresenter from each get() call. First the model and view
 * are handed to the constructor. Then the error handler, Application, image loader and app manager
 * are written into the presenter via TalentApplicationPresenter_MembersInjector's static setters.
 * The factory only stores its six providers and asks them for values inside get(), so dependencies
 * are resolved lazily, per presenter.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.TalentApplicationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TalentApplicationPresenter from the model and the view, then sets its four injected fields
 * through TalentApplicationPresenter_MembersInjector.
 */
public final class TalentApplicationPresenter_Factory implements Factory<TalentApplicationPresenter> {
  /**
   * Queried once per get(), and its result is the constructor's first argument.
   */
  private final Provider<TalentApplicationContract.Model> modelProvider;

  private final Provider<TalentApplicationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TalentApplicationPresenter_Factory(Provider<TalentApplicationContract.Model> modelProvider,
      Provider<TalentApplicationContract.View> rootViewProvider,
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
  public TalentApplicationPresenter get() {
    // A fresh presenter per call. Because the constructor runs before any field is set,
    // mErrorHandler, mApplication, mImageLoader and mAppManager are still null inside it.
    TalentApplicationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four fields are filled in this order, each with its own single provider call.
    TalentApplicationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TalentApplicationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TalentApplicationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TalentApplicationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only after every one of the four assignments has completed.
    return instance;
  }

  /**
   * Static shortcut to the constructor. The providers keep their order, and none of them is
   * queried here.
   */
  public static TalentApplicationPresenter_Factory create(Provider<TalentApplicationContract.Model> modelProvider,
      Provider<TalentApplicationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TalentApplicationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static TalentApplicationPresenter newInstance(TalentApplicationContract.Model model,
      TalentApplicationContract.View rootView) {
    return new TalentApplicationPresenter(model, rootView);
  }
}
