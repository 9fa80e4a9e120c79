/*
 * Builds CouponsPresenter instances for Dagger. The constructor stores six providers. get() pulls
 * the model and view to run the constructor, then fills the four @Inject fields through
 * CouponsPresenter_MembersInjector. Each get() asks every provider again, so the providers, not
 * this class, decide whether a shared or a fresh object comes back.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.CouponsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponsPresenter_Factory implements Factory<CouponsPresenter> {
  private final Provider<CouponsContract.Model> modelProvider;

  private final Provider<CouponsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CouponsPresenter_Factory(Provider<CouponsContract.Model> modelProvider,
      Provider<CouponsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CouponsPresenter get() {
    // The instance must exist before the field setters run. The fields are then set in the order
    // error handler, application, image loader, app manager.
    CouponsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CouponsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CouponsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CouponsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CouponsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static CouponsPresenter_Factory create(Provider<CouponsContract.Model> modelProvider,
      Provider<CouponsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CouponsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor alone, so the four injected fields stay null unless a caller injects them
   * afterwards.
   */
  public static CouponsPresenter newInstance(CouponsContract.Model model,
      CouponsContract.View rootView) {
    return new CouponsPresenter(model, rootView);
  }
}
