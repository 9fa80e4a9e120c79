/*
 * Builds the dependencies for the house-certification screens. The builder collects a view and an
 * AppComponent, and build() checks both, then creates a component that turns app-wide services
 * into one cached model and one cached presenter. Each inject method hands that presenter to an
 * activity through BaseActivity's members injector, so the main, city and photo activities
 * injected by one component share a single presenter. App-wide objects are read from the
 * AppComponent lazily, when the model or presenter is first created, not when build() runs.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationContract;
import com.ixbetix.yzapp.mvp.model.HouseCertificationModel;
import com.ixbetix.yzapp.mvp.model.HouseCertificationModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.HouseCertificationPresenter;
import com.ixbetix.yzapp.mvp.presenter.HouseCertificationPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationActivity;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationCityActivity;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationPhotoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state and cannot be instantiated. Each builder() call returns a new Builder, so two
 * components built separately each get their own model and presenter.
 */
public final class DaggerHouseCertificationComponent {
  private DaggerHouseCertificationComponent() {
  }

  public static HouseCertificationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and repeated, and the last value is kept. A null argument
   * throws NullPointerException at the setter, before build() is reached.
   */
  private static final class Builder implements HouseCertificationComponent.Builder {
    private HouseCertificationContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(HouseCertificationContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HouseCertificationComponent build() {
      // Both required values are checked before construction, view first, so if neither was set
      // the IllegalStateException names the view type. A half-configured component is never
      // created.
      Preconditions.checkBuilderRequirement(view, HouseCertificationContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HouseCertificationComponentImpl(appComponent, view);
    }
  }

  private static final class HouseCertificationComponentImpl implements HouseCertificationComponent {
    private final HouseCertificationComponentImpl houseCertificationComponentImpl =
        this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * DoubleCheck makes this provider create the model on its first get() and return that same
     * instance on every later call.
     */
    private Provider<HouseCertificationModel> houseCertificationModelProvider;

    /**
     * Wraps the exact view object given to the builder and returns it on every get().
     */
    private Provider<HouseCertificationContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Also DoubleCheck-cached, which is why all activities injected by one component receive the
     * same presenter object.
     */
    private Provider<HouseCertificationPresenter> houseCertificationPresenterProvider;

    private HouseCertificationComponentImpl(AppComponent appComponent,
        HouseCertificationContract.View viewParam) {
      initialize(appComponent, viewParam);

    }

    /**
     * Order matters here. Each create() captures the provider fields as they are at that moment,
     * so every provider must be assigned before the line that passes it on. For example, moving
     * the model line below the presenter line would give the presenter factory a null model
     * provider.
     */
    private void initialize(final AppComponent appComponent,
        final HouseCertificationContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // Only wrappers are built here; the AppComponent is not queried until the model is first
      // requested.
      this.houseCertificationModelProvider = DoubleCheck.provider(HouseCertificationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      this.houseCertificationPresenterProvider = DoubleCheck.provider(HouseCertificationPresenter_Factory.create((javax.inject.Provider) houseCertificationModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(HouseCertificationActivity houseCertificationActivity) {
      injectHouseCertificationActivity(houseCertificationActivity);
    }

    @Override
    public void inject(HouseCertificationCityActivity houseCertificationCityActivity) {
      injectHouseCertificationCityActivity(houseCertificationCityActivity);
    }

    @Override
    public void inject(
        HouseCertificationPhotoActivity houseCertificationPhotoActivity) {
      injectHouseCertificationPhotoActivity(houseCertificationPhotoActivity);
    }

    /**
     * Calls get() on the cached presenter provider. The first injection through this component
     * creates the presenter, and every later one, for any of the three activity types, receives
     * that same instance.
     */
    private HouseCertificationActivity injectHouseCertificationActivity(
        HouseCertificationActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, houseCertificationPresenterProvider.get());
      return instance;
    }

    private HouseCertificationCityActivity injectHouseCertificationCityActivity(
        HouseCertificationCityActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, houseCertificationPresenterProvider.get());
      return instance;
    }

    private HouseCertificationPhotoActivity injectHouseCertificationPhotoActivity(
        HouseCertificationPhotoActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, houseCertificationPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts one AppComponent accessor to a Provider without caching. Each get() calls
     * repositoryManager() again, and a null result throws NullPointerException instead of reaching
     * the model.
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

    /**
     * Same adapter pattern for Gson. Its result is cached only indirectly, through the model's
     * DoubleCheck wrapper.
     */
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
     * Same adapter for the Application. This one instance is handed to both the model factory and
     * the presenter factory.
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

    /**
     * Same adapter for the RxErrorHandler, which only the presenter factory receives.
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

    /**
     * Same adapter for the ImageLoader, passed only to the presenter factory.
     */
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
     * Same adapter for the AppManager. Like the others, it re-queries the AppComponent on each
     * get().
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
