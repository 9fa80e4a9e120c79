/*
 * Builds the objects for the charge-recharge screen. A Builder collects the screen's view and the
 * app-wide AppComponent, and build() passes both to ChargeRechargeComponentImpl, whose initialize
 * wires providers for the model and the presenter. Six small providers forward each request to the
 * matching AppComponent accessor. The model is made from the repository manager, Gson and
 * Application, and the presenter from the model, the view and four app-wide services. inject then
 * places the presenter in the activity's mPresenter field, so both builder inputs must be set and
 * build() called before inject.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ChargeRechargeContract;
import com.ixbetix.yzapp.mvp.model.ChargeRechargeModel;
import com.ixbetix.yzapp.mvp.model.ChargeRechargeModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ChargeRechargePresenter;
import com.ixbetix.yzapp.mvp.presenter.ChargeRechargePresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargeRechargeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChargeRechargeComponent {
  private DaggerChargeRechargeComponent() {
  }

  /**
   * Each call returns a fresh Builder, so every component built from it keeps its own cached model
   * and presenter.
   */
  public static ChargeRechargeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two required inputs until build(); both stay null until their setter is called.
   */
  private static final class Builder implements ChargeRechargeComponent.Builder {
    private ChargeRechargeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChargeRechargeContract.View view) {
      // Preconditions.checkNotNull throws NullPointerException for a null view, so a null view can
      // never reach build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChargeRechargeComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was never
      // called; the view is checked first, so with both missing the error names the view contract.
      Preconditions.checkBuilderRequirement(view, ChargeRechargeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChargeRechargeComponentImpl(appComponent, view);
    }
  }

  /**
   * Owns the providers for one component; initialize fills the fields once and afterwards they are
   * only read.
   */
  private static final class ChargeRechargeComponentImpl implements ChargeRechargeComponent {
    private final ChargeRechargeComponentImpl chargeRechargeComponentImpl = this;

    private Provider<ChargeRechargeModel> chargeRechargeModelProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ChargeRechargePresenter> chargeRechargePresenterProvider;

    private Provider<ChargeRechargeContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private ChargeRechargeComponentImpl(AppComponent appComponent, ChargeRechargeContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final ChargeRechargeContract.View viewParam) {
      // The three model inputs must be assigned before the factory call below, because that call
      // receives the provider references held at that moment; moving it earlier would pass it
      // nulls.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck caches the first model it creates, so the presenter and any later request
      // share one ChargeRechargeModel per component.
      this.chargeRechargeModelProvider = DoubleCheck.provider(ChargeRechargeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the view supplied to the builder so it can go where a provider is expected; every
      // get() returns that same view.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // Assigned last because it depends on every provider set above. DoubleCheck creates the
      // presenter lazily on the first get() and returns that instance afterwards. The raw
      // javax.inject.Provider cast is what the unchecked suppression on initialize covers.
      this.chargeRechargePresenterProvider = DoubleCheck.provider(ChargeRechargePresenter_Factory.create((javax.inject.Provider) chargeRechargeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ChargeRechargeActivity activity) {
      injectChargeRechargeActivity(activity);
    }

    private ChargeRechargeActivity injectChargeRechargeActivity(ChargeRechargeActivity instance) {
      // The first inject starts the chain: presenter get() builds the model, then the presenter.
      // Two inject calls on one component give both activities the identical presenter object,
      // while two separate build() calls give two different presenters.
      BaseActivity_MembersInjector.injectMPresenter(instance, chargeRechargePresenterProvider.get());
      return instance;
    }

    /**
     * Asks AppComponent on every get() instead of keeping the result; because the presenter is
     * cached by DoubleCheck, it is normally asked only while the first presenter is being built.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        // checkNotNullFromComponent throws NullPointerException if AppComponent returns null for
        // this dependency.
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
     * Passed to both the model factory and the presenter factory, so the Application lookup can
     * happen once for each when they are first built.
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
