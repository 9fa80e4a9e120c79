/*
 * Wires one dependency graph that serves two screens, ChargingActivity and ChargingListActivity,
 * with a ChargingPresenter. The caller obtains the Builder, supplies the view and the
 * AppComponent, and calls build(). The component then pairs the view with app-wide services from
 * AppComponent to build a model and a presenter, each cached for the life of the component. Either
 * inject overload places that presenter into its activity.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ChargingContract;
import com.ixbetix.yzapp.mvp.model.ChargingModel;
import com.ixbetix.yzapp.mvp.model.ChargingModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ChargingPresenter;
import com.ixbetix.yzapp.mvp.presenter.ChargingPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargingActivity;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargingListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChargingComponent {
  // Private, so the only entry point is builder().
  private DaggerChargingComponent() {
  }

  public static ChargingComponent.Builder builder() {
    return new Builder();
  }

  // Stores the view and AppComponent until build(). A null argument fails immediately with a
  // NullPointerException, and each setter returns this for chaining.
  private static final class Builder implements ChargingComponent.Builder {
    private ChargingContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ChargingContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChargingComponent build() {
      // If either input was never set, build throws an IllegalStateException naming the missing
      // type, so a component cannot exist without both inputs.
      Preconditions.checkBuilderRequirement(view, ChargingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChargingComponentImpl(appComponent, view);
    }
  }

  // One instance corresponds to one built component. Its cached model and presenter are not shared
  // with any other component built from a new Builder.
  private static final class ChargingComponentImpl implements ChargingComponent {
    private final ChargingComponentImpl chargingComponentImpl = this;

    private Provider<ChargingModel> chargingModelProvider;

    private Provider<ChargingContract.View> viewProvider;

    private Provider<ChargingPresenter> chargingPresenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private ChargingComponentImpl(AppComponent appComponentParam,
        ChargingContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Providers are created before the factories that consume them. A factory receiving a field
     * that is not yet assigned would keep null. The model depends on the repository manager, Gson
     * and Application, and the presenter depends on the model provider, the view and the error
     * handler, Application, image loader and app manager.
     */
    private void initialize(final AppComponent appComponentParam,
        final ChargingContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The model is built lazily on the first get and then reused for every later request through
      // this DoubleCheck wrapper.
      this.chargingModelProvider = DoubleCheck.provider(ChargingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The view passed to the builder is returned unchanged on every get.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // A raw javax.inject.Provider cast matches the factory parameter, and the class annotation
      // suppresses the resulting warnings. The presenter is cached, so if one component injects
      // both a ChargingActivity and a ChargingListActivity, both activities hold the same
      // presenter object.
      this.chargingPresenterProvider = DoubleCheck.provider(ChargingPresenter_Factory.create((javax.inject.Provider) chargingModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ChargingActivity activity) {
      injectChargingActivity(activity);
    }

    @Override
    public void inject(ChargingListActivity activity) {
      injectChargingListActivity(activity);
    }

    /**
     * Both injection helpers draw from the same cached presenter provider. Each sets the
     * activity's presenter member through BaseActivity's members injector and returns the activity
     * it was given.
     */
    private ChargingActivity injectChargingActivity(ChargingActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, chargingPresenterProvider.get());
      return instance;
    }

    private ChargingListActivity injectChargingListActivity(ChargingListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, chargingPresenterProvider.get());
      return instance;
    }

    /**
     * Each nested provider forwards get to the matching AppComponent accessor on every call. It
     * performs no caching of its own and raises a NullPointerException if the accessor returns
     * null.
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
     * Shared by the model factory and the presenter factory, which both receive this single
     * provider instance.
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
