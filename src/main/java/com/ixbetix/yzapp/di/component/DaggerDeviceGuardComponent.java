/*
 * Builds the object graph behind the device guard screen. A caller passes the builder a view and
 * an AppComponent, and build() checks that both are present. inject() then puts a presenter into a
 * DeviceGuardActivity. Adapter providers fetch shared services from the AppComponent on every
 * request. The model and presenter are cached, so each component creates at most one of each.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.DeviceGuardContract;
import com.ixbetix.yzapp.mvp.model.DeviceGuardModel;
import com.ixbetix.yzapp.mvp.model.DeviceGuardModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.DeviceGuardPresenter;
import com.ixbetix.yzapp.mvp.presenter.DeviceGuardPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.device.DeviceGuardActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDeviceGuardComponent {
  private DaggerDeviceGuardComponent() {
  }

  /**
   * Each call returns a new, empty builder, so two builders never share the view or AppComponent
   * they were given.
   */
  public static DeviceGuardComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements DeviceGuardComponent.Builder {
    private AppComponent appComponent;

    private DeviceGuardContract.View view;

    @Override
    public Builder view(DeviceGuardContract.View view) {
      // A null argument throws a NullPointerException here, at the setter, rather than later when
      // the presenter is first requested.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DeviceGuardComponent build() {
      // If a setter was never called, this throws an IllegalStateException that names the missing
      // type. For example, calling only appComponent(...) and then build() stops at this view
      // check.
      Preconditions.checkBuilderRequirement(view, DeviceGuardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DeviceGuardComponentImpl(appComponent, view);
    }
  }

  /**
   * The cached model and presenter belong to this instance; a second build() creates a separate
   * pair.
   */
  private static final class DeviceGuardComponentImpl implements DeviceGuardComponent {
    private final DeviceGuardComponentImpl deviceGuardComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * This provider is memoized. The first get() builds the model from the three providers above,
     * and later calls return that same model.
     */
    private Provider<DeviceGuardModel> deviceGuardModelProvider;

    private Provider<DeviceGuardContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<DeviceGuardPresenter> deviceGuardPresenterProvider;

    private DeviceGuardComponentImpl(AppComponent appComponentParam,
        DeviceGuardContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * The order of these assignments matters. Each factory captures the provider objects as they
     * are at the moment of the call. The repository, Gson and Application providers must therefore
     * be set before the model provider, and the model and view providers before the presenter
     * provider. Moving a line earlier would hand a factory a null provider.
     */
    private void initialize(AppComponent appComponentParam, DeviceGuardContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.deviceGuardModelProvider = DoubleCheck.provider(DeviceGuardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter is not built until its first get(), and is then cached.
      this.deviceGuardPresenterProvider = DoubleCheck.provider(DeviceGuardPresenter_Factory.create((javax.inject.Provider) deviceGuardModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(DeviceGuardActivity activity) {
      // Injecting a second activity through this same component gives it the same presenter as the
      // first.
      injectDeviceGuardActivity(activity);
    }

    private DeviceGuardActivity injectDeviceGuardActivity(DeviceGuardActivity instance) {
      // The first call creates the model and then the presenter. The result is stored in the
      // activity's mPresenter field.
      BaseActivity_MembersInjector.injectMPresenter(instance, deviceGuardPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter below keeps the AppComponent and forwards get() to the matching accessor, with
     * no caching of its own.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // If the AppComponent returns null, this throws, so the failure appears as soon as a
        // dependency is built.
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
