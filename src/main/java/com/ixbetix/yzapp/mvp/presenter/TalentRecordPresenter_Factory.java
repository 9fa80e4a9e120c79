/*
 * Creates TalentRecordPresenter objects for Dagger. The constructor only saves six providers.
 * get() resolves the model and view for the presenter's constructor and then sets four fields
 * using the static setters of TalentRecordPresenter_MembersInjector. Since get() calls new each
 * time, each call returns its own presenter. create is a static form of the constructor, and
 * newInstance omits field injection.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.TalentRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TalentRecordPresenter from the model and the view, then sets its four injected fields
 * through TalentRecordPresenter_MembersInjector.
 */
public final class TalentRecordPresenter_Factory implements Factory<TalentRecordPresenter> {
  /**
   * Provides the first constructor argument. Only the model and the view exist on the presenter
   * while its constructor runs.
   */
  private final Provider<TalentRecordContract.Model> modelProvider;

  private final Provider<TalentRecordContract.View> rootViewProvider;

  /**
   * This and the three providers after it feed fields that are set after construction, so the
   * constructor cannot use them.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without querying them. Resolution waits for get().
   */
  public TalentRecordPresenter_Factory(Provider<TalentRecordContract.Model> modelProvider,
      Provider<TalentRecordContract.View> rootViewProvider,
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
  public TalentRecordPresenter get() {
    // Arguments are evaluated left to right, so the model is requested before the view. All four
    // injected fields are null during the constructor.
    TalentRecordPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static setters so the result matches injectMembers. The order is error
    // handler, application, image loader, app manager.
    TalentRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TalentRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TalentRecordPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TalentRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TalentRecordPresenter_Factory create(Provider<TalentRecordContract.Model> modelProvider,
      Provider<TalentRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TalentRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static TalentRecordPresenter newInstance(TalentRecordContract.Model model,
      TalentRecordContract.View rootView) {
    return new TalentRecordPresenter(model, rootView);
  }
}
