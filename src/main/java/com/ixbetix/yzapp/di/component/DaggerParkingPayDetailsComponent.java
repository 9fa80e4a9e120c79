/*
 * Wires the dependencies for the parking payment details screen and delivers its presenter. A
 * builder gathers the screen's view and the AppComponent, verifies both in build, and constructs
 * the component, which sets up all providers in its constructor. Shared services come from
 * AppComponent on demand. The model and presenter are memoized, one per component. inject passes
 * the resulting presenter to a ParkingPayDetailsActivity through the base activity's presenter
 * field.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ParkingPayDetailsContract;
import com.ixbetix.yzapp.mvp.model.ParkingPayDetailsModel;
import com.ixbetix.yzapp.mvp.model.ParkingPayDetailsModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ParkingPayDetailsPresenter;
import com.ixbetix.yzapp.mvp.presenter.ParkingPayDetailsPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingPayDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw cast to javax.inject.Provider in initialize is the reason these warnings are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerParkingPayDetailsComponent {
  // The constructor is private, so components are made only through builder().
  private DaggerParkingPayDetailsComponent() {
  }

  // Every call yields an independent, empty builder, and each component built from one gets its
  // own presenter and model.
  public static ParkingPayDetailsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ParkingPayDetailsComponent.Builder {
    private ParkingPayDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ParkingPayDetailsContract.View view) {
      // Rejects null with a NullPointerException as soon as the view is supplied.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Also rejects null. Calling the setter again replaces the earlier AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ParkingPayDetailsComponent build() {
      // Both checks run before construction. If either field is still null, an
      // IllegalStateException names the missing type and nothing is built.
      Preconditions.checkBuilderRequirement(view, ParkingPayDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ParkingPayDetailsComponentImpl(appComponent, view);
    }
  }

  private static final class ParkingPayDetailsComponentImpl implements ParkingPayDetailsComponent {
    private final ParkingPayDetailsComponentImpl parkingPayDetailsComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ParkingPayDetailsModel> parkingPayDetailsModelProvider;

    private Provider<ParkingPayDetailsContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ParkingPayDetailsPresenter> parkingPayDetailsPresenterProvider;

    private ParkingPayDetailsComponentImpl(AppComponent appComponent,
        ParkingPayDetailsContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    /**
     * Assignments follow dependency order. The model factory needs the repository, Gson and
     * application providers already set, and the presenter factory needs the model provider plus
     * the view and service providers. A field read before its assignment would still be null and
     * would be passed to the factory as such.
     */
    private void initialize(final AppComponent appComponent,
        final ParkingPayDetailsContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck defers building the details model until first requested, then keeps returning
      // that same instance for this component.
      this.parkingPayDetailsModelProvider = DoubleCheck.provider(ParkingPayDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The provider hands back exactly the view object passed to the builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // Memoizing the presenter means injecting several activities through one component would
      // give them all the same presenter.
      this.parkingPayDetailsPresenterProvider = DoubleCheck.provider(ParkingPayDetailsPresenter_Factory.create((javax.inject.Provider) parkingPayDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ParkingPayDetailsActivity parkingPayDetailsActivity) {
      injectParkingPayDetailsActivity(parkingPayDetailsActivity);
    }

    /**
     * The presenter is fetched from its cached provider and stored in the base activity's
     * mPresenter member. The first fetch builds the presenter and, through it, the model.
     */
    private ParkingPayDetailsActivity injectParkingPayDetailsActivity(
        ParkingPayDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, parkingPayDetailsPresenterProvider.get());
      return instance;
    }

    /**
     * Each nested provider keeps the AppComponent reference and asks it again on every get, with
     * no caching of its own.
     */
    private static final class AppManagerProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
        // Throws NullPointerException when AppComponent yields null, so a broken app-wide graph
        // shows up at this lookup.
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
        // The Application is requested by both the model and presenter factories, so this get may
        // run twice per component.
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
        // Only the presenter factory uses the error handler. The presenter is memoized, so in
        // practice this is read once per component.
        return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
      }
    }
  }
}
