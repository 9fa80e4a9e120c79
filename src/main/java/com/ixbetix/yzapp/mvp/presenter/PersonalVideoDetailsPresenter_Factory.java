/*
 * Builds PersonalVideoDetailsPresenter instances. get() constructs the presenter from the model
 * and view providers via newInstance, then fills the four injected fields through the static
 * setters of PersonalVideoDetailsPresenter_MembersInjector. create wraps six providers in a new
 * factory, while newInstance alone performs no field injection.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ixbetix.yzapp.mvp.contract.PersonalVideoDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalVideoDetailsPresenter_Factory implements Factory<PersonalVideoDetailsPresenter> {
  // This provider and the view provider supply constructor arguments. The other four providers
  // only feed field injection.
  private final Provider<PersonalVideoDetailsContract.Model> modelProvider;

  private final Provider<PersonalVideoDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonalVideoDetailsPresenter_Factory(
      Provider<PersonalVideoDetailsContract.Model> modelProvider,
      Provider<PersonalVideoDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PersonalVideoDetailsPresenter get() {
    // The object must exist before its fields can be written, so construction comes first; until
    // the setters below run, the four fields are null. Each get() asks each of the six providers
    // once and returns a new presenter.
    PersonalVideoDetailsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each setter is an independent assignment, so the order (error handler, application, image
    // loader, app manager) does not change the result.
    PersonalVideoDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PersonalVideoDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonalVideoDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PersonalVideoDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PersonalVideoDetailsPresenter_Factory create(
      Provider<PersonalVideoDetailsContract.Model> modelProvider,
      Provider<PersonalVideoDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PersonalVideoDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PersonalVideoDetailsPresenter newInstance(
      PersonalVideoDetailsContract.Model model, PersonalVideoDetailsContract.View rootView) {
    // A presenter built only here has a null mErrorHandler. Its request methods would then hand
    // null to ErrorHandleSubscriber.
    return new PersonalVideoDetailsPresenter(model, rootView);
  }
}
