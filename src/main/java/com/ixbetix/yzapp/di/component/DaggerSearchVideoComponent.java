/*
 * Wires the presenter for SearchVideoActivity. Callers get a builder typed as
 * SearchVideoComponent.Builder, supply the view and the AppComponent, and build() passes both to
 * SearchVideoComponentImpl. There, initialize() links the AppComponent accessors, a memoized
 * model, the fixed view instance and a memoized presenter. inject() fetches the presenter,
 * creating the model and presenter on the first call and reusing them afterwards.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.SearchVideoContract;
import com.ixbetix.yzapp.mvp.model.SearchVideoModel;
import com.ixbetix.yzapp.mvp.model.SearchVideoModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.SearchVideoPresenter;
import com.ixbetix.yzapp.mvp.presenter.SearchVideoPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.video.SearchVideoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerSearchVideoComponent {
  private DaggerSearchVideoComponent() {
  }

  // Returns the interface type, so callers can use only the setters that the interface declares.
  public static SearchVideoComponent.Builder builder() {
    return new Builder();
  }

  // The view is handed in directly here and is later bound as a constant instance, with no module
  // involved.
  private static final class Builder implements SearchVideoComponent.Builder {
    private AppComponent appComponent;

    private SearchVideoContract.View view;

    @Override
    public Builder view(SearchVideoContract.View view) {
      // Null fails immediately with NullPointerException, so build() only ever sees a missing view
      // as null.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchVideoComponent build() {
      // The view is checked before the AppComponent, so if neither was set the
      // IllegalStateException names the view type.
      Preconditions.checkBuilderRequirement(view, SearchVideoContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchVideoComponentImpl(appComponent, view);
    }
  }

  // Holds one provider chain per built component; cached model and presenter live as long as this
  // instance.
  private static final class SearchVideoComponentImpl implements SearchVideoComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<SearchVideoModel> searchVideoModelProvider;

    private Provider<SearchVideoContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<SearchVideoPresenter> searchVideoPresenterProvider;

    private final SearchVideoComponentImpl searchVideoComponentImpl = this;

    private SearchVideoComponentImpl(AppComponent appComponentParam,
        SearchVideoContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Providers must be assigned before a factory receives them, because factories keep the
     * references passed at creation. That is why the model and presenter lines come after their
     * inputs.
     */
    private void initialize(final AppComponent appComponentParam,
        final SearchVideoContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Memoized: the first get() constructs the model from the three wrappers assigned just
      // above, and later calls return that same model.
      this.searchVideoModelProvider = DoubleCheck.provider(SearchVideoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // InstanceFactory hands back the exact view object given to build() on every get(), with no
      // construction step.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The model provider goes straight to the presenter factory, with no module provide method
      // in between; the raw cast drops its generic argument for that call.
      this.searchVideoPresenterProvider = DoubleCheck.provider(SearchVideoPresenter_Factory.create((javax.inject.Provider) searchVideoModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(SearchVideoActivity activity) {
      injectSearchVideoActivity(activity);
    }

    private SearchVideoActivity injectSearchVideoActivity(SearchVideoActivity instance) {
      // The first get() here builds the model and then the presenter; later injections only read
      // the cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, searchVideoPresenterProvider.get());
      return instance;
    }

    /**
     * Each wrapper forwards get() to one AppComponent accessor without caching, so any change in
     * what the AppComponent returns is seen on the next call.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        // A null result from the AppComponent raises NullPointerException here instead of reaching
        // the presenter.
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
