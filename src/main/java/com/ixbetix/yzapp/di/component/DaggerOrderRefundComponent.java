/*
 * Builds the object graph for the order refund screens. The same presenter type goes into
 * OrderRefundActivity and OrderRefundLogisticsActivity. A Builder collects an OrderRefundModule
 * and the AppComponent. build() creates a component whose adapters read shared objects from
 * AppComponent and feed factories for the concrete model, the module's Model and View bindings,
 * and the presenter. DoubleCheck wraps all four, so each is created once per component on first
 * request. Both inject methods draw from that one cached presenter provider.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.OrderRefundModule;
import com.ixbetix.yzapp.di.module.OrderRefundModule_ProvideOrderRefundModelFactory;
import com.ixbetix.yzapp.di.module.OrderRefundModule_ProvideOrderRefundViewFactory;
import com.ixbetix.yzapp.mvp.contract.OrderRefundContract;
import com.ixbetix.yzapp.mvp.model.OrderRefundModel;
import com.ixbetix.yzapp.mvp.model.OrderRefundModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.OrderRefundPresenter;
import com.ixbetix.yzapp.mvp.presenter.OrderRefundPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderRefundActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderRefundLogisticsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static access only; the private constructor below prevents instances.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrderRefundComponent {
  private DaggerOrderRefundComponent() {
  }

  // A new Builder per call, so separate build() calls give separate graphs and separate
  // presenters.
  public static Builder builder() {
    return new Builder();
  }

  // The setters can be called in any order; calling one twice keeps the later value.
  public static final class Builder {
    private OrderRefundModule orderRefundModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException.
     */
    public Builder orderRefundModule(OrderRefundModule orderRefundModule) {
      this.orderRefundModule = Preconditions.checkNotNull(orderRefundModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either input is missing, so a component never exists
     * without its module or AppComponent.
     */
    public OrderRefundComponent build() {
      Preconditions.checkBuilderRequirement(orderRefundModule, OrderRefundModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Arguments go in as module first, then AppComponent, matching the constructor.
      return new OrderRefundComponentImpl(orderRefundModule, appComponent);
    }
  }

  private static final class OrderRefundComponentImpl implements OrderRefundComponent {
    private final OrderRefundComponentImpl orderRefundComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<OrderRefundModel> orderRefundModelProvider;

    /**
     * The module turns the concrete model into the contract Model; the presenter depends on this
     * binding, not on the concrete model.
     */
    private Provider<OrderRefundContract.Model> provideOrderRefundModelProvider;

    /**
     * View binding produced by the module from no other provider. DoubleCheck keeps the first view
     * it returns.
     */
    private Provider<OrderRefundContract.View> provideOrderRefundViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<OrderRefundPresenter> orderRefundPresenterProvider;

    private OrderRefundComponentImpl(OrderRefundModule orderRefundModuleParam,
        AppComponent appComponentParam) {

      initialize(orderRefundModuleParam, appComponentParam);
    }

    /**
     * Providers are assigned in dependency order: a factory receives each field's value at
     * create() time, so moving a line above the one that fills its input would hand that factory
     * null. No object is built here.
     */
    private void initialize(final OrderRefundModule orderRefundModuleParam,
        final AppComponent appComponentParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.orderRefundModelProvider = DoubleCheck.provider(OrderRefundModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Cached, so the module is asked for the Model only once per component.
      this.provideOrderRefundModelProvider = DoubleCheck.provider(OrderRefundModule_ProvideOrderRefundModelFactory.create(orderRefundModuleParam, orderRefundModelProvider));
      this.provideOrderRefundViewProvider = DoubleCheck.provider(OrderRefundModule_ProvideOrderRefundViewFactory.create(orderRefundModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter depends on the two module bindings plus the error handler, application,
      // image loader and app manager adapters.
      this.orderRefundPresenterProvider = DoubleCheck.provider(OrderRefundPresenter_Factory.create(provideOrderRefundModelProvider, provideOrderRefundViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OrderRefundActivity activity) {
      injectOrderRefundActivity(activity);
    }

    @Override
    public void inject(OrderRefundLogisticsActivity activity) {
      injectOrderRefundLogisticsActivity(activity);
    }

    /**
     * The first injection builds presenter, Model binding and concrete model, in that order of
     * request.
     */
    private OrderRefundActivity injectOrderRefundActivity(OrderRefundActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, orderRefundPresenterProvider.get());
      return instance;
    }

    /**
     * Reads the same cached provider as the refund activity. If one component injects
     * OrderRefundActivity and then OrderRefundLogisticsActivity, both hold one presenter.
     */
    private OrderRefundLogisticsActivity injectOrderRefundLogisticsActivity(
        OrderRefundLogisticsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, orderRefundPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter keeps only the AppComponent reference and calls its accessor on every get().
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Throws NullPointerException when AppComponent returns null for the repository manager.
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
        // Gson is read from AppComponent each time the model factory asks.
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
        // The model factory and the presenter factory share this adapter.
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
        // The null check turns a missing error handler into an immediate NullPointerException.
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

    private static final class AppManagerProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
        // Same pattern for the app manager, the last input of the presenter factory.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
