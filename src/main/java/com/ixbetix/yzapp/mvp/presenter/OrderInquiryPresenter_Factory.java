/*
 * Provides OrderInquiryPresenter through Dagger's Factory interface. The factory holds six
 * providers. Each get() takes the two constructor arguments from the model and view providers,
 * then takes one value from each of the other four providers and writes it into the presenter. The
 * writes go through the static inject methods of OrderInquiryPresenter_MembersInjector, so this
 * class and that injector set the fields in the same way.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.OrderInquiryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds OrderInquiryPresenter from the model and the view, then sets its four injected fields
 * through OrderInquiryPresenter_MembersInjector.
 */
public final class OrderInquiryPresenter_Factory implements Factory<OrderInquiryPresenter> {
  /**
   * The providers are only stored and are not called until get(), so building the factory creates
   * no dependency.
   */
  private final Provider<OrderInquiryContract.Model> modelProvider;

  private final Provider<OrderInquiryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderInquiryPresenter_Factory(Provider<OrderInquiryContract.Model> modelProvider,
      Provider<OrderInquiryContract.View> rootViewProvider,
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
  public OrderInquiryPresenter get() {
    // The constructor has to run first, and the four injected fields are still null inside it, so
    // the constructor must not use them.
    OrderInquiryPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The fields are set in a fixed order: error handler, application, image loader, app manager.
    // A null from a provider is stored as it is, with no check.
    OrderInquiryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderInquiryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderInquiryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrderInquiryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each get() call builds a new presenter and calls every provider again, because this class
    // caches nothing.
    return instance;
  }

  /**
   * Gives the same result as the public constructor, with the providers passed in the same order.
   */
  public static OrderInquiryPresenter_Factory create(Provider<OrderInquiryContract.Model> modelProvider,
      Provider<OrderInquiryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderInquiryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static OrderInquiryPresenter newInstance(OrderInquiryContract.Model model,
      OrderInquiryContract.View rootView) {
    return new OrderInquiryPresenter(model, rootView);
  }
}
