/*
 * Wires the car screens. The builder gathers the screen's view and the AppComponent. The component
 * builds a model from the repository manager, Gson and Application, and a presenter from that
 * model, the view, the RxErrorHandler, Application, ImageLoader and AppManager. That same
 * presenter can be injected into both MyCarActivity and MyCarListActivity. App services are read
 * from the AppComponent when requested, while the model and presenter are made once per component.
 * Build needs both builder inputs, and inject must follow build.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.MyCarContract;
import com.ixbetix.yzapp.mvp.model.MyCarModel;
import com.ixbetix.yzapp.mvp.model.MyCarModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.MyCarPresenter;
import com.ixbetix.yzapp.mvp.presenter.MyCarPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.parking.MyCarActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.MyCarListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyCarComponent {
  private DaggerMyCarComponent() {}

  /**
   * Each call gives a new builder, so two components built separately hold different presenters.
   */
  public static MyCarComponent.Builder builder() {
    return new Builder();
  }

  /**
   * One component serves two activity types, but both are backed by a single view, model and
   * presenter.
   */
  private static final class MyCarComponentImpl implements MyCarComponent {
    private Provider<AppManager> appManagerProvider;

    private Provider<Application> applicationProvider;

    private Provider<Gson> gsonProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<MyCarModel> myCarModelProvider;

    private Provider<MyCarPresenter> myCarPresenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<MyCarContract.View> viewProvider;

    private final MyCarComponentImpl myCarComponentImpl = this;

    /**
     * The constructor performs all wiring; the first presenter request is what actually creates
     * objects.
     */
    private MyCarComponentImpl(AppComponent appComponent, MyCarContract.View view) {
      initialize(appComponent, view);
    }

    /**
     * Assignments follow dependency order: each factory stores the provider references it
     * receives, so a provider assigned after its factory call would be null inside that factory.
     * The raw cast matches the model provider to the factory's javax.inject.Provider parameter,
     * and the annotation suppresses the warnings from it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(AppComponent appComponent, MyCarContract.View view) {
      this.repositoryManagerProvider = new GetRepositoryManagerProvider(appComponent);
      this.gsonProvider = new GetGsonProvider(appComponent);
      this.applicationProvider = new GetApplicationProvider(appComponent);
      // DoubleCheck keeps the first model created and returns it on every later request from this
      // component.
      this.myCarModelProvider =
          DoubleCheck.provider(
              MyCarModel_Factory.create(
                  repositoryManagerProvider,
                  gsonProvider,
                  applicationProvider));
      // Wraps the one view from the builder; the presenter is bound to it no matter which activity
      // is injected.
      this.viewProvider = InstanceFactory.create(view);
      this.rxErrorHandlerProvider = new GetRxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new GetImageLoaderProvider(appComponent);
      this.appManagerProvider = new GetAppManagerProvider(appComponent);
      // Cached by DoubleCheck, so injecting MyCarActivity and then MyCarListActivity through the
      // same component gives both the identical presenter, whose view is the one passed to the
      // builder.
      this.myCarPresenterProvider =
          DoubleCheck.provider(
              MyCarPresenter_Factory.create(
                  (javax.inject.Provider) myCarModelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
    }

    @Override
    public void inject(MyCarActivity activity) {
      injectMyCarActivity(activity);
    }

    /**
     * Injecting a list activity into a component built with another screen's view still hands over
     * that shared presenter.
     */
    @Override
    public void inject(MyCarListActivity activity) {
      injectMyCarListActivity(activity);
    }

    /**
     * Sets mPresenter through the base activity's members injector, using the cached presenter.
     */
    private MyCarActivity injectMyCarActivity(MyCarActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, myCarPresenterProvider.get());
      return instance;
    }

    private MyCarListActivity injectMyCarListActivity(MyCarListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, myCarPresenterProvider.get());
      return instance;
    }
  }

  private static final class Builder implements MyCarComponent.Builder {
    private AppComponent appComponent;

    private MyCarContract.View view;

    @Override
    public Builder view(MyCarContract.View view) {
      // Null is rejected immediately with a NullPointerException; a repeated call replaces the
      // view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if view or appComponent is unset; each
     * successful call creates a separate component with fresh caches.
     */
    @Override
    public MyCarComponent build() {
      Preconditions.checkBuilderRequirement(view, MyCarContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyCarComponentImpl(appComponent, view);
    }
  }

  /**
   * Calls the AppComponent on every get and stores nothing; the five Get providers after it follow
   * the same pattern.
   */
  private static final class GetRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    GetRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null returned by the AppComponent becomes a NullPointerException from
      // checkNotNullFromComponent when the value is first needed.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class GetGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GetGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class GetApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    GetApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  private static final class GetRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    GetRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static final class GetImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    GetImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
    }
  }

  private static final class GetAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    GetAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Like the other adapters, returns the AppComponent's AppManager on every get without
      // caching it.
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }
}
