/*
 * Builds the object graph that gives both TalentBringShopActivity and TalentBringShopListActivity
 * a TalentBringShopPresenter. A TalentBringShopModule and the app-wide AppComponent go into the
 * builder. AppComponent objects feed the model factory, the module adapts the model to the
 * contract Model and supplies the View, and the presenter factory joins these with four more
 * AppComponent objects. The model, contract Model, View and presenter are each created on the
 * first get() and then reused within one component instance. Both inject methods draw from that
 * single presenter provider.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.TalentBringShopModule;
import com.ixbetix.yzapp.di.module.TalentBringShopModule_ProvideTalentBringShopModelFactory;
import com.ixbetix.yzapp.di.module.TalentBringShopModule_ProvideTalentBringShopViewFactory;
import com.ixbetix.yzapp.mvp.contract.TalentBringShopContract;
import com.ixbetix.yzapp.mvp.model.TalentBringShopModel;
import com.ixbetix.yzapp.mvp.model.TalentBringShopModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.TalentBringShopPresenter;
import com.ixbetix.yzapp.mvp.presenter.TalentBringShopPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentBringShopActivity;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentBringShopListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so this type is never instantiated and only builder() is used.
 */
public final class DaggerTalentBringShopComponent {
  private DaggerTalentBringShopComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module and AppComponent; both setters throw NullPointerException right away on a
   * null argument.
   */
  public static final class Builder {
    private TalentBringShopModule talentBringShopModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder talentBringShopModule(TalentBringShopModule talentBringShopModule) {
      this.talentBringShopModule = Preconditions.checkNotNull(talentBringShopModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped. Each call yields a new component,
     * so two activities built from separate components get separate presenters.
     */
    public TalentBringShopComponent build() {
      Preconditions.checkBuilderRequirement(talentBringShopModule, TalentBringShopModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TalentBringShopComponentImpl(talentBringShopModule, appComponent);
    }
  }

  private static final class TalentBringShopComponentImpl implements TalentBringShopComponent {
    private final TalentBringShopComponentImpl talentBringShopComponentImpl = this;

    /**
     * Filled once in initialize. DoubleCheck-wrapped fields hold a single cached object; the
     * AppComponent-backed ones ask AppComponent on every get().
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<TalentBringShopModel> talentBringShopModelProvider;

    private Provider<TalentBringShopContract.Model> provideTalentBringShopModelProvider;

    private Provider<TalentBringShopContract.View> provideTalentBringShopViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<TalentBringShopPresenter> talentBringShopPresenterProvider;

    private TalentBringShopComponentImpl(TalentBringShopModule talentBringShopModuleParam,
        AppComponent appComponentParam) {

      initialize(talentBringShopModuleParam, appComponentParam);
    }

    /**
     * Each factory keeps the provider references passed to create, so the providers it depends on
     * must be assigned first. Reordering these lines would pass null fields and fail at the first
     * get().
     */
    private void initialize(final TalentBringShopModule talentBringShopModuleParam,
        final AppComponent appComponentParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The model depends on the repository manager, Gson and Application and is built once per
      // component.
      this.talentBringShopModelProvider = DoubleCheck.provider(TalentBringShopModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.provideTalentBringShopModelProvider = DoubleCheck.provider(TalentBringShopModule_ProvideTalentBringShopModelFactory.create(talentBringShopModuleParam, talentBringShopModelProvider));
      // The View comes from the module alone, with no other dependency.
      this.provideTalentBringShopViewProvider = DoubleCheck.provider(TalentBringShopModule_ProvideTalentBringShopViewFactory.create(talentBringShopModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The six providers reach TalentBringShopPresenter_Factory in this order. On the first get()
      // the model chain and View are resolved before the presenter is created; later gets reuse
      // it.
      this.talentBringShopPresenterProvider = DoubleCheck.provider(TalentBringShopPresenter_Factory.create(provideTalentBringShopModelProvider, provideTalentBringShopViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TalentBringShopActivity activity) {
      injectTalentBringShopActivity(activity);
    }

    @Override
    public void inject(TalentBringShopListActivity activity) {
      injectTalentBringShopListActivity(activity);
    }

    /**
     * Assigns the cached presenter to the activity's mPresenter via BaseActivity_MembersInjector.
     */
    private TalentBringShopActivity injectTalentBringShopActivity(
        TalentBringShopActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, talentBringShopPresenterProvider.get());
      return instance;
    }

    /**
     * Uses the same provider as the other activity. If one component instance injects both
     * activities, they hold the very same presenter object, which was built with the one cached
     * View.
     */
    private TalentBringShopListActivity injectTalentBringShopListActivity(
        TalentBringShopListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, talentBringShopPresenterProvider.get());
      return instance;
    }

    /**
     * No caching here: each get() calls appComponent.repositoryManager(), and a null result makes
     * checkNotNullFromComponent throw NullPointerException. The five providers that follow wrap
     * their AppComponent methods identically.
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
