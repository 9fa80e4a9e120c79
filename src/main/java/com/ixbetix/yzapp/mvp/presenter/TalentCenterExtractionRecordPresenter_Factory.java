/*
 * Creates TalentCenterExtractionRecordPresenter objects for Dagger. The six providers are only
 * held by the constructor and are not read there. get() reads the model and view providers, passes
 * them to the presenter's constructor, and then fills the error handler, application, image loader
 * and app manager fields using the static setters of
 * TalentCenterExtractionRecordPresenter_MembersInjector. Each get() call builds a new presenter.
 * create and newInstance are static shortcuts, and only get() performs field injection.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.TalentCenterExtractionRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TalentCenterExtractionRecordPresenter from the model and the view, then sets its four injected fields
 * through TalentCenterExtractionRecordPresenter_MembersInjector.
 */
public final class TalentCenterExtractionRecordPresenter_Factory implements Factory<TalentCenterExtractionRecordPresenter> {
  /**
   * Supplies the first constructor argument. The model and the view are the only values the
   * presenter has while its constructor body runs.
   */
  private final Provider<TalentCenterExtractionRecordContract.Model> modelProvider;

  private final Provider<TalentCenterExtractionRecordContract.View> rootViewProvider;

  /**
   * This and the next three providers serve field injection only, so their values reach the
   * presenter after construction and cannot be used inside its constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers as given without calling any of them, so no dependency is resolved
   * until get() runs.
   */
  public TalentCenterExtractionRecordPresenter_Factory(Provider<TalentCenterExtractionRecordContract.Model> modelProvider,
      Provider<TalentCenterExtractionRecordContract.View> rootViewProvider,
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
  public TalentCenterExtractionRecordPresenter get() {
    // Java evaluates arguments left to right, so the model provider is queried before the view
    // provider. The four injected fields are still null at this point.
    TalentCenterExtractionRecordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static setters so that this path and injectMembers write the same
    // fields. The order is error handler, application, image loader, then app manager.
    TalentCenterExtractionRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TalentCenterExtractionRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TalentCenterExtractionRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TalentCenterExtractionRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with the same six providers in the same order.
   */
  public static TalentCenterExtractionRecordPresenter_Factory create(Provider<TalentCenterExtractionRecordContract.Model> modelProvider,
      Provider<TalentCenterExtractionRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TalentCenterExtractionRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static TalentCenterExtractionRecordPresenter newInstance(TalentCenterExtractionRecordContract.Model model,
      TalentCenterExtractionRecordContract.View rootView) {
    return new TalentCenterExtractionRecordPresenter(model, rootView);
  }
}
