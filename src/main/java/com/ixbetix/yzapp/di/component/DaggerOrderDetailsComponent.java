/*
 * Builds one component that serves four shop screens (order details, order-details logistics,
 * order logistics and product pay success) with a single OrderDetailsPresenter type. A Builder
 * takes an OrderDetailsModule and the AppComponent. The component then chains AppComponent
 * services into an OrderDetailsModel, lets the module adapt it into the contract Model and supply
 * the View, and constructs the presenter from those plus four services. Each inject method fetches
 * the memoized presenter, so all four targets injected from one component instance share a single
 * presenter, model and view.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.OrderDetailsModule;
import com.ixbetix.yzapp.di.module.OrderDetailsModule_ProvideOrderDetailsModelFactory;
import com.ixbetix.yzapp.di.module.OrderDetailsModule_ProvideOrderDetailsViewFactory;
import com.ixbetix.yzapp.mvp.contract.OrderDetailsContract;
import com.ixbetix.yzapp.mvp.model.OrderDetailsModel;
import com.ixbetix.yzapp.mvp.model.OrderDetailsModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.OrderDetailsPresenter;
import com.ixbetix.yzapp.mvp.presenter.OrderDetailsPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderDetailsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderDetailsLogisticsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderLogisticsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductPaySuccessActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderDetailsComponent {
  private DaggerOrderDetailsComponent() {}

  /**
   * The returned builder needs orderDetailsModule(...) and appComponent(...) before build();
   * either one left unset makes build() throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Memoized providers live as long as this object, so sharing or not sharing a presenter between
   * screens depends on whether they use the same component instance.
   */
  private static final class OrderDetailsComponentImpl implements OrderDetailsComponent {
    private final OrderDetailsComponentImpl orderDetailsComponentImpl = this;

    private Provider<AppManager> appManagerProvider;

    private Provider<Application> applicationProvider;

    private Provider<Gson> gsonProvider;

    private Provider<OrderDetailsModel> orderDetailsModelProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<OrderDetailsContract.Model> provideOrderDetailsModelProvider;

    private Provider<OrderDetailsContract.View> provideOrderDetailsViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

    private OrderDetailsComponentImpl(OrderDetailsModule orderDetailsModuleParam,
        AppComponent appComponentParam) {

      initialize(orderDetailsModuleParam, appComponentParam);
    }

    /**
     * Each factory keeps the provider objects it is given, so a provider must be assigned before
     * any line that passes it on. For example, gsonProvider and applicationProvider are set above
     * the OrderDetailsModel factory. The presenter factory is built last because it consumes six
     * of the fields above.
     */
    private void initialize(final OrderDetailsModule orderDetailsModuleParam,
        final AppComponent appComponentParam) {
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      // DoubleCheck turns the factory into a per-component singleton: the first get() builds the
      // model and later calls return it.
      this.orderDetailsModelProvider = DoubleCheck.provider(OrderDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The module maps the concrete model provider to the contract Model and is called at most
      // once thanks to DoubleCheck.
      this.provideOrderDetailsModelProvider = DoubleCheck.provider(OrderDetailsModule_ProvideOrderDetailsModelFactory.create(orderDetailsModuleParam, orderDetailsModelProvider));
      // The View comes from the module alone, so all four screens injected from one instance drive
      // the same View object.
      this.provideOrderDetailsViewProvider = DoubleCheck.provider(OrderDetailsModule_ProvideOrderDetailsViewFactory.create(orderDetailsModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      // The presenter factory takes the contract model, view, error handler, application, image
      // loader and app manager, in that order.
      this.orderDetailsPresenterProvider = DoubleCheck.provider(OrderDetailsPresenter_Factory.create(provideOrderDetailsModelProvider, provideOrderDetailsViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Each inject overload delegates to a private helper that returns the instance, but the return
     * value is not used.
     */
    @Override
    public void inject(OrderDetailsActivity activity) {
      injectOrderDetailsActivity(activity);
    }

    @Override
    public void inject(OrderDetailsLogisticsActivity activity) {
      injectOrderDetailsLogisticsActivity(activity);
    }

    @Override
    public void inject(OrderLogisticsActivity activity) {
      injectOrderLogisticsActivity(activity);
    }

    @Override
    public void inject(ProductPaySuccessActivity activity) {
      injectProductPaySuccessActivity(activity);
    }

    /**
     * The first get() on the presenter provider builds the whole chain; later calls return the
     * cached presenter.
     */
    private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, orderDetailsPresenterProvider.get());
      return instance;
    }

    private OrderDetailsLogisticsActivity injectOrderDetailsLogisticsActivity(
        OrderDetailsLogisticsActivity instance) {
      // Same presenter provider as for OrderDetailsActivity, so both screens get one object when
      // injected from the same component.
      BaseActivity_MembersInjector.injectMPresenter(instance, orderDetailsPresenterProvider.get());
      return instance;
    }

    private OrderLogisticsActivity injectOrderLogisticsActivity(OrderLogisticsActivity instance) {
      // The order logistics screen is also wired to OrderDetailsPresenter, with no presenter of
      // its own.
      BaseActivity_MembersInjector.injectMPresenter(instance, orderDetailsPresenterProvider.get());
      return instance;
    }

    private ProductPaySuccessActivity injectProductPaySuccessActivity(
        ProductPaySuccessActivity instance) {
      // The pay success screen reuses the same presenter, so it sees state left by any screen
      // injected earlier from this instance.
      BaseActivity_MembersInjector.injectMPresenter(instance, orderDetailsPresenterProvider.get());
      return instance;
    }

    /**
     * These six adapters each hold only the AppComponent reference and call its accessor on every
     * get().
     */
    private static final class AppManagerProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
        // checkNotNullFromComponent throws a NullPointerException if AppComponent returns null for
        // the service.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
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
        return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
      }
    }
  }

  /**
   * Both fields are required and stay null until their setters run.
   */
  public static final class Builder {
    private OrderDetailsModule orderDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderDetailsModule(OrderDetailsModule orderDetailsModule) {
      // Rejects null straight away with a NullPointerException.
      this.orderDetailsModule = Preconditions.checkNotNull(orderDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderDetailsComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when a field is
      // still null. For example, builder().orderDetailsModule(m).build() fails on AppComponent.
      Preconditions.checkBuilderRequirement(orderDetailsModule, OrderDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OrderDetailsComponentImpl(orderDetailsModule, appComponent);
    }
  }
}
