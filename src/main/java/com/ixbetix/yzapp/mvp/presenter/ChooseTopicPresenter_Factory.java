/*
 * Builds ChooseTopicPresenter for Dagger. Each get() call creates a new presenter from the model
 * and view providers, then fills its four @Inject fields through the static setters of
 * ChooseTopicPresenter_MembersInjector. The six providers are kept from construction and asked
 * again on every get(), so how they are scoped decides what is shared. The constructor must run
 * before the fields are written, since they belong to the new instance.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ChooseTopicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ChooseTopicPresenter from the model and the view, then sets its four injected fields
 * through ChooseTopicPresenter_MembersInjector.
 */
public final class ChooseTopicPresenter_Factory implements Factory<ChooseTopicPresenter> {
  private final Provider<ChooseTopicContract.Model> modelProvider;

  private final Provider<ChooseTopicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChooseTopicPresenter_Factory(Provider<ChooseTopicContract.Model> modelProvider,
      Provider<ChooseTopicContract.View> rootViewProvider,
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
  public ChooseTopicPresenter get() {
    // The constructor accepts just the model and the view; the other four dependencies are written
    // as fields below.
    ChooseTopicPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The setters are independent plain assignments, so this order only mirrors the one used by
    // injectMembers.
    ChooseTopicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChooseTopicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChooseTopicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChooseTopicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static entry point for the component; it stores the providers and pulls no value until get()
   * is called.
   */
  public static ChooseTopicPresenter_Factory create(Provider<ChooseTopicContract.Model> modelProvider,
      Provider<ChooseTopicContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChooseTopicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ChooseTopicPresenter newInstance(ChooseTopicContract.Model model,
      ChooseTopicContract.View rootView) {
    return new ChooseTopicPresenter(model, rootView);
  }
}
