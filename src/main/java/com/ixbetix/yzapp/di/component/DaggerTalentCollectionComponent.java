/*
 * Wires TalentCollectionActivity to its presenter. Callers obtain a Builder from builder(), supply
 * a TalentCollectionModule and an AppComponent, and call build(), which creates a private
 * component implementation. Its initialize() links providers so that the presenter depends on the
 * module's contract Model and View plus four objects read from the AppComponent, while the model
 * itself draws on the repository manager, Gson and Application. inject() requests the presenter,
 * which lazily creates the dependencies beneath it, and assigns it to the activity. The model and
 * presenter live as long as the component instance, not the activity.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.TalentCollectionModule;
import com.ixbetix.yzapp.di.module.TalentCollectionModule_ProvideTalentCollectionModelFactory;
import com.ixbetix.yzapp.di.module.TalentCollectionModule_ProvideTalentCollectionViewFactory;
import com.ixbetix.yzapp.mvp.contract.TalentCollectionContract;
import com.ixbetix.yzapp.mvp.model.TalentCollectionModel;
import com.ixbetix.yzapp.mvp.model.TalentCollectionModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.TalentCollectionPresenter;
import com.ixbetix.yzapp.mvp.presenter.TalentCollectionPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentCollectionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTalentCollectionComponent {
  private DaggerTalentCollectionComponent() {
  }

  /**
   * The Builder returned here is not reusable in any special way: calling build() twice gives two
   * independent components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider graph is set up once per instance; inject() only reads it.
   */
  private static final class TalentCollectionComponentImpl implements TalentCollectionComponent {
    private final TalentCollectionComponentImpl talentCollectionComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * The concrete collection model is exposed to the presenter only through the contract-typed
     * provider below.
     */
    private Provider<TalentCollectionModel> talentCollectionModelProvider;

    private Provider<TalentCollectionContract.Model> provideTalentCollectionModelProvider;

    private Provider<TalentCollectionContract.View> provideTalentCollectionViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<TalentCollectionPresenter> talentCollectionPresenterProvider;

    private TalentCollectionComponentImpl(TalentCollectionModule talentCollectionModuleParam,
        AppComponent appComponentParam) {

      // Wiring happens in the constructor, so a component is never visible with unassigned
      // providers.
      initialize(talentCollectionModuleParam, appComponentParam);

    }

    private void initialize(final TalentCollectionModule talentCollectionModuleParam,
        final AppComponent appComponentParam) {
      // Each create() call stores the provider references it receives, so providers must be
      // assigned before being passed on. Swapping the order would leave a factory holding null.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Cached through DoubleCheck, so the model is built from the repository manager, Gson and
      // Application only on the first get(), then reused.
      this.talentCollectionModelProvider = DoubleCheck.provider(TalentCollectionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The module adapts the cached concrete model into TalentCollectionContract.Model; the
      // result is cached too.
      this.provideTalentCollectionModelProvider = DoubleCheck.provider(TalentCollectionModule_ProvideTalentCollectionModelFactory.create(talentCollectionModuleParam, talentCollectionModelProvider));
      this.provideTalentCollectionViewProvider = DoubleCheck.provider(TalentCollectionModule_ProvideTalentCollectionViewFactory.create(talentCollectionModuleParam));
      // These pass-throughs are uncached, so every get() re-reads the AppComponent.
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Argument order is positional and must follow the presenter factory's parameters: Model,
      // View, error handler, Application, image loader, app manager.
      this.talentCollectionPresenterProvider = DoubleCheck.provider(TalentCollectionPresenter_Factory.create(provideTalentCollectionModelProvider, provideTalentCollectionViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TalentCollectionActivity talentCollectionActivity) {
      injectTalentCollectionActivity(talentCollectionActivity);
    }

    private TalentCollectionActivity injectTalentCollectionActivity(
        TalentCollectionActivity instance) {
      // The first get() builds the presenter chain; injecting again through this component reuses
      // that presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, talentCollectionPresenterProvider.get());
      return instance;
    }

    /**
     * Calls the AppComponent on each get(); checkNotNullFromComponent turns a null result into a
     * NullPointerException.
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
     * Null-checked pass-through for Gson, used only by the model.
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
     * Null-checked pass-through for the Application, which is shared by the model and the
     * presenter.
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
     * Null-checked pass-through for the error handler that the presenter receives.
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
     * Null-checked pass-through for the ImageLoader.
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
     * Null-checked pass-through for the AppManager.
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
    private TalentCollectionModule talentCollectionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder talentCollectionModule(TalentCollectionModule talentCollectionModule) {
      // A null module throws NullPointerException immediately.
      this.talentCollectionModule = Preconditions.checkNotNull(talentCollectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TalentCollectionComponent build() {
      // If either setter was skipped, this throws IllegalStateException naming the missing type,
      // before any component is created.
      Preconditions.checkBuilderRequirement(talentCollectionModule, TalentCollectionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TalentCollectionComponentImpl(talentCollectionModule, appComponent);
    }
  }
}
