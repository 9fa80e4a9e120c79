/*
 * Provides the presenter for the house-certification list activity. The Builder gathers the list
 * view and the AppComponent, and build() refuses to proceed unless both are present. The resulting
 * component holds lazily created, cached providers for the list model and the list presenter.
 * inject() pulls the presenter and stores it on the activity, so the first injection triggers
 * creation and later ones reuse it.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationListContract;
import com.ixbetix.yzapp.mvp.model.HouseCertificationListModel;
import com.ixbetix.yzapp.mvp.model.HouseCertificationListModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.HouseCertificationListPresenter;
import com.ixbetix.yzapp.mvp.presenter.HouseCertificationListPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Exists only to hold builder(); it has no instances and keeps no state between calls.
 */
public final class DaggerHouseCertificationListComponent {
  private DaggerHouseCertificationListComponent() {
  }

  public static HouseCertificationListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Null passed to either setter fails immediately with NullPointerException. Calling a setter
   * again replaces the earlier value.
   */
  private static final class Builder implements HouseCertificationListComponent.Builder {
    private HouseCertificationListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(HouseCertificationListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Validates in a fixed order, view then AppComponent, and constructs the component only when
     * both are set. Otherwise it throws IllegalStateException.
     */
    @Override
    public HouseCertificationListComponent build() {
      Preconditions.checkBuilderRequirement(view, HouseCertificationListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HouseCertificationListComponentImpl(appComponent, view);
    }
  }

  /**
   * One instance holds one model and one presenter. A second component built from a new Builder
   * yields separate ones.
   */
  private static final class HouseCertificationListComponentImpl implements HouseCertificationListComponent {
    private final HouseCertificationListComponentImpl houseCertificationListComponentImpl =
        this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<HouseCertificationListModel> houseCertificationListModelProvider;

    private Provider<HouseCertificationListContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<HouseCertificationListPresenter> houseCertificationListPresenterProvider;

    private HouseCertificationListComponentImpl(AppComponent appComponent,
        HouseCertificationListContract.View viewParam) {
      initialize(appComponent, viewParam);

    }

    /**
     * The wrappers are assigned before the factories that capture them.
     * HouseCertificationListModel_Factory needs the three app-level providers already set, and the
     * presenter factory needs the cached model provider and the view provider.
     */
    private void initialize(final AppComponent appComponent,
        final HouseCertificationListContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // Wrapping in DoubleCheck caches the model, so repeated get() calls on this provider return
      // one object.
      this.houseCertificationListModelProvider = DoubleCheck.provider(HouseCertificationListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The presenter is cached the same way, so it is built on the first inject() only.
      this.houseCertificationListPresenterProvider = DoubleCheck.provider(HouseCertificationListPresenter_Factory.create((javax.inject.Provider) houseCertificationListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(
        HouseCertificationListActivity houseCertificationListActivity) {
      injectHouseCertificationListActivity(houseCertificationListActivity);
    }

    /**
     * Reads the presenter from the cached provider and assigns it to the activity's mPresenter
     * through BaseActivity's members injector.
     */
    private HouseCertificationListActivity injectHouseCertificationListActivity(
        HouseCertificationListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, houseCertificationListPresenterProvider.get());
      return instance;
    }

    /**
     * Forwards to appComponent.repositoryManager() on every get() with no local caching, and turns
     * a null return into NullPointerException.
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

    /**
     * Same forwarding for Gson, consumed only by the model factory.
     */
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
     * Same forwarding for the Application, which both the model and presenter factories receive.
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

    /**
     * Same forwarding for the RxErrorHandler, used by the presenter factory.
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

    /**
     * Same forwarding for the ImageLoader, used by the presenter factory.
     */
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
     * Same forwarding for the AppManager, the last presenter dependency.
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
