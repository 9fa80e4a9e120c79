/*
 * Builds ServicesPresenter instances for dependency injection. get asks the model and view
 * providers for their values and constructs the presenter through newInstance. It then writes the
 * four field-injected dependencies through the static setters of
 * ServicesPresenter_MembersInjector. All six providers are kept and queried again on each get
 * call, so whether objects are shared between presenters depends on each provider's scope.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ServicesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ServicesPresenter from the model and the view, then sets its four injected fields
 * through ServicesPresenter_MembersInjector.
 */
public final class ServicesPresenter_Factory implements Factory<ServicesPresenter> {
  /**
   * Supplies the first constructor argument; this provider and the view provider are the only ones
   * newInstance needs.
   */
  private final Provider<ServicesContract.Model> modelProvider;

  private final Provider<ServicesContract.View> rootViewProvider;

  /**
   * This provider and the next three are used only after construction, for field injection.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers without calling them; resolution waits until get.
   */
  public ServicesPresenter_Factory(Provider<ServicesContract.Model> modelProvider,
      Provider<ServicesContract.View> rootViewProvider,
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
  public ServicesPresenter get() {
    // The presenter has to exist before its fields can be set, so until the four setters below
    // run, its injected fields are null.
    ServicesPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each setter touches a different field, so these four lines could run in any order with the
    // same result.
    ServicesPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ServicesPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ServicesPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ServicesPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut that returns a new factory over the same six providers.
   */
  public static ServicesPresenter_Factory create(Provider<ServicesContract.Model> modelProvider,
      Provider<ServicesContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ServicesPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ServicesPresenter newInstance(ServicesContract.Model model,
      ServicesContract.View rootView) {
    return new ServicesPresenter(model, rootView);
  }
}
