/*
 * Builds the injector that gives a ParkingCardActivity its presenter. The builder collects the
 * screen's view and the shared AppComponent. Building runs a one-time wiring step that turns
 * AppComponent services into providers and chains them into a memoized ParkingCardModel and
 * ParkingCardPresenter. Calling inject then hands the memoized presenter to the activity. Since
 * both memoized objects belong to the component instance, a new component means a new model and
 * presenter.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ParkingCardContract;
import com.ixbetix.yzapp.mvp.model.ParkingCardModel;
import com.ixbetix.yzapp.mvp.model.ParkingCardModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ParkingCardPresenter;
import com.ixbetix.yzapp.mvp.presenter.ParkingCardPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingCardActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerParkingCardComponent {
  // Not instantiable; callers start from builder().
  private DaggerParkingCardComponent() {
  }

  // Each call yields an independent builder with no view or AppComponent set.
  public static ParkingCardComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ParkingCardComponent.Builder {
    private ParkingCardContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ParkingCardContract.View view) {
      // Rejects null immediately with a NullPointerException; a repeated call overwrites the
      // earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ParkingCardComponent build() {
      // Throws IllegalStateException if view or appComponent was never supplied, so a
      // half-configured component cannot be built.
      Preconditions.checkBuilderRequirement(view, ParkingCardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ParkingCardComponentImpl(appComponent, view);
    }
  }

  private static final class ParkingCardComponentImpl implements ParkingCardComponent {
    private final ParkingCardComponentImpl parkingCardComponentImpl = this;

    /**
     * Set once during initialize and never replaced, so inject always reads the same provider
     * graph.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<ParkingCardModel> parkingCardModelProvider;

    private Provider<ParkingCardContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ParkingCardPresenter> parkingCardPresenterProvider;

    private ParkingCardComponentImpl(AppComponent appComponentParam,
        ParkingCardContract.View viewParam) {

      // Construction and wiring are one step; there is no separate setup call to forget.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ParkingCardContract.View viewParam) {
      // The adapters must be assigned before the factory calls that consume them, since Java would
      // otherwise pass null fields. Repository, Gson and Application adapters go first because the
      // model factory takes exactly those three.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Memoized with DoubleCheck: the first get builds the model and every later get returns it,
      // so the presenter and any other consumer share one model.
      this.parkingCardModelProvider = DoubleCheck.provider(ParkingCardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The view is already non-null, so this provider simply returns the builder's object every
      // time.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter factory receives the memoized model, the view and four AppComponent
      // services, reusing the same applicationProvider as the model. Memoizing makes one presenter
      // per component: two inject calls on one component give the same instance. The raw cast lets
      // the model provider be passed where the factory expects its own provider type.
      this.parkingCardPresenterProvider = DoubleCheck.provider(ParkingCardPresenter_Factory.create((javax.inject.Provider) parkingCardModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ParkingCardActivity activity) {
      // Injection only assigns the inherited mPresenter field through the base activity's members
      // injector.
      injectParkingCardActivity(activity);
    }

    private ParkingCardActivity injectParkingCardActivity(ParkingCardActivity instance) {
      // The first get here triggers creation of both the presenter and the model it depends on.
      BaseActivity_MembersInjector.injectMPresenter(instance, parkingCardPresenterProvider.get());
      return instance;
    }

    /**
     * This adapter and the others below fetch their service from the AppComponent on every get
     * without keeping it, and throw NullPointerException via checkNotNullFromComponent if the
     * AppComponent yields null.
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

    /**
     * Shared by both the model and presenter factories as a single adapter object.
     */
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
