/*
 * Wires a MyHouseAddActivity to a MyHouseAddPresenter, using objects taken from an AppComponent
 * plus a view supplied by the caller. A caller gets a Builder from builder(), passes in the view
 * and the AppComponent, and calls build(). The component's inject then puts a presenter into the
 * activity. Inside the component, AppComponent accessors feed the model, and the model, the view
 * and further AppComponent objects feed the presenter. The model and the presenter are each
 * created once per component and then reused.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.MyHouseAddContract;
import com.ixbetix.yzapp.mvp.model.MyHouseAddModel;
import com.ixbetix.yzapp.mvp.model.MyHouseAddModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.MyHouseAddPresenter;
import com.ixbetix.yzapp.mvp.presenter.MyHouseAddPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseAddActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The rawtypes and unchecked suppression covers the raw javax.inject.Provider cast used when the
 * presenter provider is built.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyHouseAddComponent {
  private DaggerMyHouseAddComponent() {
  }

  public static MyHouseAddComponent.Builder builder() {
    // Each call returns a fresh, empty Builder, so two built components never share a model or a
    // presenter.
    return new Builder();
  }

  // Holds the two required inputs until build(). Both setters return this, so they can be chained
  // in any order.
  private static final class Builder implements MyHouseAddComponent.Builder {
    private MyHouseAddContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyHouseAddContract.View view) {
      // A null view fails here at once with a NullPointerException, not later at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // The AppComponent is also rejected early if null. Calling a setter twice keeps only the
      // last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyHouseAddComponent build() {
      // If a setter was never called, its field is still null, and build throws an
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, MyHouseAddContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyHouseAddComponentImpl(appComponent, view);
    }
  }

  // Owns the provider graph. The constructor fills every field once through initialize, and later
  // code only reads them.
  private static final class MyHouseAddComponentImpl implements MyHouseAddComponent {
    private final MyHouseAddComponentImpl myHouseAddComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MyHouseAddModel> myHouseAddModelProvider;

    private Provider<MyHouseAddContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<MyHouseAddPresenter> myHouseAddPresenterProvider;

    private MyHouseAddComponentImpl(AppComponent appComponentParam,
        MyHouseAddContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final MyHouseAddContract.View viewParam) {
      this.repositoryManagerProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseAddComponent.MyHouseAddComponentImpl.RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseAddComponent.MyHouseAddComponentImpl.GsonProvider(appComponentParam);
      this.applicationProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseAddComponent.MyHouseAddComponentImpl.ApplicationProvider(appComponentParam);
      // DoubleCheck keeps the first model it creates, so the three providers passed here are only
      // consulted when that model is built. They must be assigned above this line, or the factory
      // would receive nulls.
      this.myHouseAddModelProvider = DoubleCheck.provider(MyHouseAddModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the caller's view, so every request returns that same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseAddComponent.MyHouseAddComponentImpl.RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseAddComponent.MyHouseAddComponentImpl.ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseAddComponent.MyHouseAddComponentImpl.AppManagerProvider(appComponentParam);
      // Must come last, because its factory takes the six providers assigned above. DoubleCheck
      // makes the presenter a single instance for this component.
      this.myHouseAddPresenterProvider = DoubleCheck.provider(MyHouseAddPresenter_Factory.create((javax.inject.Provider) myHouseAddModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyHouseAddActivity activity) {
      injectMyHouseAddActivity(activity);
    }

    private MyHouseAddActivity injectMyHouseAddActivity(MyHouseAddActivity instance) {
      // The first call creates the model and the presenter, and later calls on this component
      // reuse both. The base-activity injector stores the presenter in the activity's mPresenter
      // field.
      BaseActivity_MembersInjector.injectMPresenter(instance, myHouseAddPresenterProvider.get());
      return instance;
    }

    /**
     * Adapter that asks the AppComponent again on every get and keeps no cache of its own.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @SuppressWarnings("JdkObsolete")
      @Override
      public IRepositoryManager get() {
        // A null from the AppComponent raises a NullPointerException here instead of reaching the
        // model factory.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @SuppressWarnings("JdkObsolete")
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

      @SuppressWarnings("JdkObsolete")
      @Override
      public Application get() {
        // One Application provider serves both the model factory and the presenter factory.
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @SuppressWarnings("JdkObsolete")
      @Override
      public RxErrorHandler get() {
        // Used only by the presenter factory, as are the image loader and the app manager below.
        return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
      }
    }

    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
      private final AppComponent appComponent;

      ImageLoaderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @SuppressWarnings("JdkObsolete")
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

      @SuppressWarnings("JdkObsolete")
      @Override
      public AppManager get() {
        // Like the other adapters, it fetches afresh and rejects a null result.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
