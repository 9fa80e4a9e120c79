/*
 * Creates TalentCollectionPresenter objects for Dagger. The constructor stores six providers and
 * reads none of them. get() resolves the model and view, builds the presenter with them, and then
 * sets the error handler, application, image loader and app manager fields via the static setters
 * of TalentCollectionPresenter_MembersInjector. Each get() call yields a new presenter.
 * newInstance builds one without field injection.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.TalentCollectionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TalentCollectionPresenter from the model and the view, then sets its four injected fields
 * through TalentCollectionPresenter_MembersInjector.
 */
public final class TalentCollectionPresenter_Factory implements Factory<TalentCollectionPresenter> {
  /**
   * First constructor argument source. The model and the view are the only inputs the presenter
   * has during its constructor.
   */
  private final Provider<TalentCollectionContract.Model> modelProvider;

  private final Provider<TalentCollectionContract.View> rootViewProvider;

  /**
   * This and the following three providers are consumed only after construction, so the
   * constructor never sees their values.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only records the providers. Nothing is resolved until get() is called.
   */
  public TalentCollectionPresenter_Factory(Provider<TalentCollectionContract.Model> modelProvider,
      Provider<TalentCollectionContract.View> rootViewProvider,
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
  public TalentCollectionPresenter get() {
    // Left-to-right argument evaluation fetches the model before the view. The four fields set
    // below are still null inside the constructor.
    TalentCollectionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Reuses the injector's static setters so this path matches injectMembers. The order is error
    // handler, application, image loader, app manager.
    TalentCollectionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TalentCollectionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TalentCollectionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TalentCollectionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, taking the same providers in the same order.
   */
  public static TalentCollectionPresenter_Factory create(Provider<TalentCollectionContract.Model> modelProvider,
      Provider<TalentCollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TalentCollectionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static TalentCollectionPresenter newInstance(TalentCollectionContract.Model model,
      TalentCollectionContract.View rootView) {
    return new TalentCollectionPresenter(model, rootView);
  }
}
