/*
 * Builds a per-screen dependency graph that gives ChargeRecordDetailsActivity its presenter. A
 * caller gets a Builder from builder(), sets both the view and the AppComponent, and then calls
 * build(). The component combines the app-wide services exposed by AppComponent with the view to
 * make one cached model and one cached presenter. inject then hands that presenter to the
 * activity. No AppComponent accessor is called while the component is built, because the wrapper
 * providers only store the AppComponent reference until their get is first used.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ChargeRecordDetailsContract;
import com.ixbetix.yzapp.mvp.model.ChargeRecordDetailsModel;
import com.ixbetix.yzapp.mvp.model.ChargeRecordDetailsModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ChargeRecordDetailsPresenter;
import com.ixbetix.yzapp.mvp.presenter.ChargeRecordDetailsPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargeRecordDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChargeRecordDetailsComponent {
  // Private, so instances come only through builder().
  private DaggerChargeRecordDetailsComponent() {
  }

  public static ChargeRecordDetailsComponent.Builder builder() {
    return new Builder();
  }

  // Holds the two required inputs until build(). Each setter rejects null at once with a
  // NullPointerException and returns this, so calls can be chained in either order.
  private static final class Builder implements ChargeRecordDetailsComponent.Builder {
    private ChargeRecordDetailsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChargeRecordDetailsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChargeRecordDetailsComponent build() {
      // Both inputs are required. If either setter was never called, build fails with an
      // IllegalStateException that names the missing type, rather than producing a component that
      // holds a null dependency.
      Preconditions.checkBuilderRequirement(view, ChargeRecordDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChargeRecordDetailsComponentImpl(appComponent, view);
    }
  }

  // Owns the provider graph for one screen. Each instance caches its own model and presenter, so
  // building a second component yields separate objects.
  private static final class ChargeRecordDetailsComponentImpl implements ChargeRecordDetailsComponent {
    private final ChargeRecordDetailsComponentImpl chargeRecordDetailsComponentImpl = this;

    private Provider<ChargeRecordDetailsModel> chargeRecordDetailsModelProvider;

    private Provider<ChargeRecordDetailsContract.View> viewProvider;

    private Provider<ChargeRecordDetailsPresenter> chargeRecordDetailsPresenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private ChargeRecordDetailsComponentImpl(AppComponent appComponentParam,
        ChargeRecordDetailsContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * The order of these assignments matters. A provider must be assigned before it is passed to a
     * factory, or the factory would capture null. The repository manager, Gson and Application
     * providers feed the model factory. The model provider, the view and the remaining app
     * services then feed the presenter factory.
     */
    private void initialize(final AppComponent appComponentParam,
        final ChargeRecordDetailsContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck makes the model a single instance per component. The first get builds it from
      // the repository manager, Gson and Application, and every later get returns that same
      // object.
      this.chargeRecordDetailsModelProvider = DoubleCheck.provider(ChargeRecordDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the caller's view so the presenter factory can take it as a provider. Every get
      // returns that exact view instance.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The model provider is passed as a raw javax.inject.Provider to fit the factory's parameter
      // type, and the class-level warning suppression covers this cast. DoubleCheck caches the
      // presenter, so repeated inject calls on one component receive the same presenter.
      this.chargeRecordDetailsPresenterProvider = DoubleCheck.provider(ChargeRecordDetailsPresenter_Factory.create((javax.inject.Provider) chargeRecordDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ChargeRecordDetailsActivity activity) {
      injectChargeRecordDetailsActivity(activity);
    }

    /**
     * Assigns the cached presenter to the activity's presenter member through BaseActivity's
     * members injector, then returns the same activity.
     */
    private ChargeRecordDetailsActivity injectChargeRecordDetailsActivity(
        ChargeRecordDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, chargeRecordDetailsPresenterProvider.get());
      return instance;
    }

    /**
     * This provider and the five that follow each keep only the AppComponent reference and ask it
     * for the service on every get. checkNotNullFromComponent turns a null returned by
     * AppComponent into a NullPointerException instead of passing it on.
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
     * One instance of this provider serves both the model factory and the presenter factory.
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
