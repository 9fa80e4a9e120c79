/*
 * Builds the objects the interest tag screen needs and gives its presenter to InterestTagActivity.
 * The builder collects the screen's view and the app-wide AppComponent, and build() will not
 * proceed without both. initialize wraps AppComponent accessors as providers. The repository
 * manager, Gson and Application produce a single model, which then goes with the view, error
 * handler, Application, image loader and app manager into a single presenter. The presenter is
 * made lazily on the first inject and handed to the activity.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.InterestTagContract;
import com.ixbetix.yzapp.mvp.model.InterestTagModel;
import com.ixbetix.yzapp.mvp.model.InterestTagModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.InterestTagPresenter;
import com.ixbetix.yzapp.mvp.presenter.InterestTagPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.video.InterestTagActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerInterestTagComponent {
  private DaggerInterestTagComponent() {
  }

  /**
   * A fresh builder each time, so separate interest tag screens never share builder state.
   */
  public static InterestTagComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements InterestTagComponent.Builder {
    private AppComponent appComponent;

    private InterestTagContract.View view;

    private Builder() {
    }

    @Override
    public Builder view(InterestTagContract.View view) {
      // Passing null throws NullPointerException at once, rather than leaving an empty field for
      // build() to find.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public InterestTagComponent build() {
      // Checks both required inputs after the fact, because the setters can be called in any order
      // or skipped. A skipped setter leaves null and causes IllegalStateException here.
      Preconditions.checkBuilderRequirement(view, InterestTagContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new InterestTagComponentImpl(appComponent, view);
    }
  }

  /**
   * Provider fields are written only by initialize, which the constructor calls, so they are
   * complete before the component is returned.
   */
  private static final class InterestTagComponentImpl implements InterestTagComponent {
    private final InterestTagComponentImpl interestTagComponentImpl = this;

    private Provider<InterestTagModel> interestTagModelProvider;

    private Provider<InterestTagContract.View> viewProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<InterestTagPresenter> interestTagPresenterProvider;

    private InterestTagComponentImpl(AppComponent appComponentParam,
        InterestTagContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final InterestTagContract.View viewParam) {
      // Assignment order follows dependency order. The model factory and the presenter factory
      // each capture the provider references passed in, so those fields must be set first or null
      // would be captured.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Wrapping in DoubleCheck means the model is built on the first get() and that same object
      // is returned afterwards.
      this.interestTagModelProvider = DoubleCheck.provider(InterestTagModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The view from the builder; every get() yields that same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Memoized too, so repeated inject calls on one component hand out the same presenter. The
      // raw javax.inject.Provider cast is why unchecked warnings are suppressed.
      this.interestTagPresenterProvider = DoubleCheck.provider(InterestTagPresenter_Factory.create((javax.inject.Provider) interestTagModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(InterestTagActivity activity) {
      injectInterestTagActivity(activity);
    }

    private InterestTagActivity injectInterestTagActivity(InterestTagActivity instance) {
      // Nothing beyond the presenter is set on the activity here. The presenter is created on the
      // first call, not in build().
      BaseActivity_MembersInjector.injectMPresenter(instance, interestTagPresenterProvider.get());
      return instance;
    }

    /**
     * Wraps one AppComponent accessor and asks it again on every get(); this class keeps no copy.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        // A null from AppComponent throws NullPointerException here instead of reaching the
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
        // Used only by the presenter factory; the model factory does not take an image loader.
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
