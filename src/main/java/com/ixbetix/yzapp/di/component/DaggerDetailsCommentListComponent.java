/*
 * Wires the comment-list screen through a module rather than a view passed to the builder. The
 * builder takes a DetailsCommentListModule and the AppComponent. The module supplies the view and
 * also the contract-typed model, which it derives from the concrete model built here. The
 * presenter is then built from those two plus services read from AppComponent. Every object here
 * is cached once per component, so repeated injection through one component reuses one presenter;
 * this component injects only the list activity.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.DetailsCommentListModule;
import com.ixbetix.yzapp.di.module.DetailsCommentListModule_ProvideDetailsCommentListModelFactory;
import com.ixbetix.yzapp.di.module.DetailsCommentListModule_ProvideDetailsCommentListViewFactory;
import com.ixbetix.yzapp.mvp.contract.DetailsCommentListContract;
import com.ixbetix.yzapp.mvp.model.DetailsCommentListModel;
import com.ixbetix.yzapp.mvp.model.DetailsCommentListModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.DetailsCommentListPresenter;
import com.ixbetix.yzapp.mvp.presenter.DetailsCommentListPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.shop.DetailsCommentListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDetailsCommentListComponent {
  private DaggerDetailsCommentListComponent() {}

  /**
   * Returns the concrete Builder, so callers reach the module setter directly. Its constructor is
   * private, so this method is the only way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DetailsCommentListModule detailsCommentListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder detailsCommentListModule(DetailsCommentListModule detailsCommentListModule) {
      // A null module fails immediately with NullPointerException.
      this.detailsCommentListModule = Preconditions.checkNotNull(detailsCommentListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DetailsCommentListComponent build() {
      // The module is checked first, so with neither setter called the message names the module.
      if (detailsCommentListModule == null) {
        throw new IllegalStateException(DetailsCommentListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DetailsCommentListComponentImpl(detailsCommentListModule, appComponent);
    }
  }

  private static final class DetailsCommentListComponentImpl implements DetailsCommentListComponent {
    /**
     * Holds two model providers. The concrete one is fed to the module's provide method, and the
     * contract-typed result is what the presenter receives.
     */
    private Provider<DetailsCommentListModel> detailsCommentListModelProvider;

    private Provider<DetailsCommentListContract.Model> provideDetailsCommentListModelProvider;

    private Provider<DetailsCommentListContract.View> provideDetailsCommentListViewProvider;

    private Provider<DetailsCommentListPresenter> detailsCommentListPresenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final DetailsCommentListComponentImpl detailsCommentListComponentImpl = this;

    private DetailsCommentListComponentImpl(
        DetailsCommentListModule detailsCommentListModuleParam,
        AppComponent appComponentParam) {

      initialize(detailsCommentListModuleParam, appComponentParam);
    }

    /**
     * No raw cast is needed here, because the module already returns the contract type the
     * presenter factory expects.
     */
    private void initialize(
        final DetailsCommentListModule detailsCommentListModuleParam,
        final AppComponent appComponentParam) {

      // These adapters must be assigned before the model factory, which captures them at creation.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

      this.gsonProvider = new GsonProvider(appComponentParam);

      this.applicationProvider = new ApplicationProvider(appComponentParam);

      // Cached concrete model: built once on first request from the three adapters above.
      this.detailsCommentListModelProvider = DoubleCheck.provider(DetailsCommentListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

      // The module method receives the cached concrete model provider. Wrapping the result in
      // DoubleCheck as well means the module method runs at most once per component.
      this.provideDetailsCommentListModelProvider = DoubleCheck.provider(DetailsCommentListModule_ProvideDetailsCommentListModelFactory.create(detailsCommentListModuleParam, detailsCommentListModelProvider));

      // The view comes from the module on first use and is cached. Whatever the module returns at
      // that moment is the view every later injection sees.
      this.provideDetailsCommentListViewProvider = DoubleCheck.provider(DetailsCommentListModule_ProvideDetailsCommentListViewFactory.create(detailsCommentListModuleParam));

      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

      this.appManagerProvider = new AppManagerProvider(appComponentParam);

      // Assigned last, because the factory captures six providers that must all be non-null by
      // now.
      this.detailsCommentListPresenterProvider = DoubleCheck.provider(DetailsCommentListPresenter_Factory.create(provideDetailsCommentListModelProvider, provideDetailsCommentListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The first call builds, in order, the presenter's model and view, then the presenter itself.
     * A second call on the same component reuses all of them.
     */
    @Override
    public void inject(DetailsCommentListActivity activity) {
      injectDetailsCommentListActivity(activity);
    }

    private DetailsCommentListActivity injectDetailsCommentListActivity(
        DetailsCommentListActivity instance) {
      // Sets the presenter field declared in the activity base class. The returned instance is
      // discarded by inject().
      BaseActivity_MembersInjector.injectMPresenter(instance, detailsCommentListPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter forwards get() to AppComponent with no caching. checkNotNullFromComponent
     * throws NullPointerException if the service it reads is null.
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
     * This adapter is shared by the model factory and the presenter factory.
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
