/*
 * Builds the object graph that gives a UniversalPaymentActivity its presenter. A caller gets a
 * Builder from builder(), supplies the view and the shared AppComponent, and calls build(). The
 * resulting component wraps each AppComponent service in a Provider and wires one
 * UniversalPaymentModel from the repository manager, Gson and Application. It then wires one
 * UniversalPaymentPresenter from that model, the view and the remaining services. inject() writes
 * that presenter into the activity's mPresenter field.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.UniversalPaymentContract;
import com.ixbetix.yzapp.mvp.model.UniversalPaymentModel;
import com.ixbetix.yzapp.mvp.model.UniversalPaymentModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.UniversalPaymentPresenter;
import com.ixbetix.yzapp.mvp.presenter.UniversalPaymentPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.payment.UniversalPaymentActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUniversalPaymentComponent {
  // Private, so the type can only be reached through the static builder(); it holds no state of
  // its own.
  private DaggerUniversalPaymentComponent() {
  }

  public static UniversalPaymentComponent.Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs. Each setter rejects null at once with a
  // NullPointerException, and a second call replaces the earlier value. build() throws
  // IllegalStateException naming the missing type if either setter was never called, so the
  // setters may run in any order but both must run.
  private static final class Builder implements UniversalPaymentComponent.Builder {
    private UniversalPaymentContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(UniversalPaymentContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UniversalPaymentComponent build() {
      Preconditions.checkBuilderRequirement(view, UniversalPaymentContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() call makes a fresh component, so models and presenters are never shared
      // between two separate builds.
      return new UniversalPaymentComponentImpl(appComponent, view);
    }
  }

  // Adapts AppComponent.repositoryManager() to a Provider. It asks the AppComponent again on every
  // get() rather than caching, and a null return becomes a NullPointerException instead of
  // reaching the model.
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

  // Same adapter for gson(): no caching at this level, and a null result is rejected.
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

  // Same adapter for application(); the model and the presenter both take their Application from
  // this one provider.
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

  // Holds the providers for one build. The model and presenter providers are wrapped in
  // DoubleCheck, so each object is created on first request and then reused for the life of this
  // component; the plain adapters are not cached.
  private static final class UniversalPaymentComponentImpl implements UniversalPaymentComponent {
    private final UniversalPaymentComponentImpl universalPaymentComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<UniversalPaymentModel> universalPaymentModelProvider;

    private Provider<UniversalPaymentContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<UniversalPaymentPresenter> universalPaymentPresenterProvider;

    private UniversalPaymentComponentImpl(AppComponent appComponentParam,
        UniversalPaymentContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Order matters because each factory captures the provider field values passed to it. The
     * three service providers must be assigned before the model provider, and the model, view and
     * service providers before the presenter provider. Moving a line below its user would hand
     * that factory a null provider, which fails only when the object is first requested.
     */
    private void initialize(final AppComponent appComponentParam,
        final UniversalPaymentContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.universalPaymentModelProvider = DoubleCheck.provider(UniversalPaymentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The view is bound as a fixed instance, so the presenter always receives the view given to
      // the builder, not whatever object is later passed to inject().
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The model provider is passed as a raw javax.inject.Provider for this factory call; the
      // class-level rawtypes and unchecked suppression covers the warning this cast raises.
      this.universalPaymentPresenterProvider = DoubleCheck.provider(UniversalPaymentPresenter_Factory.create((javax.inject.Provider) universalPaymentModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(UniversalPaymentActivity activity) {
      injectUniversalPaymentActivity(activity);
    }

    /**
     * The first get() builds the presenter, and through it the model. A later inject on the same
     * component receives that same presenter instance rather than a new one.
     */
    private UniversalPaymentActivity injectUniversalPaymentActivity(
        UniversalPaymentActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, universalPaymentPresenterProvider.get());
      return instance;
    }
  }
}
