/*
 * Implements AddPoiLocationComponent and its Builder: the builder takes the activity's view and
 * the AppComponent, and the component impl wires providers so that injecting
 * AddPoiLocationActivity sets its mPresenter to one cached AddPoiLocationPresenter. The view
 * arrives through the builder and is wrapped directly as a provider. App-wide objects are fetched
 * on demand from AppComponent, while the model and presenter are each created once per component.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.AddPoiLocationContract;
import com.ixbetix.yzapp.mvp.model.AddPoiLocationModel;
import com.ixbetix.yzapp.mvp.model.AddPoiLocationModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.AddPoiLocationPresenter;
import com.ixbetix.yzapp.mvp.presenter.AddPoiLocationPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.video.AddPoiLocationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddPoiLocationComponent {
  private DaggerAddPoiLocationComponent() {}

  /**
   * Returns the interface type, so callers only see view(), appComponent() and build() while the
   * concrete Builder stays private.
   */
  public static AddPoiLocationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters throw on null right away, and build() throws if view or appComponent was skipped,
   * naming the missing type.
   */
  private static final class Builder implements AddPoiLocationComponent.Builder {
    private AppComponent appComponent;

    private AddPoiLocationContract.View view;

    @Override
    public Builder view(AddPoiLocationContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddPoiLocationComponent build() {
      Preconditions.checkBuilderRequirement(view, AddPoiLocationContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes appComponent first and view second, the reverse of the builder's
      // declaration order.
      return new AddPoiLocationComponentImpl(appComponent, view);
    }
  }

  /**
   * One instance per build(); its DoubleCheck providers cache their first value, so the model and
   * presenter are shared by every inject call on it.
   */
  private static final class AddPoiLocationComponentImpl implements AddPoiLocationComponent {
    private final AddPoiLocationComponentImpl addPoiLocationComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<AddPoiLocationModel> addPoiLocationModelProvider;

    private Provider<AddPoiLocationContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<AddPoiLocationPresenter> addPoiLocationPresenterProvider;

    private AddPoiLocationComponentImpl(AppComponent appComponentParam,
        AddPoiLocationContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Providers are created in dependency order: the three AppComponent adapters feed the model
     * factory, then come the view and the remaining adapters, and last the presenter factory that
     * consumes them all.
     */
    private void initialize(final AppComponent appComponentParam,
        final AddPoiLocationContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.addPoiLocationModelProvider = DoubleCheck.provider(AddPoiLocationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // InstanceFactory returns the same view object on every get(), so it needs no DoubleCheck
      // wrapper.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter takes the cached model, the bound view and four app-wide objects; its first
      // get() builds it and later calls reuse it.
      this.addPoiLocationPresenterProvider = DoubleCheck.provider(AddPoiLocationPresenter_Factory.create((javax.inject.Provider) addPoiLocationModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Only AddPoiLocationActivity can be injected through this component.
     */
    @Override
    public void inject(AddPoiLocationActivity activity) {
      injectAddPoiLocationActivity(activity);
    }

    /**
     * Writes the presenter into the field declared on the BaseActivity base type via its members
     * injector.
     */
    @CanIgnoreReturnValue
    private AddPoiLocationActivity injectAddPoiLocationActivity(AddPoiLocationActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, addPoiLocationPresenterProvider.get());
      return instance;
    }

    /**
     * Each AppComponent adapter calls back into appComponent on get() and throws
     * NullPointerException if it returns null, so nothing from AppComponent is cached here.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
      }
    }

    /**
     * Feeds only the model factory.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }

    /**
     * Used only by the presenter factory.
     */
    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
      private final AppComponent appComponent;

      ImageLoaderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
      }
    }

    /**
     * Feeds only the model factory.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(appComponent.gson());
      }
    }

    /**
     * Shared by both the model and the presenter factories.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    /**
     * Used only by the presenter factory.
     */
    private static final class AppManagerProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
