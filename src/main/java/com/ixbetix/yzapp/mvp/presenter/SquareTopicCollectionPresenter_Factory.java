/*
 * Builds SquareTopicCollectionPresenter objects on demand for Dagger. The six providers are stored
 * by create or the constructor and are used only inside get. get takes the model and view for the
 * two-argument constructor, then fills the four framework fields using the static setters of
 * SquareTopicCollectionPresenter_MembersInjector. Because nothing is cached, two get calls give
 * two separate presenters, each with its own round of provider calls.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.SquareTopicCollectionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SquareTopicCollectionPresenter from the model and the view, then sets its four injected fields
 * through SquareTopicCollectionPresenter_MembersInjector.
 */
public final class SquareTopicCollectionPresenter_Factory implements Factory<SquareTopicCollectionPresenter> {
  /**
   * The model and view providers are used as constructor arguments, and the remaining four are
   * used for field assignment after construction.
   */
  private final Provider<SquareTopicCollectionContract.Model> modelProvider;

  private final Provider<SquareTopicCollectionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores references. A null provider is accepted here and throws a NullPointerException
   * later, when get calls it.
   */
  public SquareTopicCollectionPresenter_Factory(Provider<SquareTopicCollectionContract.Model> modelProvider,
      Provider<SquareTopicCollectionContract.View> rootViewProvider,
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
  public SquareTopicCollectionPresenter get() {
    // The presenter exists before any injected field is written, so its constructor cannot rely on
    // the error handler, application, image loader or app manager.
    SquareTopicCollectionPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The setters run in the order error handler, application, image loader, app manager, matching
    // injectMembers, so providers with side effects see one sequence on both paths.
    SquareTopicCollectionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SquareTopicCollectionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SquareTopicCollectionPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SquareTopicCollectionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SquareTopicCollectionPresenter_Factory create(Provider<SquareTopicCollectionContract.Model> modelProvider,
      Provider<SquareTopicCollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Builds a new factory around the providers without asking any of them for a value.
    return new SquareTopicCollectionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static SquareTopicCollectionPresenter newInstance(SquareTopicCollectionContract.Model model,
      SquareTopicCollectionContract.View rootView) {
    return new SquareTopicCollectionPresenter(model, rootView);
  }
}
