/*
 * Turns six providers into AddPoiLocationPresenter objects for Dagger. Every get() resolves all
 * six providers anew and builds a new presenter, so reuse of any value depends on the providers
 * alone. The presenter's constructor only hands model and view to BasePresenter, which fits the
 * order here: the four fields are set after it returns and are still null while it runs.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.AddPoiLocationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AddPoiLocationPresenter from the model and the view, then sets its four injected fields
 * through AddPoiLocationPresenter_MembersInjector.
 */
public final class AddPoiLocationPresenter_Factory implements Factory<AddPoiLocationPresenter> {
  /**
   * Only these two providers feed the constructor; the other four feed fields set afterwards.
   */
  private final Provider<AddPoiLocationContract.Model> modelProvider;

  private final Provider<AddPoiLocationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers uncalled; a null one passes unnoticed here and surfaces as a
   * NullPointerException on the first get().
   */
  public AddPoiLocationPresenter_Factory(Provider<AddPoiLocationContract.Model> modelProvider,
      Provider<AddPoiLocationContract.View> rootViewProvider,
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
  public AddPoiLocationPresenter get() {
    // Model is fetched before view because arguments are evaluated left to right; an exception
    // from either means no presenter is returned.
    AddPoiLocationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Static setters avoid creating an AddPoiLocationPresenter_MembersInjector and follow the same
    // field order as its injectMembers.
    AddPoiLocationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddPoiLocationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddPoiLocationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddPoiLocationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AddPoiLocationPresenter_Factory create(Provider<AddPoiLocationContract.Model> modelProvider,
      Provider<AddPoiLocationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddPoiLocationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static AddPoiLocationPresenter newInstance(AddPoiLocationContract.Model model,
      AddPoiLocationContract.View rootView) {
    // Whoever calls this directly must fill the four fields, for example through injectMembers,
    // before using them.
    return new AddPoiLocationPresenter(model, rootView);
  }
}
