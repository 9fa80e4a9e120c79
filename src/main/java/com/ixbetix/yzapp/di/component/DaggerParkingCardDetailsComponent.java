/*
 * Supplies a ParkingCardDetailsActivity with its presenter using Dagger. The caller passes the
 * details view and the application-level AppComponent to a builder and calls build. The
 * constructor then wires adapters for AppComponent services into a memoized
 * ParkingCardDetailsModel, and from there into a memoized ParkingCardDetailsPresenter. inject
 * assigns that presenter to the activity. The memoized objects are held per component instance, so
 * rebuilding the component produces fresh ones.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ParkingCardDetailsContract;
import com.ixbetix.yzapp.mvp.model.ParkingCardDetailsModel;
import com.ixbetix.yzapp.mvp.model.ParkingCardDetailsModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ParkingCardDetailsPresenter;
import com.ixbetix.yzapp.mvp.presenter.ParkingCardDetailsPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingCardDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerParkingCardDetailsComponent {
  // Private constructor: the class serves only as a holder for builder().
  private DaggerParkingCardDetailsComponent() {
  }

  // A fresh builder each time, so separate builds do not share configuration.
  public static ParkingCardDetailsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ParkingCardDetailsComponent.Builder {
    private ParkingCardDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ParkingCardDetailsContract.View view) {
      // Null is refused at once with a NullPointerException; only the most recent view passed is
      // kept.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ParkingCardDetailsComponent build() {
      // build throws IllegalStateException naming ParkingCardDetailsContract.View or AppComponent
      // if that one was not set, and no wiring happens then.
      Preconditions.checkBuilderRequirement(view, ParkingCardDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ParkingCardDetailsComponentImpl(appComponent, view);
    }
  }

  private static final class ParkingCardDetailsComponentImpl implements ParkingCardDetailsComponent {
    private final ParkingCardDetailsComponentImpl parkingCardDetailsComponentImpl = this;

    /**
     * These fields form the provider graph; initialize assigns each exactly once and nothing
     * reassigns them.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<ParkingCardDetailsModel> parkingCardDetailsModelProvider;

    private Provider<ParkingCardDetailsContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ParkingCardDetailsPresenter> parkingCardDetailsPresenterProvider;

    private ParkingCardDetailsComponentImpl(AppComponent appComponentParam,
        ParkingCardDetailsContract.View viewParam) {

      // The graph is complete when the constructor returns, so inject can be called right after
      // build.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ParkingCardDetailsContract.View viewParam) {
      // Assignment order is required: a provider must exist before it is handed to a factory,
      // because the factory keeps the reference it receives. The model factory consumes these
      // three adapters.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck caches the model on the first get, so later gets, including those made while
      // building the presenter, reuse it.
      this.parkingCardDetailsModelProvider = DoubleCheck.provider(ParkingCardDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Turns the builder's view into a provider that always returns that same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Gets six inputs: the cached model, the view, and four AppComponent services, with
      // applicationProvider shared with the model. Caching with DoubleCheck yields one presenter
      // per component; calling inject on two activities with this component would hand both the
      // same presenter. The raw cast adapts the model provider to the factory's parameter type.
      this.parkingCardDetailsPresenterProvider = DoubleCheck.provider(ParkingCardDetailsPresenter_Factory.create((javax.inject.Provider) parkingCardDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ParkingCardDetailsActivity activity) {
      // Delegates to the private helper, which returns the instance but whose result is not needed
      // here.
      injectParkingCardDetailsActivity(activity);
    }

    private ParkingCardDetailsActivity injectParkingCardDetailsActivity(
        ParkingCardDetailsActivity instance) {
      // Only the inherited mPresenter field is injected, and the first call is what actually
      // creates the presenter and model.
      BaseActivity_MembersInjector.injectMPresenter(instance, parkingCardDetailsPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter from here on calls the AppComponent on every get with no caching; a null result
     * throws NullPointerException from checkNotNullFromComponent.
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
     * This single adapter object is passed to both the model factory and the presenter factory.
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

    /**
     * The last adapter, read only by the presenter factory.
     */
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
