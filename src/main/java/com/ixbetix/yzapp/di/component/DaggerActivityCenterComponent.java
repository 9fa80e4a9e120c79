/*
 * Implements ActivityCenterComponent with a builder that collects an ActivityCenterModule instance
 * and an AppComponent, after which build() hands both to ActivityCenterComponentImpl, whose
 * initialize wires a chain of providers. App-wide objects (repository manager, Gson, Application,
 * error handler, image loader, app manager) are fetched on demand from AppComponent through small
 * adapter providers. The model, the module's model and view bindings, and the presenter are
 * wrapped in DoubleCheck so each is created once per component. Each inject method then puts that
 * one presenter into the target's mPresenter field through the base-class members injectors.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.ActivityCenterModule;
import com.ixbetix.yzapp.di.module.ActivityCenterModule_ProvideActivityCenterModelFactory;
import com.ixbetix.yzapp.di.module.ActivityCenterModule_ProvideActivityCenterViewFactory;
import com.ixbetix.yzapp.mvp.contract.ActivityCenterContract;
import com.ixbetix.yzapp.mvp.model.ActivityCenterModel;
import com.ixbetix.yzapp.mvp.model.ActivityCenterModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ActivityCenterPresenter;
import com.ixbetix.yzapp.mvp.presenter.ActivityCenterPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ActivityCenterActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ActivityProgressActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.ActivityCenterFragment;
import com.ixbetix.yzapp.mvp.ui.fragment.ActivityCenterItemFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerActivityCenterComponent {
  /**
   * Not instantiable, so builder() is the only way in.
   */
  private DaggerActivityCenterComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityCenterModule activityCenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is passed as an instance rather than as a bound view, and its provide methods
     * supply both the model and the view binding.
     */
    public Builder activityCenterModule(ActivityCenterModule activityCenterModule) {
      this.activityCenterModule = Preconditions.checkNotNull(activityCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if either setter was skipped, so a
     * missing module is caught here rather than at first injection.
     */
    public ActivityCenterComponent build() {
      Preconditions.checkBuilderRequirement(activityCenterModule, ActivityCenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityCenterComponentImpl(activityCenterModule, appComponent);
    }
  }

  /**
   * Holds the provider graph for one component instance; DoubleCheck-wrapped providers cache their
   * first result, so those objects are shared by every inject call on this instance.
   */
  private static final class ActivityCenterComponentImpl implements ActivityCenterComponent {
    private final ActivityCenterComponentImpl activityCenterComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ActivityCenterModel> activityCenterModelProvider;

    private Provider<ActivityCenterContract.Model> provideActivityCenterModelProvider;

    private Provider<ActivityCenterContract.View> provideActivityCenterViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ActivityCenterPresenter> activityCenterPresenterProvider;

    private ActivityCenterComponentImpl(ActivityCenterModule activityCenterModuleParam,
        AppComponent appComponentParam) {
      initialize(activityCenterModuleParam, appComponentParam);

    }

    /**
     * Order matters here: each provider is assigned before it is passed to a factory that needs
     * it, e.g. the three AppComponent adapters before the model factory, and the model and view
     * providers before the presenter factory.
     */
    private void initialize(final ActivityCenterModule activityCenterModuleParam,
        final AppComponent appComponentParam) {
      // The AppComponent adapters are not cached here, so every get() calls back into appComponent
      // and AppComponent decides how long those objects live.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The model is built once from the repository manager, Gson and Application, then reused.
      this.activityCenterModelProvider = DoubleCheck.provider(ActivityCenterModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The module's provide method receives the concrete model and exposes it as
      // ActivityCenterContract.Model, and the DoubleCheck wrapper means that method runs at most
      // once.
      this.provideActivityCenterModelProvider = DoubleCheck.provider(ActivityCenterModule_ProvideActivityCenterModelFactory.create(activityCenterModuleParam, activityCenterModelProvider));
      // The view comes from the module instance itself, not from a builder binding.
      this.provideActivityCenterViewProvider = DoubleCheck.provider(ActivityCenterModule_ProvideActivityCenterViewFactory.create(activityCenterModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter depends on the cached model and view plus four app-wide objects; the first
      // get() builds it and later calls return the same presenter.
      this.activityCenterPresenterProvider = DoubleCheck.provider(ActivityCenterPresenter_Factory.create(provideActivityCenterModelProvider, provideActivityCenterViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * All four inject methods resolve to the same cached presenter, so activities and fragments
     * injected through one component instance share it.
     */
    @Override
    public void inject(ActivityProgressActivity activity) {
      injectActivityProgressActivity(activity);
    }

    @Override
    public void inject(ActivityCenterActivity activity) {
      injectActivityCenterActivity(activity);
    }

    @Override
    public void inject(ActivityCenterFragment fragment) {
      injectActivityCenterFragment(fragment);
    }

    @Override
    public void inject(ActivityCenterItemFragment fragment) {
      injectActivityCenterItemFragment(fragment);
    }

    /**
     * Sets mPresenter through the BaseActivity members injector, and the returned instance may be
     * ignored.
     */
    @CanIgnoreReturnValue
    private ActivityProgressActivity injectActivityProgressActivity(
        ActivityProgressActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, activityCenterPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ActivityCenterActivity injectActivityCenterActivity(ActivityCenterActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, activityCenterPresenterProvider.get());
      return instance;
    }

    /**
     * Fragments go through BaseFragment_MembersInjector instead but receive the same presenter
     * object.
     */
    @CanIgnoreReturnValue
    private ActivityCenterFragment injectActivityCenterFragment(ActivityCenterFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, activityCenterPresenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ActivityCenterItemFragment injectActivityCenterItemFragment(
        ActivityCenterItemFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, activityCenterPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter keeps the AppComponent and re-queries it on every get();
     * checkNotNullFromComponent throws NullPointerException if AppComponent yields null, so a
     * missing app-wide object fails at injection time.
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
     * Feeds only the model factory.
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
     * Used only by the presenter factory.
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
     * Feeds only the model factory.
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
     * Shared by both the model and the presenter factories.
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
     * Used only by the presenter factory.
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
}
