/*
 * Fills the four @Inject fields of PersonalVideoDetailsPresenter after construction. injectMembers
 * reads each provider once per call and assigns the values through the static setters.
 * PersonalVideoDetailsPresenter_Factory.get() calls the same setters directly.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalVideoDetailsPresenter_MembersInjector implements MembersInjector<PersonalVideoDetailsPresenter> {
  // There is one provider per injected field. The constructor's model and view are supplied by
  // PersonalVideoDetailsPresenter_Factory instead.
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonalVideoDetailsPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Returns a new injector on each call. It keeps the providers rather than their values, so each
  // injectMembers call reads them afresh.
  public static MembersInjector<PersonalVideoDetailsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PersonalVideoDetailsPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PersonalVideoDetailsPresenter instance) {
    // This matches the order in the factory's get(). Each setter is a plain assignment, so
    // reordering changes nothing.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(PersonalVideoDetailsPresenter instance,
      RxErrorHandler mErrorHandler) {
    // These are direct writes, so the presenter fields must be non-private and in this package.
    // Values are stored as given, including null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PersonalVideoDetailsPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PersonalVideoDetailsPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PersonalVideoDetailsPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
