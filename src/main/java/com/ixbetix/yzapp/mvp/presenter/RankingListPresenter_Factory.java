/*
 * Produces RankingListPresenter objects for the dependency graph from six providers, two for the
 * constructor arguments and four for the fields set after it. Nothing is cached here: each get()
 * call builds a fresh presenter and calls every provider once, in the order model, view, error
 * handler, application, image loader, app manager. create mirrors the constructor's argument
 * order, and newInstance exposes the bare constructor step for callers that fill the fields by
 * other means.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.RankingListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds RankingListPresenter from the model and the view, then sets its four injected fields
 * through RankingListPresenter_MembersInjector.
 */
public final class RankingListPresenter_Factory implements Factory<RankingListPresenter> {
  private final Provider<RankingListContract.Model> modelProvider;

  private final Provider<RankingListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RankingListPresenter_Factory(Provider<RankingListContract.Model> modelProvider,
      Provider<RankingListContract.View> rootViewProvider,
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
  public RankingListPresenter get() {
    // If the model or view provider throws, no presenter is built and no field provider is called.
    RankingListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The fields are written through the static methods of RankingListPresenter_MembersInjector
    // only after construction, so the presenter's constructor sees them as null; code that needs
    // them must run after get() returns.
    RankingListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RankingListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RankingListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RankingListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static RankingListPresenter_Factory create(Provider<RankingListContract.Model> modelProvider,
      Provider<RankingListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RankingListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static RankingListPresenter newInstance(RankingListContract.Model model,
      RankingListContract.View rootView) {
    return new RankingListPresenter(model, rootView);
  }
}
