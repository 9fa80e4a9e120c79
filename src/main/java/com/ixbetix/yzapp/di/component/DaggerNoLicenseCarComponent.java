/*
 * Assembles the graph for the no-license-car parking screen and injects a NoLicenseCarPresenter
 * into NoLicenseCarActivity. The Builder takes a NoLicenseCarModule plus the AppComponent, and the
 * component holds a chain of providers. Services come from AppComponent, a NoLicenseCarModel is
 * built from three of them, the module adapts that model and supplies the view, and the presenter
 * combines everything. Only the model, the contract model, the view and the presenter are memoized
 * per component instance.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.NoLicenseCarModule;
import com.ixbetix.yzapp.di.module.NoLicenseCarModule_ProvideNoLicenseCarModelFactory;
import com.ixbetix.yzapp.di.module.NoLicenseCarModule_ProvideNoLicenseCarViewFactory;
import com.ixbetix.yzapp.mvp.contract.NoLicenseCarContract;
import com.ixbetix.yzapp.mvp.model.NoLicenseCarModel;
import com.ixbetix.yzapp.mvp.model.NoLicenseCarModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.NoLicenseCarPresenter;
import com.ixbetix.yzapp.mvp.presenter.NoLicenseCarPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.parking.NoLicenseCarActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNoLicenseCarComponent {
  private DaggerNoLicenseCarComponent() {}

  /**
   * Both builder setters must be called before build(), otherwise build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Scoped providers in this class cache per instance, so each NoLicenseCarActivity gets its own
   * presenter only if it builds its own component.
   */
  private static final class NoLicenseCarComponentImpl implements NoLicenseCarComponent {
    private final NoLicenseCarComponentImpl noLicenseCarComponentImpl = this;

    private Provider<AppManager> appManagerProvider;

    private Provider<Application> applicationProvider;

    private Provider<Gson> gsonProvider;

    private Provider<NoLicenseCarModel> noLicenseCarModelProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<NoLicenseCarContract.Model> provideNoLicenseCarModelProvider;

    private Provider<NoLicenseCarContract.View> provideNoLicenseCarViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<NoLicenseCarPresenter> noLicenseCarPresenterProvider;

    private NoLicenseCarComponentImpl(NoLicenseCarModule noLicenseCarModuleParam,
        AppComponent appComponentParam) {

      initialize(noLicenseCarModuleParam, appComponentParam);
    }

    /**
     * Providers are stored as fields and then passed into factories, which keep the references
     * they receive. Because of that, the assignment sequence must put each dependency before its
     * consumers. Moving, say, the presenter line above the error-handler line would hand the
     * factory a null provider.
     */
    private void initialize(final NoLicenseCarModule noLicenseCarModuleParam,
        final AppComponent appComponentParam) {
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      // The model is built from the repository manager, Gson and application providers.
      // DoubleCheck keeps the first instance for every later get().
      this.noLicenseCarModelProvider = DoubleCheck.provider(NoLicenseCarModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The module receives the concrete model provider and exposes it as the contract Model.
      // Wrapping in DoubleCheck means the module method runs at most once per component.
      this.provideNoLicenseCarModelProvider = DoubleCheck.provider(NoLicenseCarModule_ProvideNoLicenseCarModelFactory.create(noLicenseCarModuleParam, noLicenseCarModelProvider));
      // The view binding takes no other dependency, only what the module holds.
      this.provideNoLicenseCarViewProvider = DoubleCheck.provider(NoLicenseCarModule_ProvideNoLicenseCarViewFactory.create(noLicenseCarModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      // The presenter is created lazily on its first get(), and every later get() from this
      // component returns that same object.
      this.noLicenseCarPresenterProvider = DoubleCheck.provider(NoLicenseCarPresenter_Factory.create(provideNoLicenseCarModelProvider, provideNoLicenseCarViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(NoLicenseCarActivity activity) {
      injectNoLicenseCarActivity(activity);
    }

    /**
     * Passes the presenter to the activity through the base activity's member injector. Calling
     * get() here is what first triggers construction of the model, view and presenter.
     */
    private NoLicenseCarActivity injectNoLicenseCarActivity(NoLicenseCarActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, noLicenseCarPresenterProvider.get());
      return instance;
    }

    /**
     * Each of these adapters forwards get() to the matching AppComponent accessor every time, so
     * any caching is up to AppComponent itself.
     */
    private static final class AppManagerProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
        // checkNotNullFromComponent throws a NullPointerException when AppComponent hands back
        // null.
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
  }

  /**
   * Collects the module and the AppComponent; both are required.
   */
  public static final class Builder {
    private NoLicenseCarModule noLicenseCarModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder noLicenseCarModule(NoLicenseCarModule noLicenseCarModule) {
      // Null is rejected immediately with a NullPointerException, so a bad argument surfaces at
      // the call site.
      this.noLicenseCarModule = Preconditions.checkNotNull(noLicenseCarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NoLicenseCarComponent build() {
      // If either setter was skipped, checkBuilderRequirement throws an IllegalStateException
      // naming the missing class, before any component is created.
      Preconditions.checkBuilderRequirement(noLicenseCarModule, NoLicenseCarModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NoLicenseCarComponentImpl(noLicenseCarModule, appComponent);
    }
  }
}
