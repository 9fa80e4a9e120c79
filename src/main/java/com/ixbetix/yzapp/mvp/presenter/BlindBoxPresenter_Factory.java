/*
 * Dagger's Factory for BlindBoxPresenter holds six providers, and each get() asks every one of
 * them for a value. It builds the presenter through its two-argument constructor, then fills the
 * four @Inject fields through the static setters of BlindBoxPresenter_MembersInjector. No instance
 * is kept here, so every get() yields a new presenter.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.BlindBoxContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds BlindBoxPresenter from the model and the view, then sets its four injected fields
 * through BlindBoxPresenter_MembersInjector.
 */
public final class BlindBoxPresenter_Factory implements Factory<BlindBoxPresenter> {
  /**
   * Supplies the model handed to BasePresenter's constructor.
   */
  private final Provider<BlindBoxContract.Model> modelProvider;

  private final Provider<BlindBoxContract.View> rootViewProvider;

  /**
   * Supplies the value for the presenter's mErrorHandler field; the three providers below feed the
   * other fields the same way.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BlindBoxPresenter_Factory(Provider<BlindBoxContract.Model> modelProvider,
      Provider<BlindBoxContract.View> rootViewProvider,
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
  public BlindBoxPresenter get() {
    // The constructor runs first, so the four fields stay null until the four setters below have
    // run, and nothing may read them in between.
    BlindBoxPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order (error handler, application, image loader, app manager),
    // each with a fresh Provider.get().
    BlindBoxPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BlindBoxPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BlindBoxPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    BlindBoxPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point used instead of the constructor; it only stores the providers, and no
   * provider is asked for a value until get().
   */
  public static BlindBoxPresenter_Factory create(Provider<BlindBoxContract.Model> modelProvider,
      Provider<BlindBoxContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BlindBoxPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static BlindBoxPresenter newInstance(BlindBoxContract.Model model,
      BlindBoxContract.View rootView) {
    // get() also uses this, so a change to the constructor's arguments must be made here and in
    // get().
    return new BlindBoxPresenter(model, rootView);
  }
}
