/*
 * Wires a TalentFootprintActivity to its presenter through Dagger. A caller gets a Builder,
 * supplies both a TalentFootprintModule and the app-wide AppComponent, then calls build(), which
 * fails unless both were set. The initialize step chains providers in a fixed order. Shared
 * objects come from AppComponent, the model is built from them, the module turns it into the
 * contract Model and supplies the View, and the presenter is assembled from all of these. The
 * model, contract Model, View and presenter providers keep their first result, so repeated inject
 * calls on one component instance hand out the same presenter.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.TalentFootprintModule;
import com.ixbetix.yzapp.di.module.TalentFootprintModule_ProvideTalentFootprintModelFactory;
import com.ixbetix.yzapp.di.module.TalentFootprintModule_ProvideTalentFootprintViewFactory;
import com.ixbetix.yzapp.mvp.contract.TalentFootprintContract;
import com.ixbetix.yzapp.mvp.model.TalentFootprintModel;
import com.ixbetix.yzapp.mvp.model.TalentFootprintModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.TalentFootprintPresenter;
import com.ixbetix.yzapp.mvp.presenter.TalentFootprintPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentFootprintActivity;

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
public final class DaggerTalentFootprintComponent {
  private DaggerTalentFootprintComponent() {
  }

  // Each call returns a fresh Builder, so no module or AppComponent carries over from an earlier
  // build.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TalentFootprintModule talentFootprintModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, before build() runs; calling this twice
     * simply replaces the earlier module.
     */
    public Builder talentFootprintModule(TalentFootprintModule talentFootprintModule) {
      this.talentFootprintModule = Preconditions.checkNotNull(talentFootprintModule);
      return this;
    }

    /**
     * This AppComponent is the only source for the repository manager, Gson, Application, error
     * handler, image loader and app manager used below.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was skipped, the field is still null and an IllegalStateException naming
     * the missing class is thrown. Each call makes a new implementation with its own cached
     * providers, so two components built from one Builder do not share a presenter.
     */
    public TalentFootprintComponent build() {
      Preconditions.checkBuilderRequirement(talentFootprintModule, TalentFootprintModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TalentFootprintComponentImpl(talentFootprintModule, appComponent);
    }
  }

  private static final class TalentFootprintComponentImpl implements TalentFootprintComponent {
    private final TalentFootprintComponentImpl talentFootprintComponentImpl = this;

    /**
     * Providers not wrapped in DoubleCheck forward every get() to AppComponent, so any reuse of
     * these objects is decided by AppComponent, not here.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Wrapped with DoubleCheck below: the first get() builds the model and every later get() on
     * this component returns that same instance.
     */
    private Provider<TalentFootprintModel> talentFootprintModelProvider;

    private Provider<TalentFootprintContract.Model> provideTalentFootprintModelProvider;

    private Provider<TalentFootprintContract.View> provideTalentFootprintViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<TalentFootprintPresenter> talentFootprintPresenterProvider;

    private TalentFootprintComponentImpl(TalentFootprintModule talentFootprintModuleParam,
        AppComponent appComponentParam) {

      initialize(talentFootprintModuleParam, appComponentParam);

    }

    /**
     * Order matters because each factory receives provider fields as arguments, so a field must be
     * assigned before it is passed on; moving a line below its first use would hand a null
     * provider to the factory. The presenter line needs six providers, all set above it, and
     * applicationProvider is shared by the model and the presenter.
     */
    private void initialize(final TalentFootprintModule talentFootprintModuleParam,
        final AppComponent appComponentParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // This only builds the provider chain; no model exists until the presenter is first
      // requested.
      this.talentFootprintModelProvider = DoubleCheck.provider(TalentFootprintModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.provideTalentFootprintModelProvider = DoubleCheck.provider(TalentFootprintModule_ProvideTalentFootprintModelFactory.create(talentFootprintModuleParam, talentFootprintModelProvider));
      // The View depends on nothing but the module, so what it returns is whatever the module was
      // constructed with.
      this.provideTalentFootprintViewProvider = DoubleCheck.provider(TalentFootprintModule_ProvideTalentFootprintViewFactory.create(talentFootprintModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      this.talentFootprintPresenterProvider = DoubleCheck.provider(TalentFootprintPresenter_Factory.create(provideTalentFootprintModelProvider, provideTalentFootprintViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TalentFootprintActivity activity) {
      injectTalentFootprintActivity(activity);
    }

    /**
     * The first get() on the presenter provider runs the whole chain: the presenter factory pulls
     * the contract Model, which builds the model from the repository manager, Gson and
     * Application, then the View and the remaining AppComponent objects. Later injections reuse
     * the cached presenter.
     */
    private TalentFootprintActivity injectTalentFootprintActivity(TalentFootprintActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, talentFootprintPresenterProvider.get());
      return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // If AppComponent returns null, checkNotNullFromComponent throws a NullPointerException,
        // so a missing binding fails at this point instead of passing null into the model.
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
        // Called both when the model is built and when the presenter is built, because one
        // provider feeds both factories.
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
        // Like the other adapters it asks AppComponent again on each get(), but since the
        // presenter is cached, in practice this runs once per component.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
