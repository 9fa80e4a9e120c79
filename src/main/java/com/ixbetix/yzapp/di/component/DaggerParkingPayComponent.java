/*
 * Assembles the objects behind the parking payment screen and injects its presenter. The builder
 * collects a ParkingPayContract.View and the shared AppComponent. build checks both and creates
 * the component, whose constructor wires every provider at once. Services such as the repository
 * manager, Gson and the Application are fetched from AppComponent when requested. The model and
 * presenter are each created once per component. Calling inject on a ParkingPayActivity then sets
 * its presenter field.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ParkingPayContract;
import com.ixbetix.yzapp.mvp.model.ParkingPayModel;
import com.ixbetix.yzapp.mvp.model.ParkingPayModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ParkingPayPresenter;
import com.ixbetix.yzapp.mvp.presenter.ParkingPayPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingPayActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The suppression covers the raw javax.inject.Provider cast used when the payment presenter
 * factory is created.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerParkingPayComponent {
  // No instances of the outer class exist; callers go through builder().
  private DaggerParkingPayComponent() {
  }

  // A new builder is returned on every call, so separate components never share a presenter or
  // model.
  public static ParkingPayComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ParkingPayComponent.Builder {
    private ParkingPayContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ParkingPayContract.View view) {
      // Passing null throws NullPointerException immediately instead of failing later during
      // injection.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the view setter. The later setter call wins if one is called twice.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ParkingPayComponent build() {
      // Fails with IllegalStateException if either input was never supplied, so a component is
      // never built with a missing view or AppComponent.
      Preconditions.checkBuilderRequirement(view, ParkingPayContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ParkingPayComponentImpl(appComponent, view);
    }
  }

  private static final class ParkingPayComponentImpl implements ParkingPayComponent {
    private final ParkingPayComponentImpl parkingPayComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ParkingPayModel> parkingPayModelProvider;

    private Provider<ParkingPayContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ParkingPayPresenter> parkingPayPresenterProvider;

    private ParkingPayComponentImpl(AppComponent appComponent,
        ParkingPayContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    /**
     * The order matters: the three service providers must exist before the model factory is
     * created. The model, view and remaining service providers must exist before the presenter
     * factory. Reordering would pass null fields into the factories.
     */
    private void initialize(final AppComponent appComponent,
        final ParkingPayContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck caches the payment model, so it is created on the first get and reused
      // afterwards within this component.
      this.parkingPayModelProvider = DoubleCheck.provider(ParkingPayModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The supplied view is wrapped as a provider that always yields that same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The presenter is also cached by DoubleCheck. Repeated inject calls on this component
      // therefore hand out one presenter instance.
      this.parkingPayPresenterProvider = DoubleCheck.provider(ParkingPayPresenter_Factory.create((javax.inject.Provider) parkingPayModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ParkingPayActivity parkingPayActivity) {
      injectParkingPayActivity(parkingPayActivity);
    }

    /**
     * Sets the base activity's mPresenter member. The first call here triggers creation of the
     * presenter and model. Later calls reuse the cached presenter.
     */
    private ParkingPayActivity injectParkingPayActivity(ParkingPayActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, parkingPayPresenterProvider.get());
      return instance;
    }

    /**
     * This and the sibling providers below hold only the AppComponent and query it on each get, so
     * they add no caching.
     */
    private static final class AppManagerProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
        // A null from AppComponent is turned into a NullPointerException here, at the point of
        // use.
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
        // The repository manager feeds only the model factory. The cached model keeps whatever
        // instance it received on first creation.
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
  }
}
