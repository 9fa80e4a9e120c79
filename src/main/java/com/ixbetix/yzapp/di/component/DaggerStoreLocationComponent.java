/*
 * Builds the object graph for StoreLocationActivity: the builder collects a view and an
 * AppComponent, and the component turns app-wide services plus that view into a StoreLocationModel
 * and a StoreLocationPresenter, which inject hands to the activity. Building the component only
 * wires providers and creates no objects. The first inject call asks for the presenter, which
 * creates the model, which reads the repository manager, Gson and Application from the
 * AppComponent. The model and presenter are each cached per component instance, so repeated inject
 * calls on one component share them.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.StoreLocationContract;
import com.ixbetix.yzapp.mvp.model.StoreLocationModel;
import com.ixbetix.yzapp.mvp.model.StoreLocationModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.StoreLocationPresenter;
import com.ixbetix.yzapp.mvp.presenter.StoreLocationPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.shop.StoreLocationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStoreLocationComponent {
  private DaggerStoreLocationComponent() {
  }

  // Returns a new builder; both view and appComponent must be set before build, in either order.
  public static StoreLocationComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements StoreLocationComponent.Builder {
    private StoreLocationContract.View view;

    private AppComponent appComponent;

    /**
     * A null view throws NullPointerException here, so the fault shows at the setter rather than
     * later at build.
     */
    @Override
    public Builder view(StoreLocationContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was skipped; otherwise
     * the implementation only wires providers and creates nothing yet.
     */
    @Override
    public StoreLocationComponent build() {
      Preconditions.checkBuilderRequirement(view, StoreLocationContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StoreLocationComponentImpl(appComponent, view);
    }
  }

  private static final class StoreLocationComponentImpl implements StoreLocationComponent {
    private final StoreLocationComponentImpl storeLocationComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<StoreLocationModel> storeLocationModelProvider;

    private Provider<StoreLocationContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<StoreLocationPresenter> storeLocationPresenterProvider;

    private StoreLocationComponentImpl(AppComponent appComponentParam,
        StoreLocationContract.View viewParam) {

      initialize(appComponentParam, viewParam);

    }

    /**
     * Each provider is assigned before a later factory receives it, because the factories keep the
     * references they are given; moving a line above its inputs would pass null. The app-level
     * providers are not cached and call the AppComponent on every get, while DoubleCheck makes the
     * model and presenter single instances for this component.
     */
    private void initialize(final AppComponent appComponentParam,
        final StoreLocationContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The model is created on its first get from the three app-level providers and then reused.
      this.storeLocationModelProvider = DoubleCheck.provider(StoreLocationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the view that was already null-checked in the builder, so the presenter factory can
      // take it like any other provider.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw Provider cast lets the model provider be passed without a generic type mismatch,
      // which is why the class suppresses rawtypes and unchecked warnings.
      this.storeLocationPresenterProvider = DoubleCheck.provider(StoreLocationPresenter_Factory.create((Provider) storeLocationModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(StoreLocationActivity activity) {
      injectStoreLocationActivity(activity);
    }

    private StoreLocationActivity injectStoreLocationActivity(StoreLocationActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, storeLocationPresenterProvider.get());
      return instance;
    }

    /**
     * Calls the AppComponent on every get and throws NullPointerException if it returns null; the
     * five providers below follow the same pattern for their own service.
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
