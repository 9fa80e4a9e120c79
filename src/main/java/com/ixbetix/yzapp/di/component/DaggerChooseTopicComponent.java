/*
 * Assembles the dependencies ChooseTopicActivity needs and injects its presenter. A Builder
 * collects the view and the AppComponent, and build() checks that both are present. The component
 * then links AppComponent-backed providers, the view and the model into a presenter that is
 * created on first use and cached for the life of the component. AppComponent accessors are not
 * called during build, only when a provider's get runs.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ChooseTopicContract;
import com.ixbetix.yzapp.mvp.model.ChooseTopicModel;
import com.ixbetix.yzapp.mvp.model.ChooseTopicModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ChooseTopicPresenter;
import com.ixbetix.yzapp.mvp.presenter.ChooseTopicPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.video.ChooseTopicActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChooseTopicComponent {
  // Private, so construction goes through builder() only.
  private DaggerChooseTopicComponent() {
  }

  public static ChooseTopicComponent.Builder builder() {
    return new Builder();
  }

  // Collects the required view and AppComponent. Each setter throws a NullPointerException on null
  // and returns this so calls can be chained.
  private static final class Builder implements ChooseTopicComponent.Builder {
    private ChooseTopicContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChooseTopicContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChooseTopicComponent build() {
      // Either input missing at this point makes build throw an IllegalStateException naming that
      // type, rather than returning a component with a null dependency.
      Preconditions.checkBuilderRequirement(view, ChooseTopicContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChooseTopicComponentImpl(appComponent, view);
    }
  }

  // Holds the providers for one screen's graph. Its model and presenter caches belong to this
  // instance alone.
  private static final class ChooseTopicComponentImpl implements ChooseTopicComponent {
    private final ChooseTopicComponentImpl chooseTopicComponentImpl = this;

    private Provider<ChooseTopicModel> chooseTopicModelProvider;

    private Provider<ChooseTopicContract.View> viewProvider;

    private Provider<ChooseTopicPresenter> chooseTopicPresenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private ChooseTopicComponentImpl(AppComponent appComponentParam,
        ChooseTopicContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Assignment order is significant. Each provider exists before it is handed to a factory,
     * since a factory would otherwise capture a null field. The model uses the repository manager,
     * Gson and Application. The presenter then takes the model provider, the view and the other
     * app services.
     */
    private void initialize(final AppComponent appComponentParam,
        final ChooseTopicContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Wrapped in DoubleCheck, so the first get constructs the model and every later get returns
      // that same model.
      this.chooseTopicModelProvider = DoubleCheck.provider(ChooseTopicModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Exposes the builder's view as a provider that always returns that one instance.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Cast to a raw javax.inject.Provider to fit the factory parameter, with warnings suppressed
      // at class level. The presenter is cached, so injecting more than once through the same
      // component reuses one presenter.
      this.chooseTopicPresenterProvider = DoubleCheck.provider(ChooseTopicPresenter_Factory.create((javax.inject.Provider) chooseTopicModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ChooseTopicActivity activity) {
      injectChooseTopicActivity(activity);
    }

    /**
     * Puts the cached presenter into the activity's presenter member using BaseActivity's members
     * injector and returns the activity.
     */
    private ChooseTopicActivity injectChooseTopicActivity(ChooseTopicActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, chooseTopicPresenterProvider.get());
      return instance;
    }

    /**
     * Like the other nested providers, this one queries AppComponent on each get. A null result
     * becomes a NullPointerException through checkNotNullFromComponent.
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
     * The model factory and the presenter factory share this one Application provider.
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
