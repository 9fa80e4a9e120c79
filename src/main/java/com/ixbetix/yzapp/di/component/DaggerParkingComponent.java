/*
 * Builds the dependency graph that gives the parking screen its presenter. A caller gets a
 * builder, supplies the screen's view and the app-wide AppComponent, then calls build. The
 * resulting component links providers that read shared services from AppComponent, a cached model
 * and a cached presenter. Calling inject on a ParkingActiity then hands it that presenter. All
 * wiring runs once, in the component's constructor, so both builder inputs must be set before
 * build.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ParkingContract;
import com.ixbetix.yzapp.mvp.model.ParkingModel;
import com.ixbetix.yzapp.mvp.model.ParkingModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ParkingPresenter;
import com.ixbetix.yzapp.mvp.presenter.ParkingPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingActiity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The unchecked and rawtypes warnings come from the raw cast to javax.inject.Provider made when
 * the presenter factory is created.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerParkingComponent {
  // The constructor is private, so the only entry point is builder().
  private DaggerParkingComponent() {
  }

  // Each call returns a fresh, empty builder, so every built component owns a separate model and
  // presenter.
  public static ParkingComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ParkingComponent.Builder {
    private ParkingContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ParkingContract.View view) {
      // A null view is rejected here with a NullPointerException, so the mistake surfaces where
      // the view is set rather than later during injection.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ParkingComponent build() {
      // An input that was never set makes this throw IllegalStateException naming the missing
      // type, and no component is created.
      Preconditions.checkBuilderRequirement(view, ParkingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ParkingComponentImpl(appComponent, view);
    }
  }

  private static final class ParkingComponentImpl implements ParkingComponent {
    private final ParkingComponentImpl parkingComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ParkingModel> parkingModelProvider;

    private Provider<ParkingContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ParkingPresenter> parkingPresenterProvider;

    private ParkingComponentImpl(AppComponent appComponent,
        ParkingContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    /**
     * Fields are assigned in dependency order: the model factory takes the repository, Gson and
     * application providers, and the presenter factory takes the model provider and the rest.
     * Moving a line above its inputs would hand a still-null field to a factory.
     */
    private void initialize(final AppComponent appComponent,
        final ParkingContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck makes the model lazy and memoized: it is built on the first request, and the
      // same instance is returned for the life of this component.
      this.parkingModelProvider = DoubleCheck.provider(ParkingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The view given to the builder is returned unchanged on every request.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // Wrapping in DoubleCheck means every injection through this component receives one shared
      // presenter, built on first use.
      this.parkingPresenterProvider = DoubleCheck.provider(ParkingPresenter_Factory.create((javax.inject.Provider) parkingModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ParkingActiity parkingActiity) {
      injectParkingActiity(parkingActiity);
    }

    /**
     * Only the mPresenter member declared by the base activity is filled. The first call creates
     * the presenter, and through it the model. Later calls on the same component reuse both.
     */
    private ParkingActiity injectParkingActiity(ParkingActiity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, parkingPresenterProvider.get());
      return instance;
    }

    /**
     * Each of these nested providers forwards get to the matching AppComponent accessor every
     * time, with no caching of its own.
     */
    private static final class AppManagerProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
        // Throws NullPointerException if AppComponent returns null, so a misconfigured app-wide
        // graph fails here, at the point of use.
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
        // The application provider feeds both the model and presenter factories, and each of them
        // calls this get separately.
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
        return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
      }
    }
  }
}
