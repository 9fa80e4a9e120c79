/*
 * Connects the electric card screen to its presenter. The builder requires a view and an
 * AppComponent before build() will return a component. Calling inject() on that component gives an
 * ElectricCardActivity a presenter. The presenter wraps one cached model together with services
 * fetched from the AppComponent. A single component hands out one model and one presenter, however
 * many times inject() runs.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ElectricCardContract;
import com.ixbetix.yzapp.mvp.model.ElectricCardModel;
import com.ixbetix.yzapp.mvp.model.ElectricCardModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ElectricCardPresenter;
import com.ixbetix.yzapp.mvp.presenter.ElectricCardPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ElectricCardActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerElectricCardComponent {
  private DaggerElectricCardComponent() {
  }

  /**
   * Returns a new builder on every call, with both inputs unset.
   */
  public static ElectricCardComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two inputs until build(). Calling a setter twice keeps the later value.
   */
  private static final class Builder implements ElectricCardComponent.Builder {
    private AppComponent appComponent;

    private ElectricCardContract.View view;

    @Override
    public Builder view(ElectricCardContract.View view) {
      // Throws a NullPointerException for null, so the builder can never hold a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ElectricCardComponent build() {
      // Missing inputs fail here with an IllegalStateException. If view(...) was called but
      // appComponent(...) was not, the first check passes and the second check throws, naming
      // AppComponent.
      Preconditions.checkBuilderRequirement(view, ElectricCardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ElectricCardComponentImpl(appComponent, view);
    }
  }

  /**
   * Every provider lives in this instance. Building a second component gives that component its
   * own cached model and presenter.
   */
  private static final class ElectricCardComponentImpl implements ElectricCardComponent {
    private final ElectricCardComponentImpl electricCardComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * The first get() calls the model factory with the repository manager, Gson and Application
     * providers. Every later get() returns that first model.
     */
    private Provider<ElectricCardModel> electricCardModelProvider;

    private Provider<ElectricCardContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ElectricCardPresenter> electricCardPresenterProvider;

    private ElectricCardComponentImpl(AppComponent appComponentParam,
        ElectricCardContract.View viewParam) {

      // All providers are assigned once, here. No model or presenter exists until the first
      // inject().
      initialize(appComponentParam, viewParam);
    }

    /**
     * The statements below must keep their order. A factory captures the provider references it is
     * given, so an input assigned after its factory call would be passed as null.
     */
    private void initialize(AppComponent appComponentParam,
        ElectricCardContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.electricCardModelProvider = DoubleCheck.provider(ElectricCardModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Nothing is built yet. The first get() creates the presenter from the cached model, the
      // view and four AppComponent-backed providers, then keeps it for every later get().
      this.electricCardPresenterProvider = DoubleCheck.provider(ElectricCardPresenter_Factory.create((javax.inject.Provider) electricCardModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ElectricCardActivity activity) {
      // Reuses the cached presenter, so several activities injected through one component share
      // it.
      injectElectricCardActivity(activity);
    }

    private ElectricCardActivity injectElectricCardActivity(ElectricCardActivity instance) {
      // The first call here builds the model and presenter. Later calls only set the activity's
      // mPresenter field.
      BaseActivity_MembersInjector.injectMPresenter(instance, electricCardPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter below queries the AppComponent on every get() and keeps no copy.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Throws a NullPointerException if the AppComponent returns null, stopping model or
        // presenter creation at that point.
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

    /**
     * Used only for the presenter; the model factory needs just the repository manager, Gson and
     * Application.
     */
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
