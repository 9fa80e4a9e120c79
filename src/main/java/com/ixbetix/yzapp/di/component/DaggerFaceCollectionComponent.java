/*
 * Builds the object graph that supplies a FaceCollectionPresenter to the face collection list and
 * details activities. A caller gets a builder, passes the screen's view and the app-wide
 * AppComponent, then calls build(). The component wraps AppComponent accessors as providers and
 * feeds three of them into a cached model provider. It then feeds the model, the view and the
 * remaining services into a cached presenter provider. Each inject call stores that presenter in
 * the activity's mPresenter field, so both activities injected through one component instance
 * share one presenter and one model.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.FaceCollectionContract;
import com.ixbetix.yzapp.mvp.model.FaceCollectionModel;
import com.ixbetix.yzapp.mvp.model.FaceCollectionModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.FaceCollectionPresenter;
import com.ixbetix.yzapp.mvp.presenter.FaceCollectionPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.face_collection.FaceCollectionActivity;
import com.ixbetix.yzapp.mvp.ui.activity.face_collection.FaceCollectionDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Covers the raw javax.inject.Provider cast made when the presenter factory is created.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFaceCollectionComponent {
  // Never instantiated; components are obtained only through builder().
  private DaggerFaceCollectionComponent() {
  }

  public static FaceCollectionComponent.Builder builder() {
    return new Builder();
  }

  // Holds the two required inputs; the setters may be called in any order, and a repeated call
  // replaces the earlier value.
  private static final class Builder implements FaceCollectionComponent.Builder {
    private FaceCollectionContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FaceCollectionContract.View view) {
      // Null is rejected here with a NullPointerException, so a null field at build() time can
      // only mean the setter was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FaceCollectionComponent build() {
      // If view or appComponent was never set, this throws an IllegalStateException naming the
      // missing type, so a half-configured component is never created.
      Preconditions.checkBuilderRequirement(view, FaceCollectionContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FaceCollectionComponentImpl(appComponent, view);
    }
  }

  // Owns the provider graph for one component instance; no model or presenter exists until the
  // first inject call asks for one.
  private static final class FaceCollectionComponentImpl implements FaceCollectionComponent {
    private final FaceCollectionComponentImpl faceCollectionComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<FaceCollectionModel> faceCollectionModelProvider;

    private Provider<FaceCollectionContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<FaceCollectionPresenter> faceCollectionPresenterProvider;

    private FaceCollectionComponentImpl(AppComponent appComponentParam,
        FaceCollectionContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final FaceCollectionContract.View viewParam) {
      // These three providers must be assigned before the model factory is created, because the
      // factory captures their references and would otherwise receive nulls.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck memoizes the factory with thread-safe double-checked locking, so the model is
      // built on the first get() and reused for the life of this component.
      this.faceCollectionModelProvider = DoubleCheck.provider(FaceCollectionModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Assigned last because it needs the model provider and every provider above it. It is also
      // memoized, so every inject call on this component receives the same presenter object.
      this.faceCollectionPresenterProvider = DoubleCheck.provider(FaceCollectionPresenter_Factory.create((javax.inject.Provider) faceCollectionModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(FaceCollectionActivity activity) {
      injectFaceCollectionActivity(activity);
    }

    @Override
    public void inject(FaceCollectionDetailsActivity activity) {
      injectFaceCollectionDetailsActivity(activity);
    }

    private FaceCollectionActivity injectFaceCollectionActivity(FaceCollectionActivity instance) {
      // The first get() builds the model and then the presenter; later calls return the cached
      // presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, faceCollectionPresenterProvider.get());
      return instance;
    }

    private FaceCollectionDetailsActivity injectFaceCollectionDetailsActivity(
        FaceCollectionDetailsActivity instance) {
      // If the same component injects both activities, this is the same presenter instance already
      // given to FaceCollectionActivity.
      BaseActivity_MembersInjector.injectMPresenter(instance, faceCollectionPresenterProvider.get());
      return instance;
    }

    /**
     * Like the other nested providers, it forwards every get() to AppComponent without caching.
     * checkNotNullFromComponent throws a NullPointerException if AppComponent returns null.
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
        // This one provider feeds both the model factory and the presenter factory.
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
