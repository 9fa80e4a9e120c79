/*
 * Supplies TalentCenterExtractionRecordActivity with its presenter. The static builder() returns a
 * Builder that needs a TalentCenterExtractionRecordModule and an AppComponent, and build() turns
 * them into a private component implementation. That implementation's initialize() connects
 * providers in dependency order: AppComponent pass-throughs first, then the cached model, the
 * contract Model and View from the module, and finally the cached presenter. inject() pulls the
 * presenter, lazily building everything beneath it, and writes it into the activity's presenter
 * field. Caching is per component instance, so separate build() calls give separate presenters.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.TalentCenterExtractionRecordModule;
import com.ixbetix.yzapp.di.module.TalentCenterExtractionRecordModule_ProvideTalentCenterExtractionRecordModelFactory;
import com.ixbetix.yzapp.di.module.TalentCenterExtractionRecordModule_ProvideTalentCenterExtractionRecordViewFactory;
import com.ixbetix.yzapp.mvp.contract.TalentCenterExtractionRecordContract;
import com.ixbetix.yzapp.mvp.model.TalentCenterExtractionRecordModel;
import com.ixbetix.yzapp.mvp.model.TalentCenterExtractionRecordModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.TalentCenterExtractionRecordPresenter;
import com.ixbetix.yzapp.mvp.presenter.TalentCenterExtractionRecordPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentCenterExtractionRecordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTalentCenterExtractionRecordComponent {
  private DaggerTalentCenterExtractionRecordComponent() {
  }

  /**
   * Both Builder setters are mandatory. Chaining them in any order and then calling build() is the
   * only way to obtain a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Implements the component interface's single inject method. The provider fields hold no objects
   * until the first inject.
   */
  private static final class TalentCenterExtractionRecordComponentImpl implements TalentCenterExtractionRecordComponent {
    private final TalentCenterExtractionRecordComponentImpl talentCenterExtractionRecordComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * This is the concrete record model, separate from the contract-typed provider that the module
     * derives from it.
     */
    private Provider<TalentCenterExtractionRecordModel> talentCenterExtractionRecordModelProvider;

    private Provider<TalentCenterExtractionRecordContract.Model> provideTalentCenterExtractionRecordModelProvider;

    /**
     * The contract View is taken from the module, with no other inputs.
     */
    private Provider<TalentCenterExtractionRecordContract.View> provideTalentCenterExtractionRecordViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<TalentCenterExtractionRecordPresenter> talentCenterExtractionRecordPresenterProvider;

    private TalentCenterExtractionRecordComponentImpl(TalentCenterExtractionRecordModule talentCenterExtractionRecordModuleParam,
        AppComponent appComponentParam) {

      // Delegates all wiring to initialize(), so the fields are set before the instance is
      // returned from build().
      initialize(talentCenterExtractionRecordModuleParam, appComponentParam);

    }

    private void initialize(
        final TalentCenterExtractionRecordModule talentCenterExtractionRecordModuleParam,
        final AppComponent appComponentParam) {
      // Each provider must be assigned before it is passed to a create() call, because the
      // factories keep the reference they receive. Reordering these lines so that a factory sees
      // an unassigned field would make it hold null and fail on first get().
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The model needs the repository manager, Gson and Application. DoubleCheck keeps the first
      // instance it builds for the life of this component.
      this.talentCenterExtractionRecordModelProvider = DoubleCheck.provider(TalentCenterExtractionRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The module receives the cached concrete model and returns the object bound to
      // TalentCenterExtractionRecordContract.Model. That result is cached as well, so the
      // presenter always sees one model.
      this.provideTalentCenterExtractionRecordModelProvider = DoubleCheck.provider(TalentCenterExtractionRecordModule_ProvideTalentCenterExtractionRecordModelFactory.create(talentCenterExtractionRecordModuleParam, talentCenterExtractionRecordModelProvider));
      this.provideTalentCenterExtractionRecordViewProvider = DoubleCheck.provider(TalentCenterExtractionRecordModule_ProvideTalentCenterExtractionRecordViewFactory.create(talentCenterExtractionRecordModuleParam));
      // These three are not cached, so each get() re-reads the AppComponent.
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The six providers are positional and must match the presenter factory's parameter order.
      // The applicationProvider built above is reused here, so the model and presenter share one
      // source for Application.
      this.talentCenterExtractionRecordPresenterProvider = DoubleCheck.provider(TalentCenterExtractionRecordPresenter_Factory.create(provideTalentCenterExtractionRecordModelProvider, provideTalentCenterExtractionRecordViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TalentCenterExtractionRecordActivity talentCenterExtractionRecordActivity) {
      injectTalentCenterExtractionRecordActivity(talentCenterExtractionRecordActivity);
    }

    private TalentCenterExtractionRecordActivity injectTalentCenterExtractionRecordActivity(
        TalentCenterExtractionRecordActivity instance) {
      // The first call to get() builds the presenter and its model and view; later injections
      // through this component get that same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, talentCenterExtractionRecordPresenterProvider.get());
      return instance;
    }

    /**
     * Forwards to the AppComponent on each get() and caches nothing. A null from the AppComponent
     * becomes a NullPointerException from checkNotNullFromComponent.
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
     * Forwards Gson from the AppComponent, null-checked the same way.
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
     * Forwards the Application, which feeds both the model and the presenter.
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
     * Forwards the RxErrorHandler that the presenter receives.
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
     * Forwards the ImageLoader that the presenter receives.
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
     * Forwards the AppManager that the presenter receives.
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
    private TalentCenterExtractionRecordModule talentCenterExtractionRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder talentCenterExtractionRecordModule(
        TalentCenterExtractionRecordModule talentCenterExtractionRecordModule) {
      // checkNotNull throws NullPointerException at once for a null module, so a bad argument
      // fails at the call site.
      this.talentCenterExtractionRecordModule = Preconditions.checkNotNull(talentCenterExtractionRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null rejection for the AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if a setter was skipped, which covers
     * the case where a field is still null because its setter never ran.
     */
    public TalentCenterExtractionRecordComponent build() {
      Preconditions.checkBuilderRequirement(talentCenterExtractionRecordModule, TalentCenterExtractionRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TalentCenterExtractionRecordComponentImpl(talentCenterExtractionRecordModule, appComponent);
    }
  }
}
