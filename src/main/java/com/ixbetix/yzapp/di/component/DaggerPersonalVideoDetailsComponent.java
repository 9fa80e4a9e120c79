/*
 * Supplies a PersonalVideoDetailsPresenter to PersonalVideoDetailsActivity. Callers go through
 * builder(), set the activity's view and the AppComponent, then call build(); inject on the result
 * stores the presenter into the activity. Dependencies pass from AppComponent through small
 * wrapper providers into two factories. The model factory takes the repository manager, Gson and
 * Application. The presenter factory takes the model, view, error handler, Application, image
 * loader and app manager. The model and presenter are each built once per component, on first
 * request.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.PersonalVideoDetailsContract;
import com.ixbetix.yzapp.mvp.model.PersonalVideoDetailsModel;
import com.ixbetix.yzapp.mvp.model.PersonalVideoDetailsModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.PersonalVideoDetailsPresenter;
import com.ixbetix.yzapp.mvp.presenter.PersonalVideoDetailsPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.video.PersonalVideoDetailsActivity;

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
public final class DaggerPersonalVideoDetailsComponent {
  // Private; builder() is the only way to obtain a component.
  private DaggerPersonalVideoDetailsComponent() {
  }

  public static PersonalVideoDetailsComponent.Builder builder() {
    return new Builder();
  }

  // Accumulates the two required inputs; the setters can be chained in any order.
  private static final class Builder implements PersonalVideoDetailsComponent.Builder {
    private AppComponent appComponent;

    private PersonalVideoDetailsContract.View view;

    @Override
    public Builder view(PersonalVideoDetailsContract.View view) {
      // Throws NullPointerException on a null view, before any component exists.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PersonalVideoDetailsComponent build() {
      // If either setter was skipped, this throws IllegalStateException naming the missing type
      // instead of building a half-wired component.
      Preconditions.checkBuilderRequirement(view, PersonalVideoDetailsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PersonalVideoDetailsComponentImpl(appComponent, view);
    }
  }

  // One instance per build() call; its memoized providers make inject calls on the same component
  // reuse one presenter.
  private static final class PersonalVideoDetailsComponentImpl implements PersonalVideoDetailsComponent {
    private final PersonalVideoDetailsComponentImpl personalVideoDetailsComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<PersonalVideoDetailsModel> personalVideoDetailsModelProvider;

    private Provider<PersonalVideoDetailsContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<PersonalVideoDetailsPresenter> personalVideoDetailsPresenterProvider;

    private PersonalVideoDetailsComponentImpl(AppComponent appComponentParam,
        PersonalVideoDetailsContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * The presenter line must come last because its factory captures the model, view, error
     * handler, Application, image loader and app manager providers assigned above. Reordering
     * would pass nulls.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final PersonalVideoDetailsContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck wraps the factory so the model is constructed only on the first get() and then
      // cached for this component.
      this.personalVideoDetailsModelProvider = DoubleCheck.provider(PersonalVideoDetailsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter is memoized the same way, so calling inject twice on one component hands
      // both activities the same presenter.
      this.personalVideoDetailsPresenterProvider = DoubleCheck.provider(PersonalVideoDetailsPresenter_Factory.create((javax.inject.Provider) personalVideoDetailsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(PersonalVideoDetailsActivity activity) {
      injectPersonalVideoDetailsActivity(activity);
    }

    /**
     * The returned instance is the one passed in. The get() call is what first triggers presenter
     * and model construction.
     */
    private PersonalVideoDetailsActivity injectPersonalVideoDetailsActivity(
        PersonalVideoDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, personalVideoDetailsPresenterProvider.get());
      return instance;
    }

    /**
     * Calls AppComponent on every get() with no caching here; checkNotNullFromComponent throws if
     * the accessor returns null.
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
     * Shared by the model and presenter factories, so both see the Application from the same
     * AppComponent.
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

    /**
     * Used only by the presenter factory; it defers to AppComponent each time and fails on a null
     * result.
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
     * Also presenter-only; the model factory never receives the app manager.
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
