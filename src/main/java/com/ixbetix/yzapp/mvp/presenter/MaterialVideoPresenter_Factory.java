/*
 * Builds MaterialVideoPresenter instances from six providers, following the same steps
 * MainPresenter_Factory uses for MainPresenter. get() constructs the presenter from a
 * MaterialVideoContract model and view. It then sets the error handler, application, image loader
 * and app manager through the static setters of MaterialVideoPresenter_MembersInjector. Each get()
 * call returns a newly constructed presenter. The static create and newInstance methods let
 * callers build the factory, or a presenter without injected fields.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.MaterialVideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaterialVideoPresenter_Factory implements Factory<MaterialVideoPresenter> {
  /**
   * The model and view providers feed the constructor; the other four are read only during field
   * injection in get().
   */
  private final Provider<MaterialVideoContract.Model> modelProvider;

  private final Provider<MaterialVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaterialVideoPresenter_Factory(
      Provider<MaterialVideoContract.Model> modelProvider,
      Provider<MaterialVideoContract.View> rootViewProvider,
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
  public MaterialVideoPresenter get() {
    // Construction must come first because the setters need an instance to write into. Injection
    // then runs in the order error handler, application, image loader, app manager.
    MaterialVideoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MaterialVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MaterialVideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MaterialVideoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MaterialVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the six providers without calling any of them.
   */
  public static MaterialVideoPresenter_Factory create(
      Provider<MaterialVideoContract.Model> modelProvider,
      Provider<MaterialVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaterialVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has only its constructor arguments; the four field-injected
   * dependencies stay unset until a caller assigns them.
   */
  public static MaterialVideoPresenter newInstance(MaterialVideoContract.Model model,
      MaterialVideoContract.View rootView) {
    return new MaterialVideoPresenter(model, rootView);
  }
}
