/*
 * Dagger factory for MessageDeepPresenter. get() builds a new presenter on each call from the
 * model and view providers. It then writes the error handler, application, image loader and app
 * manager fields, in that order, through the static methods of
 * MessageDeepPresenter_MembersInjector. Nothing is cached here. create is a static form of the
 * constructor, and newInstance gives a presenter whose fields the caller must still set.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.MessageDeepContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MessageDeepPresenter from the model and the view, then sets its four injected fields
 * through MessageDeepPresenter_MembersInjector.
 */
public final class MessageDeepPresenter_Factory implements Factory<MessageDeepPresenter> {
  /**
   * All six providers are kept and read lazily, one get() each per built presenter.
   */
  private final Provider<MessageDeepContract.Model> modelProvider;

  private final Provider<MessageDeepContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them, so a provider that fails shows up only when get()
   * runs.
   */
  public MessageDeepPresenter_Factory(Provider<MessageDeepContract.Model> modelProvider,
      Provider<MessageDeepContract.View> rootViewProvider,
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

  /**
   * The fields are set only after the constructor returns, so the presenter's constructor cannot
   * use them.
   */
  @Override
  public MessageDeepPresenter get() {
    MessageDeepPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MessageDeepPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MessageDeepPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MessageDeepPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MessageDeepPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static MessageDeepPresenter_Factory create(Provider<MessageDeepContract.Model> modelProvider,
      Provider<MessageDeepContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MessageDeepPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static MessageDeepPresenter newInstance(MessageDeepContract.Model model,
      MessageDeepContract.View rootView) {
    return new MessageDeepPresenter(model, rootView);
  }
}
