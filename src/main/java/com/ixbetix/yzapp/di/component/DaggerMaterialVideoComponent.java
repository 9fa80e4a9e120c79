/*
 * Builds the object graph that gives MaterialVideoActivity, MaterialVideoSearcActivity and
 * MaterialVideoFragment their MaterialVideoPresenter. The builder takes a MaterialVideoModule
 * instead of a view, and the presenter's view and contract-typed model come from that module's
 * provide methods. The build step requires both the module and the AppComponent, then initialize
 * chains the providers in three stages. AppComponent wrappers feed the concrete
 * MaterialVideoModel; the module turns that into a MaterialVideoContract.Model; then both module
 * outputs, plus four AppComponent objects, feed the presenter. All three inject methods draw from
 * one cached presenter provider, so targets injected by the same component share one presenter.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.MaterialVideoModule;
import com.ixbetix.yzapp.di.module.MaterialVideoModule_ProvideMaterialVideoModelFactory;
import com.ixbetix.yzapp.di.module.MaterialVideoModule_ProvideMaterialVideoViewFactory;
import com.ixbetix.yzapp.mvp.contract.MaterialVideoContract;
import com.ixbetix.yzapp.mvp.model.MaterialVideoModel;
import com.ixbetix.yzapp.mvp.model.MaterialVideoModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.MaterialVideoPresenter;
import com.ixbetix.yzapp.mvp.presenter.MaterialVideoPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.video.MaterialVideoActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.MaterialVideoSearcActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.MaterialVideoFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerMaterialVideoComponent {
  private DaggerMaterialVideoComponent() {}

  /**
   * Returns a new builder. Each build yields a component with its own cached model, view and
   * presenter.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MaterialVideoModule materialVideoModule;

    private AppComponent appComponent;

    /**
     * The constructor is private, so builders come only from builder().
     */
    private Builder() {
    }

    public Builder materialVideoModule(MaterialVideoModule materialVideoModule) {
      // A null module fails here with NullPointerException instead of surfacing later inside a
      // provider.
      this.materialVideoModule = Preconditions.checkNotNull(materialVideoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MaterialVideoComponent build() {
      // Checks the module first, then the AppComponent. If either setter was skipped, build throws
      // IllegalStateException naming that type and creates no component.
      Preconditions.checkBuilderRequirement(materialVideoModule, MaterialVideoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MaterialVideoComponentImpl(materialVideoModule, appComponent);
    }
  }

  private static final class MaterialVideoComponentImpl implements MaterialVideoComponent {
    private final MaterialVideoComponentImpl materialVideoComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MaterialVideoModel> materialVideoModelProvider;

    private Provider<MaterialVideoContract.Model> provideMaterialVideoModelProvider;

    private Provider<MaterialVideoContract.View> provideMaterialVideoViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<MaterialVideoPresenter> materialVideoPresenterProvider;

    private MaterialVideoComponentImpl(MaterialVideoModule materialVideoModuleParam,
        AppComponent appComponentParam) {
      initialize(materialVideoModuleParam, appComponentParam);
    }

    /**
     * Providers are assigned in dependency order because each factory captures the provider fields
     * as they stand when it is created. A field still unassigned at that moment would be captured
     * as null.
     */
    private void initialize(final MaterialVideoModule materialVideoModuleParam,
        final AppComponent appComponentParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Caches the concrete model built from the repository manager, Gson and Application. It is
      // read only by the module's model provider below.
      this.materialVideoModelProvider =
          DoubleCheck.provider(
              MaterialVideoModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));
      // The module's provide method receives the concrete-model provider and returns the
      // contract-typed model. The outer DoubleCheck keeps the first result, so the module method
      // runs at most once per component.
      this.provideMaterialVideoModelProvider =
          DoubleCheck.provider(
              MaterialVideoModule_ProvideMaterialVideoModelFactory.create(
                  materialVideoModuleParam, materialVideoModelProvider));
      // The view comes from the module alone with no other inputs. It is cached, so the module is
      // asked for it once per component.
      this.provideMaterialVideoViewProvider =
          DoubleCheck.provider(
              MaterialVideoModule_ProvideMaterialVideoViewFactory.create(materialVideoModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter receives the module's contract-typed model provider directly, alongside the
      // cached view and four per-call AppComponent wrappers. Caching yields one presenter per
      // component.
      this.materialVideoPresenterProvider =
          DoubleCheck.provider(
              MaterialVideoPresenter_Factory.create(
                  provideMaterialVideoModelProvider,
                  provideMaterialVideoViewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
    }

    @Override
    public void inject(MaterialVideoActivity activity) {
      injectMaterialVideoActivity(activity);
    }

    /**
     * Fragments go through the fragment members injector, but they receive the same cached
     * presenter as the two activities.
     */
    @Override
    public void inject(MaterialVideoFragment fragment) {
      injectMaterialVideoFragment(fragment);
    }

    @Override
    public void inject(MaterialVideoSearcActivity activity) {
      injectMaterialVideoSearcActivity(activity);
    }

    /**
     * Each inject reads the cached provider. With one component, injecting MaterialVideoActivity
     * and then MaterialVideoFragment gives both the same presenter object. A second component,
     * built from a new builder, gives a different one.
     */
    private MaterialVideoActivity injectMaterialVideoActivity(MaterialVideoActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, materialVideoPresenterProvider.get());
      return instance;
    }

    private MaterialVideoFragment injectMaterialVideoFragment(MaterialVideoFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, materialVideoPresenterProvider.get());
      return instance;
    }

    private MaterialVideoSearcActivity injectMaterialVideoSearcActivity(
        MaterialVideoSearcActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, materialVideoPresenterProvider.get());
      return instance;
    }

    /**
     * Asks the AppComponent for the repository manager on every get, with no caching of its own. A
     * null result makes checkNotNullFromComponent throw NullPointerException. The other five
     * AppComponent wrappers here work the same way for their objects.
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
     * One wrapper is shared by the model factory and the presenter factory.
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
