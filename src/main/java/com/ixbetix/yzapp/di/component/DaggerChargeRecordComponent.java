/*
 * Builds the objects for the charge-record screen. The Builder collects a
 * ChargeRecordContract.View and the shared AppComponent, and build() creates
 * ChargeRecordComponentImpl. Its initialize step wires the model from the repository manager, Gson
 * and Application, then the presenter from the model, the view and the error handler, Application,
 * image loader and app manager. Small nested providers fetch each app-wide service from
 * AppComponent on demand. inject stores the cached presenter in ChargeRecordActivity's mPresenter,
 * so build() must succeed before inject is used.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ChargeRecordContract;
import com.ixbetix.yzapp.mvp.model.ChargeRecordModel;
import com.ixbetix.yzapp.mvp.model.ChargeRecordModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ChargeRecordPresenter;
import com.ixbetix.yzapp.mvp.presenter.ChargeRecordPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargeRecordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChargeRecordComponent {
  private DaggerChargeRecordComponent() {
  }

  /**
   * Every call creates an independent Builder, so components built from different builders never
   * share a presenter or model.
   */
  public static ChargeRecordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the view and AppComponent until build(); neither has a default.
   */
  private static final class Builder implements ChargeRecordComponent.Builder {
    private ChargeRecordContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChargeRecordContract.View view) {
      // Rejects null with a NullPointerException, so build() never sees a null view that was
      // passed in explicitly.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChargeRecordComponent build() {
      // A setter that was never called makes this throw IllegalStateException with the missing
      // type's name; the view requirement is checked first.
      Preconditions.checkBuilderRequirement(view, ChargeRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChargeRecordComponentImpl(appComponent, view);
    }
  }

  /**
   * Holds one component's providers; initialize assigns them once and they are read-only
   * afterwards.
   */
  private static final class ChargeRecordComponentImpl implements ChargeRecordComponent {
    private final ChargeRecordComponentImpl chargeRecordComponentImpl = this;

    private Provider<ChargeRecordModel> chargeRecordModelProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ChargeRecordPresenter> chargeRecordPresenterProvider;

    private Provider<ChargeRecordContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private ChargeRecordComponentImpl(AppComponent appComponent, ChargeRecordContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final ChargeRecordContract.View viewParam) {
      // These providers must be assigned before the model factory below is created, because it
      // receives the provider references as they stand at that moment.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck keeps the first ChargeRecordModel it builds, so one model serves the presenter
      // for the component's lifetime.
      this.chargeRecordModelProvider = DoubleCheck.provider(ChargeRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Gives the view supplied to the builder a provider form; get() returns that view every
      // time.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // Placed after all of its inputs have been assigned. DoubleCheck builds the presenter on its
      // first get() and returns the same presenter on every later call. The raw
      // javax.inject.Provider cast is covered by the unchecked suppression on initialize.
      this.chargeRecordPresenterProvider = DoubleCheck.provider(ChargeRecordPresenter_Factory.create((javax.inject.Provider) chargeRecordModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ChargeRecordActivity activity) {
      injectChargeRecordActivity(activity);
    }

    private ChargeRecordActivity injectChargeRecordActivity(ChargeRecordActivity instance) {
      // The first inject builds the model and then the presenter; any later inject on this
      // component reuses them. For example, injecting two activities with one component gives both
      // the same presenter, while calling build() twice gives two presenters.
      BaseActivity_MembersInjector.injectMPresenter(instance, chargeRecordPresenterProvider.get());
      return instance;
    }

    /**
     * Calls AppComponent on every get(); since the presenter is cached, this normally runs only
     * while the first presenter is built.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        // Throws NullPointerException via checkNotNullFromComponent if AppComponent hands back
        // null.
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
     * Used by both the model and presenter factories, so Application may be requested once for
     * each when they are first created.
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
