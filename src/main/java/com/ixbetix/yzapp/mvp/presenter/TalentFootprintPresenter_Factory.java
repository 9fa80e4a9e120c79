/*
 * Creates TalentFootprintPresenter objects for Dagger. The constructor keeps six providers without
 * reading them. get() resolves the model and view, passes them to the presenter's constructor, and
 * then assigns four more fields through TalentFootprintPresenter_MembersInjector's static setters.
 * A fresh presenter comes back from every get() call. create mirrors the constructor, and
 * newInstance stops after construction.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.TalentFootprintContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TalentFootprintPresenter from the model and the view, then sets its four injected fields
 * through TalentFootprintPresenter_MembersInjector.
 */
public final class TalentFootprintPresenter_Factory implements Factory<TalentFootprintPresenter> {
  /**
   * Together with rootViewProvider, supplies the only values the presenter receives before its
   * constructor body runs.
   */
  private final Provider<TalentFootprintContract.Model> modelProvider;

  private final Provider<TalentFootprintContract.View> rootViewProvider;

  /**
   * This and the next three providers are used only for fields assigned after construction, so
   * their values are unavailable to the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Records the providers as given and calls none of them, so dependencies are resolved lazily in
   * get().
   */
  public TalentFootprintPresenter_Factory(Provider<TalentFootprintContract.Model> modelProvider,
      Provider<TalentFootprintContract.View> rootViewProvider,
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
  public TalentFootprintPresenter get() {
    // Java evaluates arguments left to right, so the model is fetched first, then the view. The
    // injected fields are all null at this point.
    TalentFootprintPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Routing through the injector's static setters keeps field assignment identical to
    // injectMembers. The order is error handler, application, image loader, app manager.
    TalentFootprintPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TalentFootprintPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TalentFootprintPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TalentFootprintPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TalentFootprintPresenter_Factory create(Provider<TalentFootprintContract.Model> modelProvider,
      Provider<TalentFootprintContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TalentFootprintPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static TalentFootprintPresenter newInstance(TalentFootprintContract.Model model,
      TalentFootprintContract.View rootView) {
    return new TalentFootprintPresenter(model, rootView);
  }
}
