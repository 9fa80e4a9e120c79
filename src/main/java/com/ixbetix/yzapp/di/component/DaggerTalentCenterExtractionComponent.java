/*
 * Builds the dependency graph for TalentCenterExtractionActivity. A Builder collects a
 * TalentCenterExtractionModule and an AppComponent, and build() passes both to a private component
 * implementation, which wires its providers once in initialize(). App-wide objects come from the
 * AppComponent: the repository manager, Gson, Application, error handler, image loader and app
 * manager. The contract Model and View come from the module. inject() resolves the presenter,
 * building the model and view on first use, and stores it in the activity. The model, both
 * contract bindings and the presenter are cached per component instance, so one component hands
 * the same presenter to every activity it injects.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.TalentCenterExtractionModule;
import com.ixbetix.yzapp.di.module.TalentCenterExtractionModule_ProvideTalentCenterExtractionModelFactory;
import com.ixbetix.yzapp.di.module.TalentCenterExtractionModule_ProvideTalentCenterExtractionViewFactory;
import com.ixbetix.yzapp.mvp.contract.TalentCenterExtractionContract;
import com.ixbetix.yzapp.mvp.model.TalentCenterExtractionModel;
import com.ixbetix.yzapp.mvp.model.TalentCenterExtractionModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.TalentCenterExtractionPresenter;
import com.ixbetix.yzapp.mvp.presenter.TalentCenterExtractionPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentCenterExtractionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTalentCenterExtractionComponent {
  private DaggerTalentCenterExtractionComponent() {
  }

  /**
   * The returned Builder must receive both the module and the AppComponent before build(), or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Provider fields are assigned only in initialize(), which the constructor calls, and are read
   * afterwards without null checks.
   */
  private static final class TalentCenterExtractionComponentImpl implements TalentCenterExtractionComponent {
    private final TalentCenterExtractionComponentImpl talentCenterExtractionComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * This is the concrete model, kept apart from the contract-typed binding below so that the
     * module decides what is exposed as TalentCenterExtractionContract.Model.
     */
    private Provider<TalentCenterExtractionModel> talentCenterExtractionModelProvider;

    private Provider<TalentCenterExtractionContract.Model> provideTalentCenterExtractionModelProvider;

    private Provider<TalentCenterExtractionContract.View> provideTalentCenterExtractionViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<TalentCenterExtractionPresenter> talentCenterExtractionPresenterProvider;

    private TalentCenterExtractionComponentImpl(TalentCenterExtractionModule talentCenterExtractionModuleParam,
        AppComponent appComponentParam) {

      // Every provider is wired here, but no dependency is instantiated until some get() runs, so
      // constructing the component creates only provider objects.
      initialize(talentCenterExtractionModuleParam, appComponentParam);

    }

    private void initialize(final TalentCenterExtractionModule talentCenterExtractionModuleParam,
        final AppComponent appComponentParam) {
      // Order matters here. Each create() call captures the provider objects it is given, so every
      // provider must be assigned before the line that passes it on. Moving the presenter wiring
      // above the AppComponent-backed providers would hand its factory null references.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck memoizes: the first get() builds the model from the three AppComponent-backed
      // providers, and every later get() on this component returns that instance, using
      // double-checked locking for concurrent callers.
      this.talentCenterExtractionModelProvider = DoubleCheck.provider(TalentCenterExtractionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.provideTalentCenterExtractionModelProvider = DoubleCheck.provider(TalentCenterExtractionModule_ProvideTalentCenterExtractionModelFactory.create(talentCenterExtractionModuleParam, talentCenterExtractionModelProvider));
      // The View binding depends on the module alone and, like the Model binding, is cached after
      // its first get().
      this.provideTalentCenterExtractionViewProvider = DoubleCheck.provider(TalentCenterExtractionModule_ProvideTalentCenterExtractionViewFactory.create(talentCenterExtractionModuleParam));
      // These three are plain pass-throughs, not wrapped in DoubleCheck, so each get() asks the
      // AppComponent again.
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The arguments are positional and must follow the presenter factory's parameter order:
      // contract Model, contract View, error handler, Application, image loader, app manager.
      this.talentCenterExtractionPresenterProvider = DoubleCheck.provider(TalentCenterExtractionPresenter_Factory.create(provideTalentCenterExtractionModelProvider, provideTalentCenterExtractionViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TalentCenterExtractionActivity talentCenterExtractionActivity) {
      injectTalentCenterExtractionActivity(talentCenterExtractionActivity);
    }

    private TalentCenterExtractionActivity injectTalentCenterExtractionActivity(
        TalentCenterExtractionActivity instance) {
      // The first get() here triggers the whole chain: the presenter, then the contract Model, the
      // concrete model and the AppComponent objects, plus the View from the module. A second
      // inject on the same component receives the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, talentCenterExtractionPresenterProvider.get());
      return instance;
    }

    /**
     * Defers to the AppComponent on every get() without caching. If the AppComponent returns null,
     * checkNotNullFromComponent throws NullPointerException.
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
     * Uncached pass-through to the AppComponent's Gson, which fails with NullPointerException on a
     * null result.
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
     * Uncached pass-through for the Application, which is shared by the model factory and the
     * presenter factory.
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
     * Uncached pass-through for the RxErrorHandler that the presenter receives.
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
     * Uncached pass-through for the ImageLoader.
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
     * Uncached pass-through for the AppManager.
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

  public static final class Builder {
    private TalentCenterExtractionModule talentCenterExtractionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, at the call, rather than later in build().
     */
    public Builder talentCenterExtractionModule(
        TalentCenterExtractionModule talentCenterExtractionModule) {
      this.talentCenterExtractionModule = Preconditions.checkNotNull(talentCenterExtractionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was never called, this throws IllegalStateException naming the missing
     * class. Each call returns a fresh component with its own cached model and presenter.
     */
    public TalentCenterExtractionComponent build() {
      Preconditions.checkBuilderRequirement(talentCenterExtractionModule, TalentCenterExtractionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TalentCenterExtractionComponentImpl(talentCenterExtractionModule, appComponent);
    }
  }
}
