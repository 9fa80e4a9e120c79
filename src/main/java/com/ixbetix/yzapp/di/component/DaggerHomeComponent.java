/*
 * Supplies a HomePresenter to HomeFragment. builder() collects the fragment's view and the
 * app-wide AppComponent, and build() refuses to proceed unless both are present. The component
 * adapts AppComponent accessors into providers and feeds repository manager, Gson and Application
 * into a cached HomeModel provider. That model, the view and the remaining services then feed a
 * cached HomePresenter provider. inject(HomeFragment) pulls the presenter and assigns it through
 * the fragment members injector, so construction happens on first injection and the same presenter
 * is reused afterwards.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.HomeContract;
import com.ixbetix.yzapp.mvp.model.HomeModel;
import com.ixbetix.yzapp.mvp.model.HomeModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.HomePresenter;
import com.ixbetix.yzapp.mvp.presenter.HomePresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.fragment.HomeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Silences warnings from the raw javax.inject.Provider cast used for the presenter factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeComponent {
  private DaggerHomeComponent() {
  }

  // Every call starts an independent builder, so each built component keeps its own cached model
  // and presenter.
  public static HomeComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements HomeComponent.Builder {
    private HomeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(HomeContract.View view) {
      // checkNotNull throws a NullPointerException on null, so the view can't be left null by
      // passing null explicitly.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeComponent build() {
      // Throws an IllegalStateException if the view or the AppComponent setter was skipped.
      Preconditions.checkBuilderRequirement(view, HomeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeComponentImpl(appComponent, view);
    }
  }

  // One instance per build(); the cached model and presenter live exactly as long as this object.
  private static final class HomeComponentImpl implements HomeComponent {
    private final HomeComponentImpl homeComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<HomeModel> homeModelProvider;

    private Provider<HomeContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<HomePresenter> homePresenterProvider;

    private HomeComponentImpl(AppComponent appComponentParam, HomeContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final HomeContract.View viewParam) {
      // Assigned before the model factory because that factory holds onto these provider
      // references.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Memoized with DoubleCheck, so at most one HomeModel exists per component, created on first
      // request.
      this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Returns the same view object on every get(); the builder already guaranteed it is
      // non-null.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Depends on every provider assigned above, hence last. Memoized, so multiple HomeFragment
      // injections through one component share a single presenter.
      this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create((javax.inject.Provider) homeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Assigns the presenter through the fragment members injector; the first get() here builds
      // the model and then the presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
      return instance;
    }

    /**
     * Forwards each get() straight to AppComponent with no caching, as do the providers below. A
     * null result throws a NullPointerException via checkNotNullFromComponent.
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
