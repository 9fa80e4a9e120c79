/*
 * Wires a ForgotPasswordPresenter into ForgotPasswordActivity. The builder collects the activity's
 * view and the app-wide AppComponent, and build() checks both before constructing the component.
 * initialize() turns AppComponent accessors into providers and chains three of them into a cached
 * ForgotPasswordModel provider. It then chains the model, the view and the remaining services into
 * a cached presenter provider. inject() asks that provider for the presenter and stores it in the
 * activity, so model and presenter are created lazily on the first injection and reused by later
 * ones on the same component.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ForgotPasswordContract;
import com.ixbetix.yzapp.mvp.model.ForgotPasswordModel;
import com.ixbetix.yzapp.mvp.model.ForgotPasswordModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ForgotPasswordPresenter;
import com.ixbetix.yzapp.mvp.presenter.ForgotPasswordPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.login.ForgotPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Needed for the raw javax.inject.Provider cast passed to the presenter factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerForgotPasswordComponent {
  private DaggerForgotPasswordComponent() {
  }

  // Each call returns a fresh builder, and each build() on it yields a separate component with its
  // own cached model and presenter.
  public static ForgotPasswordComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ForgotPasswordComponent.Builder {
    private ForgotPasswordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ForgotPasswordContract.View view) {
      // A null view fails immediately with a NullPointerException instead of surfacing later
      // inside a factory.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ForgotPasswordComponent build() {
      // Both inputs are mandatory; a missing one throws an IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(view, ForgotPasswordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ForgotPasswordComponentImpl(appComponent, view);
    }
  }

  // Created only by build(), which has already ensured that neither constructor argument is null.
  private static final class ForgotPasswordComponentImpl implements ForgotPasswordComponent {
    private final ForgotPasswordComponentImpl forgotPasswordComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ForgotPasswordModel> forgotPasswordModelProvider;

    private Provider<ForgotPasswordContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

    private ForgotPasswordComponentImpl(AppComponent appComponentParam,
        ForgotPasswordContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final ForgotPasswordContract.View viewParam) {
      // Order matters: the model factory captures these provider references, so they must exist
      // before the model factory is created.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Memoized per component instance, so the repository manager, Gson and Application are read
      // only when the model is first built.
      this.forgotPasswordModelProvider = DoubleCheck.provider(ForgotPasswordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Turns the already-checked view into a provider that returns that exact object on every
      // call.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The model provider goes in through a raw javax.inject.Provider cast. The presenter is
      // memoized, so repeated injections on this component share one presenter and one model.
      this.forgotPasswordPresenterProvider = DoubleCheck.provider(ForgotPasswordPresenter_Factory.create((javax.inject.Provider) forgotPasswordModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      // This get() triggers construction of the whole chain on the first injection; later
      // injections on this component receive the cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, forgotPasswordPresenterProvider.get());
      return instance;
    }

    /**
     * This and the sibling providers below cache nothing: each get() calls AppComponent again. A
     * null result is turned into a NullPointerException by checkNotNullFromComponent.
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
