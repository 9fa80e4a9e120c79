/*
 * Builds the objects the house certification result screen needs and gives its presenter to
 * HouseCertificationResultActivity. A caller gets a builder, sets the screen's view and the
 * app-wide AppComponent, then calls build(), which stops if either is missing. Accessors on
 * AppComponent become providers. The repository manager, Gson and Application feed one shared
 * model. That model, the view, the error handler, image loader, Application and app manager feed
 * one shared presenter. Calling inject asks for the presenter, creating it on first use, and hands
 * it to the activity.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationResultContract;
import com.ixbetix.yzapp.mvp.model.HouseCertificationResultModel;
import com.ixbetix.yzapp.mvp.model.HouseCertificationResultModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.HouseCertificationResultPresenter;
import com.ixbetix.yzapp.mvp.presenter.HouseCertificationResultPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerHouseCertificationResultComponent {
  private DaggerHouseCertificationResultComponent() {
  }

  /**
   * Each call returns a new, empty builder, so two screens building components never share the
   * view or AppComponent they set on it.
   */
  public static HouseCertificationResultComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements HouseCertificationResultComponent.Builder {
    private AppComponent appComponent;

    private HouseCertificationResultContract.View view;

    private Builder() {
    }

    @Override
    public Builder view(HouseCertificationResultContract.View view) {
      // A null view throws NullPointerException here, at the call that passed it, instead of
      // failing later inside build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HouseCertificationResultComponent build() {
      // The setters may be called in either order, but both are required. If one was never called,
      // its field is still null and this throws IllegalStateException naming the missing type,
      // before any provider is made.
      Preconditions.checkBuilderRequirement(view, HouseCertificationResultContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HouseCertificationResultComponentImpl(appComponent, view);
    }
  }

  /**
   * Each provider field is assigned once by initialize during construction and only read
   * afterwards, so the component can inject as soon as build() returns.
   */
  private static final class HouseCertificationResultComponentImpl implements HouseCertificationResultComponent {
    private final HouseCertificationResultComponentImpl houseCertificationResultComponentImpl = this;

    private Provider<HouseCertificationResultModel> houseCertificationResultModelProvider;

    private Provider<HouseCertificationResultContract.View> viewProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<HouseCertificationResultPresenter> houseCertificationResultPresenterProvider;

    private HouseCertificationResultComponentImpl(AppComponent appComponentParam,
        HouseCertificationResultContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final HouseCertificationResultContract.View viewParam) {
      // Order matters here. Each create call captures the provider fields' current values, so a
      // dependency assigned after the factory that uses it would be captured as null.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck keeps the object its first get() returns and hands back that same object on
      // every later call, so this component makes at most one model.
      this.houseCertificationResultModelProvider = DoubleCheck.provider(HouseCertificationResultModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the view given to the builder; every get() returns that one object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter is also kept after first creation, so every inject on this component
      // receives the same presenter. The raw javax.inject.Provider cast on the model provider is
      // what the unchecked suppression on this method covers.
      this.houseCertificationResultPresenterProvider = DoubleCheck.provider(HouseCertificationResultPresenter_Factory.create((javax.inject.Provider) houseCertificationResultModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(HouseCertificationResultActivity activity) {
      injectHouseCertificationResultActivity(activity);
    }

    private HouseCertificationResultActivity injectHouseCertificationResultActivity(
        HouseCertificationResultActivity instance) {
      // The presenter is first created here rather than in build(), so any failure while building
      // it shows up when the activity is injected.
      BaseActivity_MembersInjector.injectMPresenter(instance, houseCertificationResultPresenterProvider.get());
      return instance;
    }

    /**
     * Each nested provider wraps one AppComponent accessor and calls it again on every get(),
     * without caching. Whether the same object comes back each time is up to AppComponent.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        // A null from the accessor throws NullPointerException here, so null never reaches the
        // presenter.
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
        // One instance of this wrapper is shared by the model and presenter factories, since
        // initialize passes the same field to both.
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
