/*
 * Delivers a fully populated TalentCenterExtractionPresenter on each call to get(). The model and
 * view are passed to the constructor first. Only afterwards are the error handler, Application,
 * image loader and app manager assigned through the static setters of
 * TalentCenterExtractionPresenter_MembersInjector. The six providers are kept from construction
 * and queried only when get() runs, so creating the factory fetches nothing.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.TalentCenterExtractionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TalentCenterExtractionPresenter from the model and the view, then sets its four injected fields
 * through TalentCenterExtractionPresenter_MembersInjector.
 */
public final class TalentCenterExtractionPresenter_Factory implements Factory<TalentCenterExtractionPresenter> {
  /**
   * Asked once per get(), and its value is the first constructor argument; the view provider
   * supplies the second.
   */
  private final Provider<TalentCenterExtractionContract.Model> modelProvider;

  private final Provider<TalentCenterExtractionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TalentCenterExtractionPresenter_Factory(Provider<TalentCenterExtractionContract.Model> modelProvider,
      Provider<TalentCenterExtractionContract.View> rootViewProvider,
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
  public TalentCenterExtractionPresenter get() {
    // Every call yields a new presenter. Since construction precedes field assignment, none of the
    // four injected fields can be used from inside the constructor; they are all null there.
    TalentCenterExtractionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, Application, image loader, app manager, and each
    // provider is called exactly once for this presenter.
    TalentCenterExtractionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TalentCenterExtractionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TalentCenterExtractionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TalentCenterExtractionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only after all four assignments, so this method never hands out a partly filled
    // presenter.
    return instance;
  }

  /**
   * Static way to build the factory. It passes the six providers through in constructor order and
   * queries none of them.
   */
  public static TalentCenterExtractionPresenter_Factory create(Provider<TalentCenterExtractionContract.Model> modelProvider,
      Provider<TalentCenterExtractionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TalentCenterExtractionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static TalentCenterExtractionPresenter newInstance(TalentCenterExtractionContract.Model model,
      TalentCenterExtractionContract.View rootView) {
    return new TalentCenterExtractionPresenter(model, rootView);
  }
}
