/*
 * Supplies MyHouseDetailsActivity with a MyHouseDetailsPresenter built from a caller-given view
 * and services exposed by an AppComponent. The flow is builder(), then the two setters, then
 * build(), which constructs the implementation and wires its providers in dependency order. The
 * AppComponent bridges feed a cached model, and the model, the view and further bridges feed a
 * cached presenter. inject reads the presenter provider and assigns the result to the activity.
 * Repeated injections through one component therefore share one presenter and one model.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.MyHouseDetailsContract;
import com.ixbetix.yzapp.mvp.model.MyHouseDetailsModel;
import com.ixbetix.yzapp.mvp.model.MyHouseDetailsModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.MyHouseDetailsPresenter;
import com.ixbetix.yzapp.mvp.presenter.MyHouseDetailsPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The class-wide rawtypes and unchecked suppression covers the raw provider cast in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyHouseDetailsComponent {
  private DaggerMyHouseDetailsComponent() {
  }

  public static MyHouseDetailsComponent.Builder builder() {
    // A fresh Builder per call keeps components independent. Each build gets its own cached model
    // and presenter.
    return new Builder();
  }

  // Stores the required view and AppComponent. The setters return this so they can be chained.
  private static final class Builder implements MyHouseDetailsComponent.Builder {
    private MyHouseDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyHouseDetailsContract.View view) {
      // A null view throws a NullPointerException right here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is also refused on the spot. Setting it again overwrites the previous
      // one.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyHouseDetailsComponent build() {
      // Both checks throw an IllegalStateException naming the type whose setter was skipped.
      Preconditions.checkBuilderRequirement(view, MyHouseDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The implementation takes the AppComponent first and the view second.
      return new MyHouseDetailsComponentImpl(appComponent, view);
    }
  }

  // Holds providers assigned once in initialize. They are never reassigned after construction.
  private static final class MyHouseDetailsComponentImpl implements MyHouseDetailsComponent {
    private final MyHouseDetailsComponentImpl myHouseDetailsComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MyHouseDetailsModel> myHouseDetailsModelProvider;

    private Provider<MyHouseDetailsContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<MyHouseDetailsPresenter> myHouseDetailsPresenterProvider;

    private MyHouseDetailsComponentImpl(AppComponent appComponentParam,
        MyHouseDetailsContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final MyHouseDetailsContract.View viewParam) {
      this.repositoryManagerProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseDetailsComponent.MyHouseDetailsComponentImpl.RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseDetailsComponent.MyHouseDetailsComponentImpl.GsonProvider(appComponentParam);
      this.applicationProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseDetailsComponent.MyHouseDetailsComponentImpl.ApplicationProvider(appComponentParam);
      // Its three input providers are assigned just above, so the factory sees non-null
      // references. DoubleCheck then makes the model a single lazily built instance.
      this.myHouseDetailsModelProvider = DoubleCheck.provider(MyHouseDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Returns the same view object on every get.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseDetailsComponent.MyHouseDetailsComponentImpl.RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseDetailsComponent.MyHouseDetailsComponentImpl.ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseDetailsComponent.MyHouseDetailsComponentImpl.AppManagerProvider(appComponentParam);
      // Last in order because it needs all six providers above. DoubleCheck keeps one presenter
      // for the life of this component.
      this.myHouseDetailsPresenterProvider = DoubleCheck.provider(MyHouseDetailsPresenter_Factory.create((javax.inject.Provider) myHouseDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyHouseDetailsActivity activity) {
      // Public entry point. It forwards to the private injector and ignores its return value.
      injectMyHouseDetailsActivity(activity);
    }

    private MyHouseDetailsActivity injectMyHouseDetailsActivity(MyHouseDetailsActivity instance) {
      // Calling get the first time creates the model and then the presenter. Later injections
      // through this component receive the same presenter in mPresenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, myHouseDetailsPresenterProvider.get());
      return instance;
    }

    /**
     * Calls the AppComponent accessor on every get. No instance is cached at this level.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @SuppressWarnings("JdkObsolete")
      @Override
      public IRepositoryManager get() {
        // Any null coming back from the AppComponent is converted into a NullPointerException
        // here.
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
        // Gson is needed only by the model factory.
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
        // This one Application provider is handed to both the model factory and the presenter
        // factory.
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
        // Like the image loader and the app manager, the error handler is used only by the
        // presenter factory.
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
        // Queried from the AppComponent on each get and checked for null.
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
        // Follows the same fetch-and-check pattern as the other bridges.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
