/*
 * Builds the object graph for order inquiry and puts one presenter into OrderInquiryActivity or
 * OrderInquiryFragment. A caller gets a builder through the OrderInquiryComponent.Builder
 * interface, passes the view itself and the AppComponent, and calls build(). The component then
 * wires adapters over AppComponent, the concrete model factory and the supplied view into the
 * presenter factory. The model and the presenter are memoised by DoubleCheck, so one component
 * yields a single presenter for every target it injects.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.OrderInquiryContract;
import com.ixbetix.yzapp.mvp.model.OrderInquiryModel;
import com.ixbetix.yzapp.mvp.model.OrderInquiryModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.OrderInquiryPresenter;
import com.ixbetix.yzapp.mvp.presenter.OrderInquiryPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.payment.OrderInquiryActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.OrderInquiryFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Used only through builder(); the warning suppression covers the raw Provider cast used when
 * wiring the presenter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrderInquiryComponent {
  private DaggerOrderInquiryComponent() {
  }

  // The return type is the component's Builder interface, so callers never depend on this private
  // implementation.
  public static OrderInquiryComponent.Builder builder() {
    return new Builder();
  }

  // Takes the view instance directly instead of a module; both values are required before build().
  private static final class Builder implements OrderInquiryComponent.Builder {
    private OrderInquiryContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(OrderInquiryContract.View view) {
      // A null view throws NullPointerException here, at the setter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if view or appComponent was never set. The constructor receives
     * them in reverse order, appComponent first.
     */
    @Override
    public OrderInquiryComponent build() {
      Preconditions.checkBuilderRequirement(view, OrderInquiryContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new OrderInquiryComponentImpl(appComponent, view);
    }
  }

  // Reached only through the OrderInquiryComponent interface that build() returns.
  private static final class OrderInquiryComponentImpl implements OrderInquiryComponent {
    private final OrderInquiryComponentImpl orderInquiryComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<OrderInquiryModel> orderInquiryModelProvider;

    /**
     * Always returns the exact view object passed to the builder.
     */
    private Provider<OrderInquiryContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<OrderInquiryPresenter> orderInquiryPresenterProvider;

    private OrderInquiryComponentImpl(AppComponent appComponentParam,
        OrderInquiryContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Each provider field must be set before a later factory receives it, since create() captures
     * the field's value at that moment. Construction is deferred until the first get().
     */
    private void initialize(final AppComponent appComponentParam,
        final OrderInquiryContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The concrete model is cached, so every presenter request within this component sees one
      // model instance.
      this.orderInquiryModelProvider = DoubleCheck.provider(OrderInquiryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // InstanceFactory hands back the given object on each get(); the view is never created by
      // the graph.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw javax.inject.Provider cast drops the type argument of the concrete model provider
      // before it goes to the presenter factory. This is why the class suppresses unchecked and
      // rawtypes warnings.
      this.orderInquiryPresenterProvider = DoubleCheck.provider(OrderInquiryPresenter_Factory.create((javax.inject.Provider) orderInquiryModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OrderInquiryActivity activity) {
      injectOrderInquiryActivity(activity);
    }

    @Override
    public void inject(OrderInquiryFragment fragment) {
      injectOrderInquiryFragment(fragment);
    }

    /**
     * Activity and fragment use different member injectors but read the same cached provider.
     * Injecting an activity and then a fragment from one component gives both the same presenter
     * and the same view.
     */
    private OrderInquiryActivity injectOrderInquiryActivity(OrderInquiryActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, orderInquiryPresenterProvider.get());
      return instance;
    }

    /**
     * The first call here, if it comes before any activity injection, builds the presenter and the
     * model.
     */
    private OrderInquiryFragment injectOrderInquiryFragment(OrderInquiryFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, orderInquiryPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts an AppComponent accessor; nothing is cached, so each get() calls AppComponent again.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Throws NullPointerException if AppComponent supplies null.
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
        // Shared by the model factory and the presenter factory.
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
        // Same pattern and null check, for the image loader.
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
