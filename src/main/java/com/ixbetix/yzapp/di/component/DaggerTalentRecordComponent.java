/*
 * Builds the Dagger object graph behind TalentRecordActivity and injects its presenter. A Builder
 * collects a TalentRecordModule and an AppComponent. build() refuses to proceed if either is
 * absent, then creates the implementation, whose initialize step links providers from leaf
 * dependencies up to the presenter. App-wide objects are fetched from AppComponent through small
 * adapter providers. The record model, contract Model, View and presenter are each created once
 * per component and then reused.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.TalentRecordModule;
import com.ixbetix.yzapp.di.module.TalentRecordModule_ProvideTalentRecordModelFactory;
import com.ixbetix.yzapp.di.module.TalentRecordModule_ProvideTalentRecordViewFactory;
import com.ixbetix.yzapp.mvp.contract.TalentRecordContract;
import com.ixbetix.yzapp.mvp.model.TalentRecordModel;
import com.ixbetix.yzapp.mvp.model.TalentRecordModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.TalentRecordPresenter;
import com.ixbetix.yzapp.mvp.presenter.TalentRecordPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentRecordActivity;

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
public final class DaggerTalentRecordComponent {
  private DaggerTalentRecordComponent() {
  }

  // The Builder starts empty; every component needs its own builder chain of both setters followed
  // by build().
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TalentRecordModule talentRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException; a repeated call overwrites the
     * previous module.
     */
    public Builder talentRecordModule(TalentRecordModule talentRecordModule) {
      this.talentRecordModule = Preconditions.checkNotNull(talentRecordModule);
      return this;
    }

    /**
     * Every app-wide dependency of the model and presenter is later read through this single
     * AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing either required part raises an IllegalStateException that names the unset class. A
     * new implementation is made per call, each caching its own presenter.
     */
    public TalentRecordComponent build() {
      Preconditions.checkBuilderRequirement(talentRecordModule, TalentRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TalentRecordComponentImpl(talentRecordModule, appComponent);
    }
  }

  private static final class TalentRecordComponentImpl implements TalentRecordComponent {
    private final TalentRecordComponentImpl talentRecordComponentImpl = this;

    /**
     * These adapter providers hold no cache, so each get() goes back to AppComponent.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * DoubleCheck makes this provider create the model on first get() and return that same object
     * afterwards, for the life of this component.
     */
    private Provider<TalentRecordModel> talentRecordModelProvider;

    private Provider<TalentRecordContract.Model> provideTalentRecordModelProvider;

    private Provider<TalentRecordContract.View> provideTalentRecordViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<TalentRecordPresenter> talentRecordPresenterProvider;

    private TalentRecordComponentImpl(TalentRecordModule talentRecordModuleParam,
        AppComponent appComponentParam) {

      initialize(talentRecordModuleParam, appComponentParam);

    }

    /**
     * Assignments run in dependency order: a provider field must be non-null before a factory
     * captures it, or the factory would hold null and fail when the presenter is requested. The
     * three model inputs come first, then the model, then the module-backed Model and View, then
     * the remaining app objects, and finally the presenter that consumes six of them.
     */
    private void initialize(final TalentRecordModule talentRecordModuleParam,
        final AppComponent appComponentParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Only the provider is created here; nothing is built until the first injection.
      this.talentRecordModelProvider = DoubleCheck.provider(TalentRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.provideTalentRecordModelProvider = DoubleCheck.provider(TalentRecordModule_ProvideTalentRecordModelFactory.create(talentRecordModuleParam, talentRecordModelProvider));
      // The View is taken from the module alone, with no other inputs, so it reflects how the
      // module was set up.
      this.provideTalentRecordViewProvider = DoubleCheck.provider(TalentRecordModule_ProvideTalentRecordViewFactory.create(talentRecordModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      this.talentRecordPresenterProvider = DoubleCheck.provider(TalentRecordPresenter_Factory.create(provideTalentRecordModelProvider, provideTalentRecordViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TalentRecordActivity activity) {
      injectTalentRecordActivity(activity);
    }

    /**
     * Requesting the presenter builds, on first use, the model, contract Model, View and presenter
     * in turn; a second inject on the same component receives the identical presenter.
     */
    private TalentRecordActivity injectTalentRecordActivity(TalentRecordActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, talentRecordPresenterProvider.get());
      return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // checkNotNullFromComponent turns a null result from AppComponent into an immediate
        // NullPointerException rather than a null handed to the model factory.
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
        // applicationProvider feeds both the model and the presenter factories, so this is asked
        // for twice when the chain is first built.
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
        // Not cached here, yet because the presenter provider caches, this is normally reached
        // once per component.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
