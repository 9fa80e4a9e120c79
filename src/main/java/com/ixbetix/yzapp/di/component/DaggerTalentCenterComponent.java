/*
 * Builds the object graph that supplies a TalentCenterPresenter to either a TalentCenterActivity
 * or a TalentCenterFragment. The inputs are a TalentCenterModule and the app-wide AppComponent.
 * AppComponent objects build the model, the module exposes it as the contract Model and supplies
 * the contract View, and the presenter factory combines those with four more AppComponent objects.
 * The model, contract Model, View and presenter are created lazily and cached per component
 * instance, so both inject targets receive that one presenter.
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
import com.ixbetix.yzapp.di.module.TalentCenterModule;
import com.ixbetix.yzapp.di.module.TalentCenterModule_ProvideTalentCenterModelFactory;
import com.ixbetix.yzapp.di.module.TalentCenterModule_ProvideTalentCenterViewFactory;
import com.ixbetix.yzapp.mvp.contract.TalentCenterContract;
import com.ixbetix.yzapp.mvp.model.TalentCenterModel;
import com.ixbetix.yzapp.mvp.model.TalentCenterModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.TalentCenterPresenter;
import com.ixbetix.yzapp.mvp.presenter.TalentCenterPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentCenterActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.TalentCenterFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Has a private constructor and is used only through builder().
 */
public final class DaggerTalentCenterComponent {
  private DaggerTalentCenterComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Stores the module and AppComponent until build(); passing null to either setter throws
   * NullPointerException immediately.
   */
  public static final class Builder {
    private TalentCenterModule talentCenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder talentCenterModule(TalentCenterModule talentCenterModule) {
      this.talentCenterModule = Preconditions.checkNotNull(talentCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class when a setter was not called. Each
     * build creates an independent component with its own presenter cache.
     */
    public TalentCenterComponent build() {
      Preconditions.checkBuilderRequirement(talentCenterModule, TalentCenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TalentCenterComponentImpl(talentCenterModule, appComponent);
    }
  }

  private static final class TalentCenterComponentImpl implements TalentCenterComponent {
    private final TalentCenterComponentImpl talentCenterComponentImpl = this;

    /**
     * Set once in initialize. The DoubleCheck-wrapped providers return one cached object, and the
     * AppComponent-backed ones query AppComponent on each get().
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<TalentCenterModel> talentCenterModelProvider;

    private Provider<TalentCenterContract.Model> provideTalentCenterModelProvider;

    private Provider<TalentCenterContract.View> provideTalentCenterViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<TalentCenterPresenter> talentCenterPresenterProvider;

    private TalentCenterComponentImpl(TalentCenterModule talentCenterModuleParam,
        AppComponent appComponentParam) {

      initialize(talentCenterModuleParam, appComponentParam);
    }

    /**
     * Dependencies are assigned before the factories that capture them. If the presenter line ran
     * before the model or view lines, it would receive null providers and fail when first asked
     * for a presenter.
     */
    private void initialize(final TalentCenterModule talentCenterModuleParam,
        final AppComponent appComponentParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Built from the repository manager, Gson and Application, and created only once per
      // component.
      this.talentCenterModelProvider = DoubleCheck.provider(TalentCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.provideTalentCenterModelProvider = DoubleCheck.provider(TalentCenterModule_ProvideTalentCenterModelFactory.create(talentCenterModuleParam, talentCenterModelProvider));
      // The View depends only on the module it was given.
      this.provideTalentCenterViewProvider = DoubleCheck.provider(TalentCenterModule_ProvideTalentCenterViewFactory.create(talentCenterModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The first get() creates the model, contract Model and View, then the presenter, and all
      // later gets return that presenter.
      this.talentCenterPresenterProvider = DoubleCheck.provider(TalentCenterPresenter_Factory.create(provideTalentCenterModelProvider, provideTalentCenterViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TalentCenterActivity activity) {
      injectTalentCenterActivity(activity);
    }

    @Override
    public void inject(TalentCenterFragment fragment) {
      injectTalentCenterFragment(fragment);
    }

    /**
     * The activity's presenter is set through BaseActivity_MembersInjector.
     */
    private TalentCenterActivity injectTalentCenterActivity(TalentCenterActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, talentCenterPresenterProvider.get());
      return instance;
    }

    /**
     * Fragments use BaseFragment_MembersInjector instead. Injecting an activity and a fragment
     * from the same component gives both the same presenter instance.
     */
    private TalentCenterFragment injectTalentCenterFragment(TalentCenterFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, talentCenterPresenterProvider.get());
      return instance;
    }

    /**
     * Each get() calls appComponent.repositoryManager() anew without caching, and
     * checkNotNullFromComponent throws NullPointerException on a null result. The other five
     * AppComponent providers follow the same pattern.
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
