/*
 * Builds the web page presenter for two screens, WebActivity and WebNoTitleActivity. The builder
 * requires a WebContract view and the app-wide AppComponent. From them, the implementation chains
 * providers: the model is built from the repository manager, Gson and Application, and the
 * presenter from that model, the view, error handler, Application, image loader and app manager.
 * Model and presenter are created once per component instance and then shared by all inject calls
 * on it.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.WebContract;
import com.ixbetix.yzapp.mvp.model.WebModel;
import com.ixbetix.yzapp.mvp.model.WebModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.WebPresenter;
import com.ixbetix.yzapp.mvp.presenter.WebPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.WebActivity;
import com.ixbetix.yzapp.mvp.ui.activity.WebNoTitleActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Not instantiable; builder() is the only way in.
 */
public final class DaggerWebComponent {
  private DaggerWebComponent() {}

  /**
   * Returns a new builder on each call; set view and appComponent, then call build().
   */
  public static WebComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements WebComponent.Builder {
    private WebContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WebContract.View view) {
      // Fails fast with NullPointerException on a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WebComponent build() {
      // These two checks turn a forgotten setter into an IllegalStateException at build() time.
      Preconditions.checkBuilderRequirement(view, WebContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WebComponentImpl(appComponent, view);
    }
  }

  private static final class WebComponentImpl implements WebComponent {
    private final WebComponentImpl webComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached: the first get() builds the web model, and the same object is returned afterwards.
     */
    private Provider<WebModel> webModelProvider;

    private Provider<WebContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached presenter, shared by WebActivity and WebNoTitleActivity when both are injected
     * through the same instance.
     */
    private Provider<WebPresenter> webPresenterProvider;

    private WebComponentImpl(AppComponent appComponentParam, WebContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam, final WebContract.View viewParam) {
      // Only wraps the AppComponent; accessors run lazily when a provider's get() is called.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Must follow the repository, Gson and Application providers, whose current field values the
      // factory captures.
      this.webModelProvider = DoubleCheck.provider(WebModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Constant provider that returns the view passed to the builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Assigned after all six providers it takes, so none of them is null when captured.
      this.webPresenterProvider = DoubleCheck.provider(WebPresenter_Factory.create((javax.inject.Provider) webModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(WebActivity activity) {
      // Chosen by the argument's static type; the two overloads differ only in which activity gets
      // the presenter.
      injectWebActivity(activity);
    }

    @Override
    public void inject(WebNoTitleActivity activity) {
      injectWebNoTitleActivity(activity);
    }

    private WebActivity injectWebActivity(WebActivity instance) {
      // The first call builds the model and presenter through their cached providers; later calls
      // reuse them.
      BaseActivity_MembersInjector.injectMPresenter(instance, webPresenterProvider.get());
      return instance;
    }

    private WebNoTitleActivity injectWebNoTitleActivity(WebNoTitleActivity instance) {
      // Gets the same WebPresenter type as WebActivity, so both screens depend on one WebContract
      // presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, webPresenterProvider.get());
      return instance;
    }

    /**
     * One forwarding provider per AppComponent accessor; nothing is cached at this level.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Throws NullPointerException if the app component returns null for this binding.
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
