/*
 * Creates TalentCenterPresenter objects for Dagger. The constructor only records six providers.
 * get() then resolves the model and view for the presenter's constructor and afterwards sets four
 * fields through the static setters of TalentCenterPresenter_MembersInjector. Because get() always
 * calls new, every call returns a separate presenter. newInstance skips the field step, and create
 * is a static alternative to the constructor.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.TalentCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TalentCenterPresenter from the model and the view, then sets its four injected fields
 * through TalentCenterPresenter_MembersInjector.
 */
public final class TalentCenterPresenter_Factory implements Factory<TalentCenterPresenter> {
  /**
   * Feeds the presenter's constructor together with rootViewProvider. These two values are the
   * only ones available while the constructor body runs.
   */
  private final Provider<TalentCenterContract.Model> modelProvider;

  private final Provider<TalentCenterContract.View> rootViewProvider;

  /**
   * This provider and the three after it are used only after construction, so the presenter's
   * constructor cannot rely on the values they supply.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps each provider unread, so no dependency is created when the factory is built.
   */
  public TalentCenterPresenter_Factory(Provider<TalentCenterContract.Model> modelProvider,
      Provider<TalentCenterContract.View> rootViewProvider,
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
  public TalentCenterPresenter get() {
    // Arguments are evaluated left to right, so the model is obtained before the view. All four
    // injected fields are null when the constructor runs.
    TalentCenterPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Delegating to the injector's setters keeps this path consistent with injectMembers. Fields
    // are set in the order error handler, application, image loader, app manager.
    TalentCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TalentCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TalentCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TalentCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TalentCenterPresenter_Factory create(Provider<TalentCenterContract.Model> modelProvider,
      Provider<TalentCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TalentCenterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static TalentCenterPresenter newInstance(TalentCenterContract.Model model,
      TalentCenterContract.View rootView) {
    return new TalentCenterPresenter(model, rootView);
  }
}
