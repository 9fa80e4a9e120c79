/*
 * Wires the presenter for SecretCoinActivity. A builder typed as SecretCoinComponent.Builder takes
 * the view and the AppComponent, and build() checks both and creates SecretCoinComponentImpl. Its
 * initialize() chains the AppComponent-backed providers into a memoized model and a memoized
 * presenter, with the view bound as a fixed instance. inject() reads the presenter, so
 * construction happens at the first injection and later injections reuse it.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.SecretCoinContract;
import com.ixbetix.yzapp.mvp.model.SecretCoinModel;
import com.ixbetix.yzapp.mvp.model.SecretCoinModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.SecretCoinPresenter;
import com.ixbetix.yzapp.mvp.presenter.SecretCoinPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.secretcoin.SecretCoinActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerSecretCoinComponent {
  private DaggerSecretCoinComponent() {
  }

  // Exposes only the interface-declared setters; the concrete Builder stays private.
  public static SecretCoinComponent.Builder builder() {
    return new Builder();
  }

  // Both setters are required; calling either twice simply keeps the last non-null value.
  private static final class Builder implements SecretCoinComponent.Builder {
    private AppComponent appComponent;

    private SecretCoinContract.View view;

    @Override
    public Builder view(SecretCoinContract.View view) {
      // A null view throws NullPointerException right away rather than surfacing later at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SecretCoinComponent build() {
      // Checks the view first, so with nothing set the IllegalStateException names
      // SecretCoinContract.View; with only the view set, it names AppComponent.
      Preconditions.checkBuilderRequirement(view, SecretCoinContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SecretCoinComponentImpl(appComponent, view);
    }
  }

  // Each built instance owns its own cached model and presenter; building a second component
  // yields fresh ones.
  private static final class SecretCoinComponentImpl implements SecretCoinComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SecretCoinModel> secretCoinModelProvider;

    private Provider<SecretCoinContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<SecretCoinPresenter> secretCoinPresenterProvider;

    private final SecretCoinComponentImpl secretCoinComponentImpl = this;

    private SecretCoinComponentImpl(AppComponent appComponentParam,
        SecretCoinContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Every factory keeps the provider references it is given, so each field must be assigned
     * before the line that passes it on. Reordering the presenter line above its inputs would give
     * it nulls.
     */
    private void initialize(final AppComponent appComponentParam,
        final SecretCoinContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Lazy and memoized: nothing is constructed here; the model is created on the first get()
      // and reused afterwards, even across threads.
      this.secretCoinModelProvider = DoubleCheck.provider(SecretCoinModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Always yields the same view object that was passed to build().
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The model provider is passed directly with a raw cast, and the presenter is memoized, so
      // all injections share one presenter.
      this.secretCoinPresenterProvider = DoubleCheck.provider(SecretCoinPresenter_Factory.create((javax.inject.Provider) secretCoinModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(SecretCoinActivity activity) {
      injectSecretCoinActivity(activity);
    }

    private SecretCoinActivity injectSecretCoinActivity(SecretCoinActivity instance) {
      // This get() is where the model and presenter are actually constructed on the first
      // injection.
      BaseActivity_MembersInjector.injectMPresenter(instance, secretCoinPresenterProvider.get());
      return instance;
    }

    /**
     * Forwards to the matching AppComponent accessor on every get(); the classes below follow the
     * same pattern for the other shared objects.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        // Raises NullPointerException when the AppComponent yields null, failing at injection
        // rather than inside the presenter.
        return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
      }
    }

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
