/*
 * Creates TalentRevenuePresenter objects for Dagger. Six providers are stored by the constructor
 * and read only in get(). get() resolves the model and view, passes them to the presenter's
 * constructor, and then sets the error handler, application, image loader and app manager fields
 * through TalentRevenuePresenter_MembersInjector's static setters. Each get() call produces a new
 * presenter. newInstance builds one without that second step.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.TalentRevenueContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TalentRevenuePresenter from the model and the view, then sets its four injected fields
 * through TalentRevenuePresenter_MembersInjector.
 */
public final class TalentRevenuePresenter_Factory implements Factory<TalentRevenuePresenter> {
  /**
   * Paired with rootViewProvider, it supplies the only inputs the presenter has during its
   * constructor body.
   */
  private final Provider<TalentRevenueContract.Model> modelProvider;

  private final Provider<TalentRevenueContract.View> rootViewProvider;

  /**
   * This and the next three providers are used only after construction, so their values never
   * reach the presenter's constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the six providers without calling them, so nothing is resolved until get() runs.
   */
  public TalentRevenuePresenter_Factory(Provider<TalentRevenueContract.Model> modelProvider,
      Provider<TalentRevenueContract.View> rootViewProvider,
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
  public TalentRevenuePresenter get() {
    // With left-to-right argument evaluation, the model is obtained before the view. The four
    // injected fields remain null while the constructor executes.
    TalentRevenuePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Delegates to the injector's setters so this path matches injectMembers. The order is error
    // handler, application, image loader, app manager.
    TalentRevenuePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TalentRevenuePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TalentRevenuePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TalentRevenuePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same effect as the constructor, taking the six providers in the same order.
   */
  public static TalentRevenuePresenter_Factory create(Provider<TalentRevenueContract.Model> modelProvider,
      Provider<TalentRevenueContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TalentRevenuePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static TalentRevenuePresenter newInstance(TalentRevenueContract.Model model,
      TalentRevenueContract.View rootView) {
    return new TalentRevenuePresenter(model, rootView);
  }
}
