/*
 * Dagger factory that builds HouseCertificationIdentificationPresenter. get constructs the
 * presenter from the model and view providers. It then fills the four @Inject fields through the
 * static methods of HouseCertificationIdentificationPresenter_MembersInjector. The six providers
 * are stored at construction and each is queried on every get call, so each call yields a new
 * presenter built from whatever those providers return at that moment.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationIdentificationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseCertificationIdentificationPresenter_Factory implements Factory<HouseCertificationIdentificationPresenter> {
  /**
   * Providers rather than values are kept, so nothing is resolved until get is called.
   */
  private final Provider<HouseCertificationIdentificationContract.Model> modelProvider;

  private final Provider<HouseCertificationIdentificationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HouseCertificationIdentificationPresenter_Factory(
      Provider<HouseCertificationIdentificationContract.Model> modelProvider,
      Provider<HouseCertificationIdentificationContract.View> rootViewProvider,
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
  public HouseCertificationIdentificationPresenter get() {
    // Constructor injection comes first and field injection after, which is why the presenter's
    // fields are null inside its constructor. The setters only assign, so the handler,
    // application, image loader and app manager order has no other effect.
    HouseCertificationIdentificationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HouseCertificationIdentificationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HouseCertificationIdentificationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HouseCertificationIdentificationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HouseCertificationIdentificationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it checks nothing, so a null provider fails
   * with NullPointerException only when get uses it.
   */
  public static HouseCertificationIdentificationPresenter_Factory create(
      Provider<HouseCertificationIdentificationContract.Model> modelProvider,
      Provider<HouseCertificationIdentificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HouseCertificationIdentificationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static HouseCertificationIdentificationPresenter newInstance(
      HouseCertificationIdentificationContract.Model model,
      HouseCertificationIdentificationContract.View rootView) {
    return new HouseCertificationIdentificationPresenter(model, rootView);
  }
}
