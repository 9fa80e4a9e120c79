/*
 * Builds a finished TalentBringShopPresenter whenever get() is called. The model and view go into
 * the two-argument constructor, and then the error handler, Application, image loader and app
 * manager are assigned through the static setters in TalentBringShopPresenter_MembersInjector. Its
 * six providers are held from construction and queried only inside get(), so no dependency is
 * fetched until a presenter is requested.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.TalentBringShopContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TalentBringShopPresenter from the model and the view, then sets its four injected fields
 * through TalentBringShopPresenter_MembersInjector.
 */
public final class TalentBringShopPresenter_Factory implements Factory<TalentBringShopPresenter> {
  /**
   * One query per get(); the result is the first argument passed to the constructor.
   */
  private final Provider<TalentBringShopContract.Model> modelProvider;

  private final Provider<TalentBringShopContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TalentBringShopPresenter_Factory(Provider<TalentBringShopContract.Model> modelProvider,
      Provider<TalentBringShopContract.View> rootViewProvider,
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
  public TalentBringShopPresenter get() {
    // New instance each call. Model and view are fetched first, so the constructor sees all four
    // injected fields still null.
    TalentBringShopPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fixed assignment order of error handler, Application, image loader, app manager, with one
    // provider call per field.
    TalentBringShopPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TalentBringShopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TalentBringShopPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TalentBringShopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Only returned once all four fields have been written.
    return instance;
  }

  /**
   * Static creation method that forwards the six providers in constructor order without resolving
   * them.
   */
  public static TalentBringShopPresenter_Factory create(Provider<TalentBringShopContract.Model> modelProvider,
      Provider<TalentBringShopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TalentBringShopPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static TalentBringShopPresenter newInstance(TalentBringShopContract.Model model,
      TalentBringShopContract.View rootView) {
    return new TalentBringShopPresenter(model, rootView);
  }
}
