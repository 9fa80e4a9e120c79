/*
 * Builds ScanPresenter instances for the Dagger graph from six providers. get constructs the
 * presenter from the model and the view, then sets its four injected fields through the static
 * setters of ScanPresenter_MembersInjector. Each get call asks every provider again, so whether
 * the values are shared depends on how those providers are scoped, not on this class. The static
 * create and newInstance let callers build a factory or a bare presenter without holding a factory
 * instance.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ScanContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private final Provider<ScanContract.Model> modelProvider;

  private final Provider<ScanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public ScanPresenter_Factory(Provider<ScanContract.Model> modelProvider,
      Provider<ScanContract.View> rootViewProvider,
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
  public ScanPresenter get() {
    // Constructor arguments come first because field injection needs an existing instance. The
    // setters then run in the order error handler, application, image loader, app manager.
    ScanPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ScanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ScanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ScanPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ScanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ScanPresenter_Factory create(Provider<ScanContract.Model> modelProvider,
      Provider<ScanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ScanPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter built here has none of its four injected fields set; they stay null until
   * something injects them.
   */
  public static ScanPresenter newInstance(ScanContract.Model model, ScanContract.View rootView) {
    return new ScanPresenter(model, rootView);
  }
}
