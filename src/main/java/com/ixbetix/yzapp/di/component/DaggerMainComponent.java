/*
 * Builds the object graph that gives MainActivity its MainPresenter. A caller sets the view and
 * the AppComponent on the builder, and build checks that both are present before creating the
 * component. The component's initialize step wires three kinds of provider: six per-call wrappers
 * that fetch shared objects from the AppComponent, one fixed provider for the view, and cached
 * providers for MainModel and MainPresenter. No model or presenter exists until inject runs. The
 * first inject creates the presenter, which pulls in the model, and later injects on the same
 * component reuse that one presenter.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.MainContract;
import com.ixbetix.yzapp.mvp.model.MainModel;
import com.ixbetix.yzapp.mvp.model.MainModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.MainPresenter;
import com.ixbetix.yzapp.mvp.presenter.MainPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerMainComponent {
  private DaggerMainComponent() {}

  /**
   * Returns a fresh builder on each call. Components built from separate builders share no
   * presenter or model, because each gets its own cached providers.
   */
  public static MainComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MainComponent.Builder {
    private AppComponent appComponent;

    private MainContract.View view;

    @Override
    public Builder view(MainContract.View view) {
      // A null argument fails here with a NullPointerException rather than later inside the graph.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainComponent build() {
      // Both inputs are required. If either setter was skipped, build throws IllegalStateException
      // naming the missing type before any provider is wired.
      Preconditions.checkBuilderRequirement(view, MainContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainComponentImpl(appComponent, view);
    }
  }

  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl mainComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MainModel> mainModelProvider;

    private Provider<MainContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    private MainComponentImpl(AppComponent appComponentParam, MainContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    /**
     * Order matters because each factory captures the provider fields as they stand when it is
     * created. A provider must be assigned before any factory that takes it; moving the model line
     * below the presenter line would hand the presenter factory a null provider.
     */
    private void initialize(final AppComponent appComponentParam, final MainContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck keeps the first model it obtains, so this component creates at most one
      // MainModel.
      this.mainModelProvider =
          DoubleCheck.provider(
              MainModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the view passed to the builder as it is, so every get returns that same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw cast drops the generic type so the MainModel provider can be passed to the
      // factory, and the class-level annotation suppresses the unchecked warning this causes.
      // DoubleCheck caches again, so one presenter serves every inject on this component.
      this.mainPresenterProvider =
          DoubleCheck.provider(
              MainPresenter_Factory.create(
                  (javax.inject.Provider) mainModelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Each call asks the cached provider. Injecting two MainActivity instances through one
     * component therefore gives both the same presenter. The instance is returned, but inject
     * ignores the return value.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
      return instance;
    }

    /**
     * Asks the AppComponent for the repository manager on every get and caches nothing itself. If
     * the AppComponent returns null, checkNotNullFromComponent throws NullPointerException. The
     * five wrappers below follow the same pattern for their own objects.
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

    /**
     * One wrapper serves two consumers: the model factory and the presenter factory.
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
