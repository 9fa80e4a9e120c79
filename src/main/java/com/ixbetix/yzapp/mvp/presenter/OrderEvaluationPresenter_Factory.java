/*
 * Delivers OrderEvaluationPresenter instances to Dagger. The constructor is given the model and
 * the view, and four more dependencies (error handler, Application, image loader, AppManager) are
 * assigned as fields right after. Six providers are kept, and each is read exactly once on every
 * get() call, so any sharing between presenters comes only from how those providers are bound.
 * create returns a factory from the same six providers, and newInstance is the constructor-only
 * step that get() follows with injection.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.OrderEvaluationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds OrderEvaluationPresenter from the model and the view, then sets its four injected fields
 * through OrderEvaluationPresenter_MembersInjector.
 */
public final class OrderEvaluationPresenter_Factory implements Factory<OrderEvaluationPresenter> {
  /**
   * Resolved first in get(), as the first constructor argument; the view provider is resolved
   * next, and the field providers only after both.
   */
  private final Provider<OrderEvaluationContract.Model> modelProvider;

  private final Provider<OrderEvaluationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers untouched; no dependency is created until get().
   */
  public OrderEvaluationPresenter_Factory(Provider<OrderEvaluationContract.Model> modelProvider,
      Provider<OrderEvaluationContract.View> rootViewProvider,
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
  public OrderEvaluationPresenter get() {
    // The object is constructed before any field is assigned, so inside the
    // OrderEvaluationPresenter constructor the four injected fields read as null.
    OrderEvaluationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each field comes from a fresh provider read, in this fixed order. A failure in any provider
    // aborts get() before the instance is returned.
    OrderEvaluationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderEvaluationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderEvaluationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrderEvaluationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static OrderEvaluationPresenter_Factory create(Provider<OrderEvaluationContract.Model> modelProvider,
      Provider<OrderEvaluationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderEvaluationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static OrderEvaluationPresenter newInstance(OrderEvaluationContract.Model model,
      OrderEvaluationContract.View rootView) {
    return new OrderEvaluationPresenter(model, rootView);
  }
}
