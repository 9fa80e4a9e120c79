/*
 * Holds one Provider per dependency and reads all six only when get is called. Each call therefore
 * yields a separately built presenter whose field values come from the providers at that moment.
 * create and the constructor only store the providers, and newInstance is the constructor-only
 * step that get starts from.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.MessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MessagePresenter from the model and the view, then sets its four injected fields
 * through MessagePresenter_MembersInjector.
 */
public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<MessageContract.Model> modelProvider;

  private final Provider<MessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers without reading them; nothing is built until get.
   */
  public MessagePresenter_Factory(Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View> rootViewProvider,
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
  public MessagePresenter get() {
    // Construction comes first because the fields cannot be assigned before an instance exists,
    // and the constructor itself never sees them.
    MessagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each provider is asked exactly once per get, in the presenter's field order. A provider that
    // returns new objects gives each presenter its own.
    MessagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MessagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MessagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MessagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MessagePresenter_Factory create(Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Same as calling the constructor: the providers are kept as given and none is read.
    return new MessagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static MessagePresenter newInstance(MessageContract.Model model,
      MessageContract.View rootView) {
    return new MessagePresenter(model, rootView);
  }
}
