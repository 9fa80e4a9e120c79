/*
 * Creates StartPresenter objects for Dagger. get pulls the model and view, calls the constructor
 * through newInstance, then pulls the remaining four values and writes them into the presenter's
 * package-visible fields with the static setters of StartPresenter_MembersInjector. The factory
 * keeps no presenter, so each get returns a new one and calls all six providers again.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.StartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds StartPresenter from the model and the view, then sets its four injected fields
 * through StartPresenter_MembersInjector.
 */
public final class StartPresenter_Factory implements Factory<StartPresenter> {
  /**
   * Used for the constructor's model argument. It is read only inside get, together with the view
   * provider.
   */
  private final Provider<StartContract.Model> modelProvider;

  private final Provider<StartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers without calling them; a faulty provider is noticed only when get
   * runs.
   */
  public StartPresenter_Factory(Provider<StartContract.Model> modelProvider,
      Provider<StartContract.View> rootViewProvider,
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
  public StartPresenter get() {
    // The constructor runs before the @Inject fields are set, so they are null inside it. After
    // StartPresenter's onDestroy they are null again, because that method clears all four.
    StartPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The fields are filled in the order error handler, application, image loader, app manager,
    // each from one provider call.
    StartPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StartPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StartPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StartPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static StartPresenter_Factory create(Provider<StartContract.Model> modelProvider,
      Provider<StartContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new StartPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static StartPresenter newInstance(StartContract.Model model,
      StartContract.View rootView) {
    return new StartPresenter(model, rootView);
  }
}
