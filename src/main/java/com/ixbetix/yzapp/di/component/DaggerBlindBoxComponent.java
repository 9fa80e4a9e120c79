/*
 * Builds the injector for BlindBoxActivity and PaymentResultActivity. Callers obtain a
 * BlindBoxComponent.Builder and hand it the view and an AppComponent. build() then creates a
 * component whose initialize() binds the view instance directly, builds BlindBoxModel from
 * app-wide services, and feeds model, view and services to the presenter factory. Both inject()
 * methods set the presenter from the same memoized provider, so the two activities injected
 * through one component share a single BlindBoxPresenter and its view.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.BlindBoxContract;
import com.ixbetix.yzapp.mvp.model.BlindBoxModel;
import com.ixbetix.yzapp.mvp.model.BlindBoxModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.BlindBoxPresenter;
import com.ixbetix.yzapp.mvp.presenter.BlindBoxPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.BlindBoxActivity;
import com.ixbetix.yzapp.mvp.ui.activity.payment.PaymentResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class DaggerBlindBoxComponent {
  private DaggerBlindBoxComponent() {
  }

  /**
   * Exposes only the BlindBoxComponent.Builder interface; the concrete Builder stays private.
   */
  public static BlindBoxComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Neither field has a default; both stay null until their setter runs.
   */
  private static final class Builder implements BlindBoxComponent.Builder {
    private BlindBoxContract.View view;

    private AppComponent appComponent;

    /**
     * The view is bound as a plain instance, with no module between it and the presenter; null is
     * refused here.
     */
    @Override
    public Builder view(BlindBoxContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Also required; a second call replaces the AppComponent set earlier.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public BlindBoxComponent build() {
      // The view is checked first, so if neither setter ran the IllegalStateException names
      // BlindBoxContract.View.
      Preconditions.checkBuilderRequirement(view, BlindBoxContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Arguments go in appComponent-then-view order to match the constructor below.
      return new BlindBoxComponentImpl(appComponent, view);
    }
  }

  /**
   * Memoized providers live in this instance, so each build() gets its own model and presenter.
   */
  private static final class BlindBoxComponentImpl implements BlindBoxComponent {
    private final BlindBoxComponentImpl blindBoxComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<BlindBoxModel> blindBoxModelProvider;

    private Provider<BlindBoxContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<BlindBoxPresenter> blindBoxPresenterProvider;

    private BlindBoxComponentImpl(AppComponent appComponentParam, BlindBoxContract.View viewParam) {
      initialize(appComponentParam, viewParam);

    }

    /**
     * Providers are created in dependency order because each factory stores the references it is
     * passed; the presenter line therefore comes last.
     */
    private void initialize(final AppComponent appComponentParam,
        final BlindBoxContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck makes the model a single instance per component, created on the first get().
      this.blindBoxModelProvider = DoubleCheck.provider(BlindBoxModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // InstanceFactory wraps the view supplied to the Builder, so every get() returns that exact
      // object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw Provider cast lets the concrete BlindBoxModel provider fill the model slot, which
      // in the other components receives a module's Contract.Model binding.
      this.blindBoxPresenterProvider = DoubleCheck.provider(BlindBoxPresenter_Factory.create((Provider) blindBoxModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(BlindBoxActivity activity) {
      injectBlindBoxActivity(activity);
    }

    /**
     * PaymentResultActivity gets the very presenter BlindBoxActivity got when both use one
     * component, since the provider is memoized.
     */
    @Override
    public void inject(PaymentResultActivity activity) {
      injectPaymentResultActivity(activity);
    }

    /**
     * The returned activity is not used by inject().
     */
    private BlindBoxActivity injectBlindBoxActivity(BlindBoxActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, blindBoxPresenterProvider.get());
      return instance;
    }

    /**
     * Uses the same provider as injectBlindBoxActivity, so the presenter is built by whichever
     * inject() runs first.
     */
    private PaymentResultActivity injectPaymentResultActivity(PaymentResultActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, blindBoxPresenterProvider.get());
      return instance;
    }

    /**
     * These providers forward each get() to one AppComponent accessor and cache nothing; a null
     * answer raises a NullPointerException.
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
  }
}
