/*
 * Turns six providers into ActivityCenterPresenter objects for Dagger. Each get() asks every
 * provider for a value at that moment and builds a new presenter, so any sharing or scoping comes
 * from the providers, not from this class. Constructor arguments are resolved first and the four
 * fields after, so the presenter's constructor runs while those fields are still null and must not
 * read them.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.ActivityCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ActivityCenterPresenter from the model and the view, then sets its four injected fields
 * through ActivityCenterPresenter_MembersInjector.
 */
public final class ActivityCenterPresenter_Factory implements Factory<ActivityCenterPresenter> {
  /**
   * Model and view providers feed the constructor; the four providers below feed fields set after
   * it.
   */
  private final Provider<ActivityCenterContract.Model> modelProvider;

  private final Provider<ActivityCenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them, so nothing resolves until get(); a null provider is
   * only noticed there, as a NullPointerException.
   */
  public ActivityCenterPresenter_Factory(Provider<ActivityCenterContract.Model> modelProvider,
      Provider<ActivityCenterContract.View> rootViewProvider,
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
  public ActivityCenterPresenter get() {
    // Java evaluates arguments left to right, so the model is fetched before the view; if either
    // provider throws, no presenter is returned.
    ActivityCenterPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Uses the injector's static methods, so no MembersInjector object is made; the order matches
    // its injectMembers.
    ActivityCenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ActivityCenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ActivityCenterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ActivityCenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ActivityCenterPresenter_Factory create(Provider<ActivityCenterContract.Model> modelProvider,
      Provider<ActivityCenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ActivityCenterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor only; the injected fields stay null.
   */
  public static ActivityCenterPresenter newInstance(ActivityCenterContract.Model model,
      ActivityCenterContract.View rootView) {
    // A caller using this directly must still run the four inject methods before the presenter
    // touches those fields.
    return new ActivityCenterPresenter(model, rootView);
  }
}
