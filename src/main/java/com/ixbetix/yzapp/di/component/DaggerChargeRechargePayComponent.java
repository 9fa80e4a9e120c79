/*
 * Builds the objects for the charge-recharge payment screen. The Builder takes a
 * ChargeRechargePayContract.View and the shared AppComponent, and build() creates
 * ChargeRechargePayComponentImpl, which wires providers in initialize. The model depends on the
 * repository manager, Gson and Application. The presenter depends on that model, the view, the
 * error handler, Application, the image loader and the app manager. inject fills the activity's
 * mPresenter from the cached presenter provider, so a component must be fully built before any
 * activity is injected.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ChargeRechargePayContract;
import com.ixbetix.yzapp.mvp.model.ChargeRechargePayModel;
import com.ixbetix.yzapp.mvp.model.ChargeRechargePayModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ChargeRechargePayPresenter;
import com.ixbetix.yzapp.mvp.presenter.ChargeRechargePayPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargeRechargePayActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChargeRechargePayComponent {
  private DaggerChargeRechargePayComponent() {
  }

  /**
   * Returns a new Builder on every call; separate builders lead to separate components with
   * separate cached presenters.
   */
  public static ChargeRechargePayComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both inputs are required; they remain null until their setters run.
   */
  private static final class Builder implements ChargeRechargePayComponent.Builder {
    private ChargeRechargePayContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChargeRechargePayContract.View view) {
      // A null view throws NullPointerException here rather than failing later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the view: a null AppComponent throws NullPointerException at once.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChargeRechargePayComponent build() {
      // If a setter was skipped, checkBuilderRequirement throws IllegalStateException naming the
      // missing type; the view is checked before the AppComponent.
      Preconditions.checkBuilderRequirement(view, ChargeRechargePayContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChargeRechargePayComponentImpl(appComponent, view);
    }
  }

  /**
   * Each instance owns one set of providers; its fields are assigned once in initialize and only
   * read after that.
   */
  private static final class ChargeRechargePayComponentImpl implements ChargeRechargePayComponent {
    private final ChargeRechargePayComponentImpl chargeRechargePayComponentImpl = this;

    private Provider<ChargeRechargePayModel> chargeRechargePayModelProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ChargeRechargePayPresenter> chargeRechargePayPresenterProvider;

    private Provider<ChargeRechargePayContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private ChargeRechargePayComponentImpl(AppComponent appComponent,
        ChargeRechargePayContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final ChargeRechargePayContract.View viewParam) {
      // Order matters: these three providers must exist before the model factory is created on the
      // next lines, since it receives whatever references these fields hold at that point.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck makes the model a single ChargeRechargePayModel per component, created on
      // first request and reused afterwards.
      this.chargeRechargePayModelProvider = DoubleCheck.provider(ChargeRechargePayModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Turns the already-supplied view into a provider whose get() always returns that same view.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // Must come after every provider it uses has been assigned. DoubleCheck defers creating the
      // presenter until the first get() and then returns the same object. The raw
      // javax.inject.Provider cast is the reason initialize suppresses unchecked warnings.
      this.chargeRechargePayPresenterProvider = DoubleCheck.provider(ChargeRechargePayPresenter_Factory.create((javax.inject.Provider) chargeRechargePayModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ChargeRechargePayActivity activity) {
      injectChargeRechargePayActivity(activity);
    }

    private ChargeRechargePayActivity injectChargeRechargePayActivity(
        ChargeRechargePayActivity instance) {
      // On the first inject, presenter get() builds the model and then the presenter; later inject
      // calls on this component reuse both. For example, rotating into a new activity object and
      // injecting it with the same component hands it the earlier presenter, while a component
      // from a new build() creates a fresh one.
      BaseActivity_MembersInjector.injectMPresenter(instance, chargeRechargePayPresenterProvider.get());
      return instance;
    }

    /**
     * Reads from AppComponent on each get() without caching; the cached presenter above keeps this
     * to the first build in normal use.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        // checkNotNullFromComponent throws NullPointerException when AppComponent yields null
        // instead of a handler.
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

    /**
     * Shared by the model and presenter factories, so Application can be looked up once for each
     * of them on first creation.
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
