/*
 * Builds the object graph for the shop-search screen. The builder gathers the screen's view and
 * the app-wide AppComponent. The component then wires providers that fetch shared services from
 * AppComponent, feeds them into a SearchShopModel and a SearchShopPresenter, and injects that
 * presenter into a SearchShopActivity. Build refuses to run unless both inputs were supplied. The
 * model and presenter are cached, so one built component creates each at most once and reuses it
 * for every injection.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.SearchShopContract;
import com.ixbetix.yzapp.mvp.model.SearchShopModel;
import com.ixbetix.yzapp.mvp.model.SearchShopModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.SearchShopPresenter;
import com.ixbetix.yzapp.mvp.presenter.SearchShopPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.shop.SearchShopActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSearchShopComponent {
  private DaggerSearchShopComponent() {
  }

  // Sole public way to obtain a component, since the class cannot be instantiated. A new builder
  // per call means a new presenter per built component.
  public static SearchShopComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SearchShopComponent.Builder {
    private SearchShopContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SearchShopContract.View view) {
      // A null argument throws NullPointerException right away. Setting the view again replaces
      // the previous one.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null rejection for AppComponent, the source of every shared service below.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchShopComponent build() {
      // A setter that was never called makes build throw IllegalStateException naming the missing
      // class. Nothing is wired in that case.
      Preconditions.checkBuilderRequirement(view, SearchShopContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchShopComponentImpl(appComponent, view);
    }
  }

  private static final class SearchShopComponentImpl implements SearchShopComponent {
    private final SearchShopComponentImpl searchShopComponentImpl = this;

    private Provider<SearchShopContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Application> applicationProvider;

    private Provider<SearchShopModel> searchShopModelProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<SearchShopPresenter> searchShopPresenterProvider;

    private SearchShopComponentImpl(AppComponent appComponent,
        SearchShopContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    /**
     * Each create call copies the current provider references, so the model's three inputs are
     * assigned first and the presenter factory comes last, after all six of its inputs exist.
     * Swapping lines would wire a null provider into a factory.
     */
    private void initialize(final AppComponent appComponent,
        final SearchShopContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck memoises the model, so one SearchShopModel is built on first demand and
      // returned on every later get.
      this.searchShopModelProvider = DoubleCheck.provider(SearchShopModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the builder's view so each get returns that same instance.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The raw javax.inject.Provider cast relies on the class's unchecked and rawtypes
      // suppressions. The presenter is built lazily on the first get, during injection, and cached
      // after that.
      this.searchShopPresenterProvider = DoubleCheck.provider(SearchShopPresenter_Factory.create((javax.inject.Provider) searchShopModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(SearchShopActivity activity) {
      injectSearchShopActivity(activity);
    }

    private SearchShopActivity injectSearchShopActivity(SearchShopActivity instance) {
      // Stores the cached presenter in the activity's mPresenter field. Injecting another activity
      // with this component reuses that presenter and its view.
      BaseActivity_MembersInjector.injectMPresenter(instance, searchShopPresenterProvider.get());
      return instance;
    }

    /**
     * Each AppComponent-backed provider, starting here, re-asks AppComponent on every get and
     * stores nothing. checkNotNullFromComponent turns a null answer into a NullPointerException.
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

    private static final class AppManagerProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      /**
       * Delegates straight to appComponent.appManager. Whether the same AppManager comes back each
       * time is decided by AppComponent, not here.
       */
      @Override
      public AppManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
