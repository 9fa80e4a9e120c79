/*
 * Wires the square topic collection screen and injects a presenter into
 * SquareTopicCollectionActivity. The builder takes a SquareTopicCollectionModule and AppComponent
 * rather than a view; the module supplies both the view and the contract-typed model. In
 * initialize, a concrete SquareTopicCollectionModel provider is built from AppComponent's
 * repository manager, Gson and Application, then passed to the module's model method, and the
 * presenter receives the result as SquareTopicCollectionContract.Model together with the module's
 * view and further app-wide services. Nothing is built until the first injection; the concrete
 * model, contract model, view and presenter are each cached, so one component yields at most one
 * of each.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.SquareTopicCollectionModule;
import com.ixbetix.yzapp.di.module.SquareTopicCollectionModule_ProvideSquareTopicCollectionModelFactory;
import com.ixbetix.yzapp.di.module.SquareTopicCollectionModule_ProvideSquareTopicCollectionViewFactory;
import com.ixbetix.yzapp.mvp.contract.SquareTopicCollectionContract;
import com.ixbetix.yzapp.mvp.model.SquareTopicCollectionModel;
import com.ixbetix.yzapp.mvp.model.SquareTopicCollectionModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.SquareTopicCollectionPresenter;
import com.ixbetix.yzapp.mvp.presenter.SquareTopicCollectionPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.video.SquareTopicCollectionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSquareTopicCollectionComponent {
  // Prevents instantiation; components come only from builder().
  private DaggerSquareTopicCollectionComponent() {
  }

  // Returns the concrete, public Builder type, whose setters are chained before build().
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SquareTopicCollectionModule squareTopicCollectionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null with NullPointerException immediately; a second call replaces the earlier
     * module.
     */
    public Builder squareTopicCollectionModule(
        SquareTopicCollectionModule squareTopicCollectionModule) {
      this.squareTopicCollectionModule = Preconditions.checkNotNull(squareTopicCollectionModule);
      return this;
    }

    /**
     * Same null rule and last-value-wins behaviour as the module setter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SquareTopicCollectionComponent build() {
      // A missing module or AppComponent makes build() throw IllegalStateException naming that
      // type instead of returning a component.
      Preconditions.checkBuilderRequirement(squareTopicCollectionModule, SquareTopicCollectionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SquareTopicCollectionComponentImpl(squareTopicCollectionModule, appComponent);
    }
  }

  private static final class SquareTopicCollectionComponentImpl implements SquareTopicCollectionComponent {
    private final SquareTopicCollectionComponentImpl squareTopicCollectionComponentImpl = this;

    /**
     * Declared in a different order from their assignment in initialize; only the assignment order
     * matters, since each factory captures the provider values present when it is created.
     */
    private Provider<SquareTopicCollectionContract.View> provideSquareTopicCollectionViewProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SquareTopicCollectionModel> squareTopicCollectionModelProvider;

    private Provider<SquareTopicCollectionContract.Model> provideSquareTopicCollectionModelProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<SquareTopicCollectionPresenter> squareTopicCollectionPresenterProvider;

    private SquareTopicCollectionComponentImpl(
        SquareTopicCollectionModule squareTopicCollectionModuleParam,
        AppComponent appComponentParam) {

      initialize(squareTopicCollectionModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SquareTopicCollectionModule squareTopicCollectionModuleParam,
        final AppComponent appComponentParam) {
      // These adapters only store AppComponent; no service is fetched here.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Needs the three adapters above already assigned. DoubleCheck makes the concrete model a
      // single instance per component.
      this.squareTopicCollectionModelProvider = DoubleCheck.provider(SquareTopicCollectionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Takes the concrete model provider, so it must follow the previous line. Wrapped in
      // DoubleCheck, so the module's model method runs at most once per component and the
      // presenter always sees the same contract model.
      this.provideSquareTopicCollectionModelProvider = DoubleCheck.provider(SquareTopicCollectionModule_ProvideSquareTopicCollectionModelFactory.create(squareTopicCollectionModuleParam, squareTopicCollectionModelProvider));
      // The view comes from the module instead of the builder and is cached after the module's
      // first call, so each get() returns the same view.
      this.provideSquareTopicCollectionViewProvider = DoubleCheck.provider(SquareTopicCollectionModule_ProvideSquareTopicCollectionViewFactory.create(squareTopicCollectionModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Assigned last because it captures every provider above; reordering would hand the factory
      // nulls. The presenter is built once per component and receives the model through the
      // contract type, not the concrete class.
      this.squareTopicCollectionPresenterProvider = DoubleCheck.provider(SquareTopicCollectionPresenter_Factory.create(provideSquareTopicCollectionModelProvider, provideSquareTopicCollectionViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(SquareTopicCollectionActivity squareTopicCollectionActivity) {
      injectSquareTopicCollectionActivity(squareTopicCollectionActivity);
    }

    private SquareTopicCollectionActivity injectSquareTopicCollectionActivity(
        SquareTopicCollectionActivity instance) {
      // The first call in a component builds the presenter together with the model and view it
      // depends on; later injections through the same component get that same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, squareTopicCollectionPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter below queries AppComponent on every get() with no caching of its own; a null
     * result throws NullPointerException via checkNotNullFromComponent.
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
     * Gson reaches only the concrete model factory.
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
     * Its provider is shared by the concrete model factory and the presenter factory.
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
     * Passed only to the presenter factory, as are the image loader and app manager adapters
     * below.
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
