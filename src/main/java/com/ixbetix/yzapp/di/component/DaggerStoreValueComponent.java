/*
 * Builds the object graph shared by StoreValueActivity and StoreValueFragment from a
 * StoreValueModule and an AppComponent. The module supplies the contract View, and the contract
 * Model, which wraps a StoreValueModel built from the repository manager, Gson and Application.
 * Objects are created on the first inject call and then cached for the life of the component. An
 * activity and a fragment injected through one component instance therefore get the same
 * presenter, model and view. Building another component yields a separate set.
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
import com.ixbetix.yzapp.di.module.StoreValueModule;
import com.ixbetix.yzapp.di.module.StoreValueModule_ProvideStoreValueModelFactory;
import com.ixbetix.yzapp.di.module.StoreValueModule_ProvideStoreValueViewFactory;
import com.ixbetix.yzapp.mvp.contract.StoreValueContract;
import com.ixbetix.yzapp.mvp.model.StoreValueModel;
import com.ixbetix.yzapp.mvp.model.StoreValueModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.StoreValuePresenter;
import com.ixbetix.yzapp.mvp.presenter.StoreValuePresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.parking.StoreValueActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.StoreValueFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStoreValueComponent {
  private DaggerStoreValueComponent() {
  }

  // Returns a new builder; storeValueModule and appComponent must both be set before build.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private StoreValueModule storeValueModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException at this call, not at build.
     */
    public Builder storeValueModule(StoreValueModule storeValueModule) {
      this.storeValueModule = Preconditions.checkNotNull(storeValueModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class of any required argument that was never set;
     * otherwise the implementation only wires providers and constructs nothing yet.
     */
    public StoreValueComponent build() {
      Preconditions.checkBuilderRequirement(storeValueModule, StoreValueModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoreValueComponentImpl(storeValueModule, appComponent);
    }
  }

  private static final class StoreValueComponentImpl implements StoreValueComponent {
    private final StoreValueComponentImpl storeValueComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<StoreValueModel> storeValueModelProvider;

    private Provider<StoreValueContract.Model> provideStoreValueModelProvider;

    private Provider<StoreValueContract.View> provideStoreValueViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<StoreValuePresenter> storeValuePresenterProvider;

    private StoreValueComponentImpl(StoreValueModule storeValueModuleParam,
        AppComponent appComponentParam) {

      initialize(storeValueModuleParam, appComponentParam);

    }

    /**
     * Providers are assigned in dependency order because each factory keeps the provider
     * references it receives; a factory created before its input field was set would hold null.
     * The app-level providers call the AppComponent on every get, while each DoubleCheck provider
     * keeps its first value for this component.
     */
    private void initialize(final StoreValueModule storeValueModuleParam,
        final AppComponent appComponentParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The concrete model is built once from the three app-level providers and reused by the
      // module's model provider.
      this.storeValueModelProvider = DoubleCheck.provider(StoreValueModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The module turns the concrete StoreValueModel into the contract Model the presenter takes;
      // because of caching, the module method runs at most once per component.
      this.provideStoreValueModelProvider = DoubleCheck.provider(StoreValueModule_ProvideStoreValueModelFactory.create(storeValueModuleParam, storeValueModelProvider));
      // The view comes from the module, not from the builder, and is read once then reused by the
      // presenter.
      this.provideStoreValueViewProvider = DoubleCheck.provider(StoreValueModule_ProvideStoreValueViewFactory.create(storeValueModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // One presenter per component: the activity and fragment inject paths below both read this
      // provider.
      this.storeValuePresenterProvider = DoubleCheck.provider(StoreValuePresenter_Factory.create(provideStoreValueModelProvider, provideStoreValueViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(StoreValueActivity activity) {
      injectStoreValueActivity(activity);
    }

    @Override
    public void inject(StoreValueFragment fragment) {
      injectStoreValueFragment(fragment);
    }

    private StoreValueActivity injectStoreValueActivity(StoreValueActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, storeValuePresenterProvider.get());
      return instance;
    }

    private StoreValueFragment injectStoreValueFragment(StoreValueFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, storeValuePresenterProvider.get());
      return instance;
    }

    /**
     * Calls the AppComponent each time and throws NullPointerException if it returns null; the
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
