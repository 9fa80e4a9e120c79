/*
 * Assembles the dependencies for the house-certification identification activity. A Builder takes
 * the activity's view and the app-level AppComponent, and build() turns them into a component
 * whose single inject method sets the activity's presenter. The presenter and its model are each
 * created once per component, on first request, from services read out of the AppComponent at that
 * time. Injecting again through the same component hands out the same presenter.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationIdentificationContract;
import com.ixbetix.yzapp.mvp.model.HouseCertificationIdentificationModel;
import com.ixbetix.yzapp.mvp.model.HouseCertificationIdentificationModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.HouseCertificationIdentificationPresenter;
import com.ixbetix.yzapp.mvp.presenter.HouseCertificationIdentificationPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationIdentificationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Not instantiable. Each builder() call starts an independent component with its own presenter and
 * model.
 */
public final class DaggerHouseCertificationIdentificationComponent {
  private DaggerHouseCertificationIdentificationComponent() {
  }

  public static HouseCertificationIdentificationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Values are validated twice: the setters reject null, and build() rejects a value that was
   * never set.
   */
  private static final class Builder implements HouseCertificationIdentificationComponent.Builder {
    private HouseCertificationIdentificationContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(HouseCertificationIdentificationContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HouseCertificationIdentificationComponent build() {
      // Throws IllegalStateException naming the missing type; the view is checked before the
      // AppComponent.
      Preconditions.checkBuilderRequirement(view, HouseCertificationIdentificationContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HouseCertificationIdentificationComponentImpl(appComponent, view);
    }
  }

  /**
   * All wiring happens in initialize(), which the constructor calls exactly once, so every
   * provider field is set before inject() can run.
   */
  private static final class HouseCertificationIdentificationComponentImpl implements HouseCertificationIdentificationComponent {
    private final HouseCertificationIdentificationComponentImpl houseCertificationIdentificationComponentImpl =
        this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * DoubleCheck-wrapped: the first get() builds the model from the three AppComponent-backed
     * providers, and this component caches it from then on.
     */
    private Provider<HouseCertificationIdentificationModel> houseCertificationIdentificationModelProvider;

    private Provider<HouseCertificationIdentificationContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Also DoubleCheck-wrapped, so repeated inject() calls on this component set the same
     * presenter object each time.
     */
    private Provider<HouseCertificationIdentificationPresenter> houseCertificationIdentificationPresenterProvider;

    private HouseCertificationIdentificationComponentImpl(AppComponent appComponent,
        HouseCertificationIdentificationContract.View viewParam) {
      initialize(appComponent, viewParam);

    }

    /**
     * Each create() call stores the provider references it receives, so these lines must stay in
     * dependency order. A provider assigned after the factory that uses it would be stored as
     * null.
     */
    private void initialize(final AppComponent appComponent,
        final HouseCertificationIdentificationContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      this.houseCertificationIdentificationModelProvider = DoubleCheck.provider(HouseCertificationIdentificationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The presenter factory takes the model provider plus the view and four app-level providers.
      // It reuses the applicationProvider from the model line.
      this.houseCertificationIdentificationPresenterProvider = DoubleCheck.provider(HouseCertificationIdentificationPresenter_Factory.create((javax.inject.Provider) houseCertificationIdentificationModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(
        HouseCertificationIdentificationActivity houseCertificationIdentificationActivity) {
      injectHouseCertificationIdentificationActivity(houseCertificationIdentificationActivity);
    }

    /**
     * Obtains the presenter through the cached provider, which creates it on the first call. It
     * then assigns the presenter to the activity's mPresenter through BaseActivity's members
     * injector.
     */
    private HouseCertificationIdentificationActivity injectHouseCertificationIdentificationActivity(
        HouseCertificationIdentificationActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, houseCertificationIdentificationPresenterProvider.get());
      return instance;
    }

    /**
     * Reads repositoryManager() from the AppComponent on every get(). A null return throws
     * NullPointerException at the moment the model is first created.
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
     * Same pattern for Gson, used only by the model factory.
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
     * Same pattern for the Application, which feeds both the model and the presenter.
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
     * Same pattern for the RxErrorHandler, passed only to the presenter factory.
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
     * Same pattern for the ImageLoader, a presenter-only dependency.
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
     * Same pattern for the AppManager, a presenter-only dependency.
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
