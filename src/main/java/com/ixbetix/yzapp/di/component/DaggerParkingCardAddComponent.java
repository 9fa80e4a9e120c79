/*
 * Connects a ParkingCardAddActivity to its presenter through Dagger. A caller gets a builder,
 * supplies the screen's view and the application-wide AppComponent, and calls build. The component
 * then creates adapter providers that read shared services from the AppComponent and chains them
 * into a cached model and a cached presenter. It hands that presenter to the activity when inject
 * is called. The model and presenter live as long as the component object, so each built component
 * holds at most one of each.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ParkingCardAddContract;
import com.ixbetix.yzapp.mvp.model.ParkingCardAddModel;
import com.ixbetix.yzapp.mvp.model.ParkingCardAddModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ParkingCardAddPresenter;
import com.ixbetix.yzapp.mvp.presenter.ParkingCardAddPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingCardAddActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerParkingCardAddComponent {
  // Private so the class is never instantiated; builder() is the only way in.
  private DaggerParkingCardAddComponent() {
  }

  // Returns a new builder on each call, so two builds never share a view, model or presenter.
  public static ParkingCardAddComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ParkingCardAddComponent.Builder {
    private ParkingCardAddContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ParkingCardAddContract.View view) {
      // A null view fails here with a NullPointerException rather than at build time; calling view
      // twice keeps only the last value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ParkingCardAddComponent build() {
      // Both setters are mandatory: if either was never called, build throws IllegalStateException
      // naming the missing type before any provider exists.
      Preconditions.checkBuilderRequirement(view, ParkingCardAddContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ParkingCardAddComponentImpl(appComponent, view);
    }
  }

  private static final class ParkingCardAddComponentImpl implements ParkingCardAddComponent {
    private final ParkingCardAddComponentImpl parkingCardAddComponentImpl = this;

    /**
     * Provider fields are assigned once by initialize and only read afterwards, by inject and by
     * the factories that captured them.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<ParkingCardAddModel> parkingCardAddModelProvider;

    private Provider<ParkingCardAddContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ParkingCardAddPresenter> parkingCardAddPresenterProvider;

    private ParkingCardAddComponentImpl(AppComponent appComponentParam,
        ParkingCardAddContract.View viewParam) {

      // All wiring happens here, so the component is ready for inject as soon as build returns.
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ParkingCardAddContract.View viewParam) {
      // Order matters: each provider must be assigned before a later statement passes it to a
      // factory, or that factory would capture null. These three adapters feed the model factory
      // just below.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck keeps the first model created, so every later get on this component, including
      // the presenter's, returns that same instance.
      this.parkingCardAddModelProvider = DoubleCheck.provider(ParkingCardAddModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the view already checked by the builder so it can be passed like any other provider;
      // get always returns that object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Six providers go in: the cached model, the view and four AppComponent services, with
      // applicationProvider being the same adapter the model uses. DoubleCheck makes the presenter
      // one per component, so injecting two activities with one component would give both the same
      // presenter. The raw cast matches the factory's parameter type, and the class-level
      // suppression silences its warning.
      this.parkingCardAddPresenterProvider = DoubleCheck.provider(ParkingCardAddPresenter_Factory.create((javax.inject.Provider) parkingCardAddModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ParkingCardAddActivity activity) {
      // The only field filled is mPresenter, which the activity inherits from the framework's base
      // activity; no other member is touched.
      injectParkingCardAddActivity(activity);
    }

    private ParkingCardAddActivity injectParkingCardAddActivity(ParkingCardAddActivity instance) {
      // Nothing is constructed before this first get: the presenter, and through it the model, are
      // created lazily here and reused on later calls.
      BaseActivity_MembersInjector.injectMPresenter(instance, parkingCardAddPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter below asks the AppComponent for one service on every get and caches nothing;
     * checkNotNullFromComponent throws NullPointerException if the AppComponent returns null.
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
     * One instance of this adapter is shared by the model and presenter factories.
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
