/*
 * Builds the object graph for StoreValueAddActivity from a StoreValueAddModule and an
 * AppComponent. The module decides which contract Model and View the presenter receives. Its model
 * factory is given a StoreValueAddModel built from the repository manager, Gson and Application,
 * and its view factory reads the view from the module itself. Only inject creates objects: it asks
 * for the presenter, which pulls the module's model and view. The concrete model, the module's
 * model, the module's view and the presenter are all cached for the life of one component.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.StoreValueAddModule;
import com.ixbetix.yzapp.di.module.StoreValueAddModule_ProvideStoreValueAddModelFactory;
import com.ixbetix.yzapp.di.module.StoreValueAddModule_ProvideStoreValueAddViewFactory;
import com.ixbetix.yzapp.mvp.contract.StoreValueAddContract;
import com.ixbetix.yzapp.mvp.model.StoreValueAddModel;
import com.ixbetix.yzapp.mvp.model.StoreValueAddModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.StoreValueAddPresenter;
import com.ixbetix.yzapp.mvp.presenter.StoreValueAddPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.parking.StoreValueAddActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStoreValueAddComponent {
  private DaggerStoreValueAddComponent() {
  }

  // Returns a new builder; the module and the AppComponent must both be supplied before build.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private StoreValueAddModule storeValueAddModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here instead of at build.
     */
    public Builder storeValueAddModule(StoreValueAddModule storeValueAddModule) {
      this.storeValueAddModule = Preconditions.checkNotNull(storeValueAddModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class of whichever required argument was never set;
     * no other check is made before wiring.
     */
    public StoreValueAddComponent build() {
      Preconditions.checkBuilderRequirement(storeValueAddModule, StoreValueAddModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoreValueAddComponentImpl(storeValueAddModule, appComponent);
    }
  }

  private static final class StoreValueAddComponentImpl implements StoreValueAddComponent {
    private final StoreValueAddComponentImpl storeValueAddComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<StoreValueAddModel> storeValueAddModelProvider;

    private Provider<StoreValueAddContract.Model> provideStoreValueAddModelProvider;

    private Provider<StoreValueAddContract.View> provideStoreValueAddViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<StoreValueAddPresenter> storeValueAddPresenterProvider;

    private StoreValueAddComponentImpl(StoreValueAddModule storeValueAddModuleParam,
        AppComponent appComponentParam) {

      initialize(storeValueAddModuleParam, appComponentParam);

    }

    /**
     * Each provider is assigned before a later factory takes it as input, because the factories
     * hold the references they are given; reordering could pass null. DoubleCheck keeps the first
     * value for this component, while the app-level providers call the AppComponent on every
     * request.
     */
    private void initialize(final StoreValueAddModule storeValueAddModuleParam,
        final AppComponent appComponentParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The concrete model is cached, so the module's model provider below always receives one
      // instance however often it asks.
      this.storeValueAddModelProvider = DoubleCheck.provider(StoreValueAddModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The module converts the concrete StoreValueAddModel into the contract Model the presenter
      // takes; because of caching, the module method runs at most once per component.
      this.provideStoreValueAddModelProvider = DoubleCheck.provider(StoreValueAddModule_ProvideStoreValueAddModelFactory.create(storeValueAddModuleParam, storeValueAddModelProvider));
      // The view is taken from the module rather than from the builder; it is read once on first
      // use and then reused.
      this.provideStoreValueAddViewProvider = DoubleCheck.provider(StoreValueAddModule_ProvideStoreValueAddViewFactory.create(storeValueAddModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter gets the contract model and view from the module plus four app-level
      // services; the same Application provider also feeds the model.
      this.storeValueAddPresenterProvider = DoubleCheck.provider(StoreValueAddPresenter_Factory.create(provideStoreValueAddModelProvider, provideStoreValueAddViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(StoreValueAddActivity activity) {
      injectStoreValueAddActivity(activity);
    }

    private StoreValueAddActivity injectStoreValueAddActivity(StoreValueAddActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, storeValueAddPresenterProvider.get());
      return instance;
    }

    /**
     * Calls the AppComponent each time and throws NullPointerException on a null result; the
     * providers below repeat this for their own service.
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
