/*
 * Builds the object graph for the order evaluation screen and puts its presenter into
 * OrderEvaluationActivity. A caller gets a Builder, gives it an OrderEvaluationModule and the
 * app-wide AppComponent, and calls build(). The component then wires small adapters that read
 * shared objects from AppComponent into factories for the model and the presenter. DoubleCheck
 * wraps the model, both module bindings and the presenter, so each is created on first request and
 * reused for the life of that component instance. Nothing is constructed until inject() asks for
 * the presenter, which in turn pulls the model.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.OrderEvaluationModule;
import com.ixbetix.yzapp.di.module.OrderEvaluationModule_ProvideOrderEvaluationModelFactory;
import com.ixbetix.yzapp.di.module.OrderEvaluationModule_ProvideOrderEvaluationViewFactory;
import com.ixbetix.yzapp.mvp.contract.OrderEvaluationContract;
import com.ixbetix.yzapp.mvp.model.OrderEvaluationModel;
import com.ixbetix.yzapp.mvp.model.OrderEvaluationModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.OrderEvaluationPresenter;
import com.ixbetix.yzapp.mvp.presenter.OrderEvaluationPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderEvaluationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Used only through the static builder(); the private constructor below blocks instances.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrderEvaluationComponent {
  private DaggerOrderEvaluationComponent() {
  }

  // Each call returns a fresh Builder, so each build() gives an independent graph with its own
  // cached model and presenter.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the two required inputs; the setters may be called in any order, and a repeated call
  // replaces the earlier value.
  public static final class Builder {
    private OrderEvaluationModule orderEvaluationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here, at the setter, rather than later at build().
     */
    public Builder orderEvaluationModule(OrderEvaluationModule orderEvaluationModule) {
      this.orderEvaluationModule = Preconditions.checkNotNull(orderEvaluationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called; otherwise both inputs go to
     * a new component, which wires its providers in its constructor.
     */
    public OrderEvaluationComponent build() {
      Preconditions.checkBuilderRequirement(orderEvaluationModule, OrderEvaluationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OrderEvaluationComponentImpl(orderEvaluationModule, appComponent);
    }
  }

  // Private, so callers see it only through the OrderEvaluationComponent interface that build()
  // returns.
  private static final class OrderEvaluationComponentImpl implements OrderEvaluationComponent {
    private final OrderEvaluationComponentImpl orderEvaluationComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<OrderEvaluationModel> orderEvaluationModelProvider;

    /**
     * Binds the contract's Model interface; the module produces it from the concrete model
     * provider above.
     */
    private Provider<OrderEvaluationContract.Model> provideOrderEvaluationModelProvider;

    /**
     * View binding taken from the module alone, with no other provider as input.
     */
    private Provider<OrderEvaluationContract.View> provideOrderEvaluationViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<OrderEvaluationPresenter> orderEvaluationPresenterProvider;

    private OrderEvaluationComponentImpl(OrderEvaluationModule orderEvaluationModuleParam,
        AppComponent appComponentParam) {

      initialize(orderEvaluationModuleParam, appComponentParam);
    }

    /**
     * Order matters: each provider field must be set before it is passed to a factory, because
     * create() receives the field's current value, and a field that was still null would stay null
     * inside that factory. Nothing is instantiated here; objects are built only on the first
     * get().
     */
    private void initialize(final OrderEvaluationModule orderEvaluationModuleParam,
        final AppComponent appComponentParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck caches the first model it builds, so the module binding on the next line
      // always wraps that one instance.
      this.orderEvaluationModelProvider = DoubleCheck.provider(OrderEvaluationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.provideOrderEvaluationModelProvider = DoubleCheck.provider(OrderEvaluationModule_ProvideOrderEvaluationModelFactory.create(orderEvaluationModuleParam, orderEvaluationModelProvider));
      this.provideOrderEvaluationViewProvider = DoubleCheck.provider(OrderEvaluationModule_ProvideOrderEvaluationViewFactory.create(orderEvaluationModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter takes the module's Model and View bindings plus four app-wide objects;
      // applicationProvider is the same adapter the model factory received.
      this.orderEvaluationPresenterProvider = DoubleCheck.provider(OrderEvaluationPresenter_Factory.create(provideOrderEvaluationModelProvider, provideOrderEvaluationViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OrderEvaluationActivity activity) {
      injectOrderEvaluationActivity(activity);
    }

    /**
     * The first get() runs the whole chain: presenter, then module model binding, then concrete
     * model. Later injections from the same component receive the same presenter object, so
     * injecting two activity instances gives both one shared presenter.
     */
    private OrderEvaluationActivity injectOrderEvaluationActivity(OrderEvaluationActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, orderEvaluationPresenterProvider.get());
      return instance;
    }

    /**
     * Wraps one AppComponent accessor as a Provider; it keeps no copy, so every get() asks
     * AppComponent again.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Throws NullPointerException if AppComponent returns null, so null never reaches a
        // factory.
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
        // Works like the repository adapter, with the same null check, for Gson.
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
        // The model factory and the presenter factory both read the Application through this
        // adapter.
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
        // Re-read from AppComponent on every call, with the same null check as the others.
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
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
