/*
 * Builds the object graph that gives a TalentApplicationActivity its presenter. It starts from two
 * inputs, a TalentApplicationModule and the app-wide AppComponent. Shared objects fetched from
 * AppComponent feed the model factory. The module turns that model into the contract Model and
 * supplies the contract View, and the presenter factory combines both with four more AppComponent
 * objects. The model, contract Model, View and presenter are created on the first get() and reused
 * for the life of one component instance, so call build() before inject().
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.TalentApplicationModule;
import com.ixbetix.yzapp.di.module.TalentApplicationModule_ProvideTalentApplicationModelFactory;
import com.ixbetix.yzapp.di.module.TalentApplicationModule_ProvideTalentApplicationViewFactory;
import com.ixbetix.yzapp.mvp.contract.TalentApplicationContract;
import com.ixbetix.yzapp.mvp.model.TalentApplicationModel;
import com.ixbetix.yzapp.mvp.model.TalentApplicationModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.TalentApplicationPresenter;
import com.ixbetix.yzapp.mvp.presenter.TalentApplicationPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentApplicationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Never instantiated, because the constructor is private; components come only from builder().
 */
public final class DaggerTalentApplicationComponent {
  private DaggerTalentApplicationComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two required inputs until build(); each setter rejects null at once with a
   * NullPointerException instead of failing later inside the graph.
   */
  public static final class Builder {
    private TalentApplicationModule talentApplicationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder talentApplicationModule(TalentApplicationModule talentApplicationModule) {
      this.talentApplicationModule = Preconditions.checkNotNull(talentApplicationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for any input whose setter was never
     * called, so a partly configured component cannot exist. Every call returns a fresh component
     * with its own cached presenter.
     */
    public TalentApplicationComponent build() {
      Preconditions.checkBuilderRequirement(talentApplicationModule, TalentApplicationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TalentApplicationComponentImpl(talentApplicationModule, appComponent);
    }
  }

  private static final class TalentApplicationComponentImpl implements TalentApplicationComponent {
    private final TalentApplicationComponentImpl talentApplicationComponentImpl = this;

    /**
     * Assigned once by initialize. The DoubleCheck-wrapped fields cache their instance, while the
     * AppComponent-backed fields ask AppComponent again on every get().
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<TalentApplicationModel> talentApplicationModelProvider;

    private Provider<TalentApplicationContract.Model> provideTalentApplicationModelProvider;

    private Provider<TalentApplicationContract.View> provideTalentApplicationViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<TalentApplicationPresenter> talentApplicationPresenterProvider;

    private TalentApplicationComponentImpl(TalentApplicationModule talentApplicationModuleParam,
        AppComponent appComponentParam) {

      initialize(talentApplicationModuleParam, appComponentParam);
    }

    /**
     * Order matters: each create call captures the provider references it is given. Moving the
     * presenter line above the model or view lines would hand it null fields and fail on the first
     * get().
     */
    private void initialize(final TalentApplicationModule talentApplicationModuleParam,
        final AppComponent appComponentParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The model is built from the repository manager, Gson and Application, and DoubleCheck
      // makes it one instance per component.
      this.talentApplicationModelProvider = DoubleCheck.provider(TalentApplicationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.provideTalentApplicationModelProvider = DoubleCheck.provider(TalentApplicationModule_ProvideTalentApplicationModelFactory.create(talentApplicationModuleParam, talentApplicationModelProvider));
      // The View factory needs only the module, so the View object is whatever the module was
      // built with.
      this.provideTalentApplicationViewProvider = DoubleCheck.provider(TalentApplicationModule_ProvideTalentApplicationViewFactory.create(talentApplicationModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The first get() builds the model chain and View, then the presenter. Later calls return
      // that same presenter.
      this.talentApplicationPresenterProvider = DoubleCheck.provider(TalentApplicationPresenter_Factory.create(provideTalentApplicationModelProvider, provideTalentApplicationViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TalentApplicationActivity activity) {
      injectTalentApplicationActivity(activity);
    }

    /**
     * Sets the activity's mPresenter through BaseActivity_MembersInjector. Injecting the same
     * activity twice from this component assigns the same cached presenter; inject ignores the
     * returned instance.
     */
    private TalentApplicationActivity injectTalentApplicationActivity(
        TalentApplicationActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, talentApplicationPresenterProvider.get());
      return instance;
    }

    /**
     * Not cached: each get() calls appComponent.repositoryManager() again, and
     * checkNotNullFromComponent throws NullPointerException if that returns null. The Gson,
     * Application, RxErrorHandler, ImageLoader and AppManager providers below work the same way.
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
