/*
 * Produces NoLicenseCarPresenter objects for Dagger. It passes the model and the view to the
 * constructor, then assigns the error handler, Application, image loader and AppManager as fields.
 * All six providers are held here, and each is read once per get() call, so instance sharing
 * follows only from how each provider is bound. create builds the factory statically. newInstance
 * performs only the constructor step, and the static setters of the members injector perform the
 * field step.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.NoLicenseCarContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds NoLicenseCarPresenter from the model and the view, then sets its four injected fields
 * through NoLicenseCarPresenter_MembersInjector.
 */
public final class NoLicenseCarPresenter_Factory implements Factory<NoLicenseCarPresenter> {
  /**
   * Read before every other provider in get(): first the model, then the view, and only then the
   * four field providers.
   */
  private final Provider<NoLicenseCarContract.Model> modelProvider;

  private final Provider<NoLicenseCarContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get().
   */
  public NoLicenseCarPresenter_Factory(Provider<NoLicenseCarContract.Model> modelProvider,
      Provider<NoLicenseCarContract.View> rootViewProvider,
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
  public NoLicenseCarPresenter get() {
    // Construction happens first, so inside the NoLicenseCarPresenter constructor the four
    // injected fields are still null and only the model and the view are usable.
    NoLicenseCarPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in a fixed order from error handler to AppManager. If any provider throws,
    // get() stops and the instance is not returned.
    NoLicenseCarPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NoLicenseCarPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NoLicenseCarPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NoLicenseCarPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static NoLicenseCarPresenter_Factory create(Provider<NoLicenseCarContract.Model> modelProvider,
      Provider<NoLicenseCarContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NoLicenseCarPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static NoLicenseCarPresenter newInstance(NoLicenseCarContract.Model model,
      NoLicenseCarContract.View rootView) {
    return new NoLicenseCarPresenter(model, rootView);
  }
}
