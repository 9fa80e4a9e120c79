/*
 * Supplies TalentRevenueActivity with its presenter by way of a Dagger component. Callers must set
 * a TalentRevenueModule and an AppComponent on the Builder before build(), which otherwise throws.
 * The implementation's initialize method assembles providers so that each factory gets
 * already-assigned inputs. The presenter ends up depending on the revenue model, the module's View
 * and several AppComponent objects. Model-side and presenter providers cache their first instance,
 * while the AppComponent adapters defer to AppComponent on every request.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.TalentRevenueModule;
import com.ixbetix.yzapp.di.module.TalentRevenueModule_ProvideTalentRevenueModelFactory;
import com.ixbetix.yzapp.di.module.TalentRevenueModule_ProvideTalentRevenueViewFactory;
import com.ixbetix.yzapp.mvp.contract.TalentRevenueContract;
import com.ixbetix.yzapp.mvp.model.TalentRevenueModel;
import com.ixbetix.yzapp.mvp.model.TalentRevenueModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.TalentRevenuePresenter;
import com.ixbetix.yzapp.mvp.presenter.TalentRevenuePresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentRevenueActivity;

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
public final class DaggerTalentRevenueComponent {
  private DaggerTalentRevenueComponent() {
  }

  // A new Builder per call keeps each component's configuration separate.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TalentRevenueModule talentRevenueModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null fails right here with a NullPointerException; setting it again just replaces
     * the stored module.
     */
    public Builder talentRevenueModule(TalentRevenueModule talentRevenueModule) {
      this.talentRevenueModule = Preconditions.checkNotNull(talentRevenueModule);
      return this;
    }

    /**
     * All AppComponent-backed adapters created in initialize read from the instance stored here.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both fields must be set, otherwise an IllegalStateException naming the missing type is
     * thrown. Each call creates a separate implementation with separate cached instances.
     */
    public TalentRevenueComponent build() {
      Preconditions.checkBuilderRequirement(talentRevenueModule, TalentRevenueModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TalentRevenueComponentImpl(talentRevenueModule, appComponent);
    }
  }

  private static final class TalentRevenueComponentImpl implements TalentRevenueComponent {
    private final TalentRevenueComponentImpl talentRevenueComponentImpl = this;

    /**
     * Adapter providers like this one do no caching; each get() calls the matching AppComponent
     * method.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Because of the DoubleCheck wrapping, one model is made on first demand and reused by this
     * component from then on.
     */
    private Provider<TalentRevenueModel> talentRevenueModelProvider;

    private Provider<TalentRevenueContract.Model> provideTalentRevenueModelProvider;

    private Provider<TalentRevenueContract.View> provideTalentRevenueViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<TalentRevenuePresenter> talentRevenuePresenterProvider;

    private TalentRevenueComponentImpl(TalentRevenueModule talentRevenueModuleParam,
        AppComponent appComponentParam) {

      initialize(talentRevenueModuleParam, appComponentParam);

    }

    /**
     * Each line may only use provider fields assigned on earlier lines, since the factories keep
     * the references they are given; reordering could pass a null provider and break the first
     * injection. The presenter comes last because it needs the contract Model, View, error
     * handler, Application, image loader and app manager.
     */
    private void initialize(final TalentRevenueModule talentRevenueModuleParam,
        final AppComponent appComponentParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // This sets up the recipe only; the model is constructed when the presenter is first
      // fetched.
      this.talentRevenueModelProvider = DoubleCheck.provider(TalentRevenueModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.provideTalentRevenueModelProvider = DoubleCheck.provider(TalentRevenueModule_ProvideTalentRevenueModelFactory.create(talentRevenueModuleParam, talentRevenueModelProvider));
      // With the module as its sole input, the View is whatever that module was built around.
      this.provideTalentRevenueViewProvider = DoubleCheck.provider(TalentRevenueModule_ProvideTalentRevenueViewFactory.create(talentRevenueModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      this.talentRevenuePresenterProvider = DoubleCheck.provider(TalentRevenuePresenter_Factory.create(provideTalentRevenueModelProvider, provideTalentRevenueViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(TalentRevenueActivity activity) {
      injectTalentRevenueActivity(activity);
    }

    /**
     * The first presenter request builds the whole chain from model to presenter; later inject
     * calls on this component receive the same presenter.
     */
    private TalentRevenueActivity injectTalentRevenueActivity(TalentRevenueActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, talentRevenuePresenterProvider.get());
      return instance;
    }

    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // A null from AppComponent causes checkNotNullFromComponent to throw a
        // NullPointerException at once, instead of a null reaching the model.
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
        // Shared between the model and presenter factories, so it is requested twice while the
        // chain is first built.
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
        // Called again on each get(), but the cached presenter means this normally runs once per
        // component.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
