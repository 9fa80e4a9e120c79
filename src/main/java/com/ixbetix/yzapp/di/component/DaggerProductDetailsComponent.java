/*
 * Wires the product-details screens to one presenter built from app-wide services and the supplied
 * view. The builder collects a view and an AppComponent, and build() passes both to the component
 * implementation. Its initialize step links providers into a chain: app-wide services feed a
 * cached model, and that model, the view and more services feed a cached presenter. Each inject
 * call sets that presenter on the activity, so both activity types injected through one component
 * instance share the same presenter object.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ProductDetailsContract;
import com.ixbetix.yzapp.mvp.model.ProductDetailsModel;
import com.ixbetix.yzapp.mvp.model.ProductDetailsModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ProductDetailsPresenter;
import com.ixbetix.yzapp.mvp.presenter.ProductDetailsPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductDetailsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductDetailsEquityActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerProductDetailsComponent {
  private DaggerProductDetailsComponent() {}

  /**
   * Returns the builder typed as the component's Builder interface; build() on it fails unless
   * both view and appComponent were set first.
   */
  public static ProductDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds only the provider graph, which the constructor builds once; every later inject call
   * reads from these same providers.
   */
  private static final class ProductDetailsComponentImpl implements ProductDetailsComponent {
    private final ProductDetailsComponentImpl productDetailsComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ProductDetailsModel> productDetailsModelProvider;

    private Provider<ProductDetailsContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ProductDetailsPresenter> productDetailsPresenterProvider;

    private ProductDetailsComponentImpl(
        AppComponent appComponentParam, ProductDetailsContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Order matters: each provider field must be assigned before it is passed to a factory,
     * because the factory keeps the provider object it receives at create time. Moving the model
     * step above the service providers would hand it null fields.
     */
    private void initialize(AppComponent appComponentParam, ProductDetailsContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck caches the result. The first get() builds the model from the repository
      // manager, Gson and Application, and every later get() on this component returns that same
      // model.
      this.productDetailsModelProvider =
          DoubleCheck.provider(
              ProductDetailsModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));
      // The view is fixed at build time, and this provider returns that one instance on every
      // get(); the builder has already rejected null.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter is also cached. Injecting ProductDetailsActivity and then
      // ProductDetailsEquityActivity through one component builds one presenter, not two. The raw
      // cast lets the provider of the concrete ProductDetailsModel be passed as the factory's
      // model argument.
      this.productDetailsPresenterProvider =
          DoubleCheck.provider(
              ProductDetailsPresenter_Factory.create(
                  (javax.inject.Provider) productDetailsModelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
    }

    @Override
    public void inject(ProductDetailsActivity activity) {
      injectProductDetailsActivity(activity);
    }

    @Override
    public void inject(ProductDetailsEquityActivity activity) {
      injectProductDetailsEquityActivity(activity);
    }

    /**
     * Sets mPresenter through the base-activity injector. The first such call is what actually
     * constructs the model and presenter.
     */
    private ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(
          instance, productDetailsPresenterProvider.get());
      return instance;
    }

    private ProductDetailsEquityActivity injectProductDetailsEquityActivity(
        ProductDetailsEquityActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(
          instance, productDetailsPresenterProvider.get());
      return instance;
    }

    /**
     * Asks the AppComponent on every get(), with no caching here. A null result makes
     * checkNotNullFromComponent throw NullPointerException.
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
     * Same pattern for Gson: it delegates to the AppComponent each time and rejects null.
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
     * The Application comes from here both for the model and, separately, for the presenter.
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
     * Delegates on each get() and rejects a null error handler.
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
     * Delegates on each get() and rejects a null image loader.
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
     * Delegates on each get() and rejects a null app manager.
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

  /**
   * Each setter throws NullPointerException at once on null. build() throws IllegalStateException
   * naming the missing type if a setter was never called.
   */
  private static final class Builder implements ProductDetailsComponent.Builder {
    private ProductDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ProductDetailsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProductDetailsComponent build() {
      // Both checks run before any provider is created, so a half-configured builder never yields
      // a component.
      Preconditions.checkBuilderRequirement(view, ProductDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProductDetailsComponentImpl(appComponent, view);
    }
  }
}
