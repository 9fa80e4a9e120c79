/*
 * Builds the object graph that gives SearchTalentActivity its presenter. The Builder collects a
 * SearchTalentModule and an AppComponent, and build() checks that both are set before handing them
 * to SearchTalentComponentImpl. Its initialize() wires the providers. Application-wide objects are
 * fetched from the AppComponent on every request. The model, the module's model and view bindings,
 * and the presenter are each memoized, so there is one instance per component. inject() pulls the
 * presenter through this chain, so objects are constructed at the first injection, not at build
 * time.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.SearchTalentModule;
import com.ixbetix.yzapp.di.module.SearchTalentModule_ProvideSearchTalentModelFactory;
import com.ixbetix.yzapp.di.module.SearchTalentModule_ProvideSearchTalentViewFactory;
import com.ixbetix.yzapp.mvp.contract.SearchTalentContract;
import com.ixbetix.yzapp.mvp.model.SearchTalentModel;
import com.ixbetix.yzapp.mvp.model.SearchTalentModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.SearchTalentPresenter;
import com.ixbetix.yzapp.mvp.presenter.SearchTalentPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.talent.SearchTalentActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The only way in is builder(); the outer class holds no state and cannot be instantiated.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerSearchTalentComponent {
  private DaggerSearchTalentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Memoized providers cache per component instance, so two components built separately give two
  // distinct presenters and models.
  private static final class SearchTalentComponentImpl implements SearchTalentComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<SearchTalentModel> searchTalentModelProvider;

    /**
     * Bound through the module's provide method, which is fed the concrete model from
     * searchTalentModelProvider.
     */
    private Provider<SearchTalentContract.Model> provideSearchTalentModelProvider;

    private Provider<SearchTalentContract.View> provideSearchTalentViewProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<SearchTalentPresenter> searchTalentPresenterProvider;

    private final SearchTalentComponentImpl searchTalentComponentImpl = this;

    private SearchTalentComponentImpl(SearchTalentModule searchTalentModuleParam,
        AppComponent appComponentParam) {

      initialize(searchTalentModuleParam, appComponentParam);
    }

    /**
     * Order matters because each factory captures the provider fields as they stand at the call.
     * If the presenter line ran before the handler, loader and manager lines, the presenter
     * factory would be handed null providers.
     */
    private void initialize(final SearchTalentModule searchTalentModuleParam,
        final AppComponent appComponentParam) {
      // These wrappers do no caching; each get() asks the AppComponent again.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck makes this lazy and memoized, also across threads: the model is constructed on
      // the first get() and that same instance is returned afterwards.
      this.searchTalentModelProvider = DoubleCheck.provider(SearchTalentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.provideSearchTalentModelProvider = DoubleCheck.provider(SearchTalentModule_ProvideSearchTalentModelFactory.create(searchTalentModuleParam, searchTalentModelProvider));
      this.provideSearchTalentViewProvider = DoubleCheck.provider(SearchTalentModule_ProvideSearchTalentViewFactory.create(searchTalentModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter needs both module bindings plus four AppComponent objects; being memoized,
      // it is built with them once, on first demand.
      this.searchTalentPresenterProvider = DoubleCheck.provider(SearchTalentPresenter_Factory.create(provideSearchTalentModelProvider, provideSearchTalentViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Each call injects the same cached presenter. For example, injecting two activities through
     * one component gives both activities the single presenter created on the first call.
     */
    @Override
    public void inject(SearchTalentActivity activity) {
      injectSearchTalentActivity(activity);
    }

    private SearchTalentActivity injectSearchTalentActivity(SearchTalentActivity instance) {
      // This get() is what triggers construction of the model and presenter the first time
      // through.
      BaseActivity_MembersInjector.injectMPresenter(instance, searchTalentPresenterProvider.get());
      return instance;
    }

    /**
     * Adapts one AppComponent accessor into a Provider; the sibling classes below repeat the
     * pattern for the other shared objects.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        // Throws NullPointerException if the AppComponent returns null, so a missing
        // application-level binding fails at injection time rather than later inside the
        // presenter.
        return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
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

  // Both setters must be called before build(); the order between them does not matter.
  public static final class Builder {
    private SearchTalentModule searchTalentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchTalentModule(SearchTalentModule searchTalentModule) {
      // A null argument is rejected here with NullPointerException rather than being deferred to
      // build().
      this.searchTalentModule = Preconditions.checkNotNull(searchTalentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchTalentComponent build() {
      // Throws IllegalStateException for whichever requirement is still unset. For example,
      // builder().appComponent(c).build() fails on this line, naming SearchTalentModule.
      Preconditions.checkBuilderRequirement(searchTalentModule, SearchTalentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchTalentComponentImpl(searchTalentModule, appComponent);
    }
  }
}
