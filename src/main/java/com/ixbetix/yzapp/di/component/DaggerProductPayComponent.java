/*
 * Wires the product-pay screen to a presenter whose model and view both come through a
 * ProductPayModule instead of builder arguments. The builder takes the module and an AppComponent,
 * and build() hands them to the component implementation. That implementation links app-wide
 * service providers into a cached concrete model, passes it through the module to get the
 * contract-typed model, and asks the module once for the view. It then combines these with more
 * services into a cached presenter, which inject() sets on ProductPayActivity.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.ProductPayModule;
import com.ixbetix.yzapp.di.module.ProductPayModule_ProvideProductPayModelFactory;
import com.ixbetix.yzapp.di.module.ProductPayModule_ProvideProductPayViewFactory;
import com.ixbetix.yzapp.mvp.contract.ProductPayContract;
import com.ixbetix.yzapp.mvp.model.ProductPayModel;
import com.ixbetix.yzapp.mvp.model.ProductPayModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ProductPayPresenter;
import com.ixbetix.yzapp.mvp.presenter.ProductPayPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductPayActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerProductPayComponent {
  private DaggerProductPayComponent() {}

  /**
   * Returns the concrete Builder; both productPayModule and appComponent must be set before
   * build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds only the provider graph built in the constructor, so it carries no per-injection state.
   */
  private static final class ProductPayComponentImpl implements ProductPayComponent {
    private final ProductPayComponentImpl productPayComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ProductPayModel> productPayModelProvider;

    private Provider<ProductPayContract.Model> provideProductPayModelProvider;

    private Provider<ProductPayContract.View> provideProductPayViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ProductPayPresenter> productPayPresenterProvider;

    private ProductPayComponentImpl(
        ProductPayModule productPayModuleParam, AppComponent appComponentParam) {

      initialize(productPayModuleParam, appComponentParam);
    }

    /**
     * Providers are assigned before the factories that take them, because each factory keeps the
     * provider object given at create time; reordering would pass null fields.
     */
    private void initialize(ProductPayModule productPayModuleParam, AppComponent appComponentParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Cached: the first get() constructs the concrete model from repository manager, Gson and
      // Application, and later calls reuse it.
      this.productPayModelProvider =
          DoubleCheck.provider(
              ProductPayModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));
      // The module's model method receives the cached concrete model. Its result is cached too, so
      // that method runs at most once per component.
      this.provideProductPayModelProvider =
          DoubleCheck.provider(
              ProductPayModule_ProvideProductPayModelFactory.create(
                  productPayModuleParam, productPayModelProvider));
      // The view comes from the module, not the builder. DoubleCheck makes the module's view
      // method run at most once per component.
      this.provideProductPayViewProvider =
          DoubleCheck.provider(
              ProductPayModule_ProvideProductPayViewFactory.create(productPayModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter is cached as well, so calling inject twice on one component gives the
      // activity the same presenter both times.
      this.productPayPresenterProvider =
          DoubleCheck.provider(
              ProductPayPresenter_Factory.create(
                  provideProductPayModelProvider,
                  provideProductPayViewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
    }

    @Override
    public void inject(ProductPayActivity activity) {
      injectProductPayActivity(activity);
    }

    /**
     * Sets mPresenter through the base-activity injector; the first call triggers building the
     * whole model, view and presenter chain.
     */
    private ProductPayActivity injectProductPayActivity(ProductPayActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, productPayPresenterProvider.get());
      return instance;
    }

    /**
     * Calls the AppComponent on every get() without caching. A null result throws
     * NullPointerException from checkNotNullFromComponent.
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
     * Same delegate-and-reject-null pattern for Gson.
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
     * The Application comes from here both for the concrete model and for the presenter.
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
   * Each setter throws NullPointerException at once on null. Calling a setter again replaces the
   * earlier value.
   */
  public static final class Builder {
    private ProductPayModule productPayModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder productPayModule(ProductPayModule productPayModule) {
      this.productPayModule = Preconditions.checkNotNull(productPayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if the module or AppComponent was never
     * set, so no partial component is built.
     */
    public ProductPayComponent build() {
      Preconditions.checkBuilderRequirement(productPayModule, ProductPayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProductPayComponentImpl(productPayModule, appComponent);
    }
  }
}
