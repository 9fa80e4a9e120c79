/*
 * Assembles the dependencies for the dynamic publish screen. The builder collects a view and an
 * AppComponent, and build() refuses to continue without either one. The resulting component
 * injects a DynamicPublishActivity with a presenter. That presenter is made from a cached model,
 * the same view, and services the AppComponent supplies anew on each request. Building the
 * component creates no model or presenter; both wait for the first inject().
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.DynamicPublishContract;
import com.ixbetix.yzapp.mvp.model.DynamicPublishModel;
import com.ixbetix.yzapp.mvp.model.DynamicPublishModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.DynamicPublishPresenter;
import com.ixbetix.yzapp.mvp.presenter.DynamicPublishPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.video.DynamicPublishActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDynamicPublishComponent {
  private DaggerDynamicPublishComponent() {
  }

  /**
   * This is the only way in, because the enclosing class has a private constructor and no state.
   */
  public static DynamicPublishComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The two setters may be called in either order, and a repeated call replaces the earlier value.
   */
  private static final class Builder implements DynamicPublishComponent.Builder {
    private AppComponent appComponent;

    private DynamicPublishContract.View view;

    @Override
    public Builder view(DynamicPublishContract.View view) {
      // Null is rejected immediately with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DynamicPublishComponent build() {
      // Each requirement check throws an IllegalStateException naming the type whose setter was
      // skipped. The view is checked first, so if both setters were skipped, the error names
      // DynamicPublishContract.View.
      Preconditions.checkBuilderRequirement(view, DynamicPublishContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DynamicPublishComponentImpl(appComponent, view);
    }
  }

  /**
   * Holds the providers for one dynamic publish graph. The only state kept between calls is the
   * cached model and presenter.
   */
  private static final class DynamicPublishComponentImpl implements DynamicPublishComponent {
    private final DynamicPublishComponentImpl dynamicPublishComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Wrapped in DoubleCheck, so every get() on this component returns the same model once the
     * first one exists.
     */
    private Provider<DynamicPublishModel> dynamicPublishModelProvider;

    private Provider<DynamicPublishContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Also cached, so every activity injected through this component shares one presenter, and
     * through it one model.
     */
    private Provider<DynamicPublishPresenter> dynamicPublishPresenterProvider;

    private DynamicPublishComponentImpl(AppComponent appComponentParam,
        DynamicPublishContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * The model provider must be assigned after its three inputs, and the presenter provider last.
     * Each factory receives the provider references as they stand at the moment of the call, so
     * assigning an input after its factory would pass null.
     */
    private void initialize(AppComponent appComponentParam, DynamicPublishContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.dynamicPublishModelProvider = DoubleCheck.provider(DynamicPublishModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the builder's view, so each get() returns that exact object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // applicationProvider is passed to both the model factory and this one, so both read the
      // Application from the same AppComponent.
      this.dynamicPublishPresenterProvider = DoubleCheck.provider(DynamicPublishPresenter_Factory.create((javax.inject.Provider) dynamicPublishModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(DynamicPublishActivity activity) {
      injectDynamicPublishActivity(activity);
    }

    private DynamicPublishActivity injectDynamicPublishActivity(DynamicPublishActivity instance) {
      // Asking for the presenter here is what first triggers construction of the model and
      // presenter. The presenter is then written into the activity's mPresenter field.
      BaseActivity_MembersInjector.injectMPresenter(instance, dynamicPublishPresenterProvider.get());
      return instance;
    }

    /**
     * The adapters below each store the AppComponent and forward get() to one accessor on it,
     * calling that accessor again every time.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // If the AppComponent returns null, this throws a NullPointerException instead of passing
        // null on to the model.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }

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

    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
      private final AppComponent appComponent;

      ImageLoaderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ImageLoader get() {
        // The ImageLoader and AppManager are read only by the presenter factory, not by the model.
        return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
      }
    }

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
