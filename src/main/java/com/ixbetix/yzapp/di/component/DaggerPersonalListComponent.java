/*
 * Wires a PersonalListPresenter into PersonalListActivity. builder() returns a Builder that must
 * receive the activity's view and the AppComponent before build(). The built component's inject
 * call then sets the activity's presenter field. The model draws the repository manager, Gson and
 * Application from AppComponent. The presenter receives only the model, the view and the
 * RxErrorHandler. Both are created lazily on first use and kept for the life of the component.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.PersonalListContract;
import com.ixbetix.yzapp.mvp.model.PersonalListModel;
import com.ixbetix.yzapp.mvp.model.PersonalListModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.PersonalListPresenter;
import com.ixbetix.yzapp.mvp.presenter.PersonalListPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.video.PersonalListActivity;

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
public final class DaggerPersonalListComponent {
  // Private; components are obtained only through builder().
  private DaggerPersonalListComponent() {
  }

  public static PersonalListComponent.Builder builder() {
    return new Builder();
  }

  // Both setters are mandatory. build() checks them with checkBuilderRequirement and throws
  // IllegalStateException for whichever is still null.
  private static final class Builder implements PersonalListComponent.Builder {
    private AppComponent appComponent;

    private PersonalListContract.View view;

    @Override
    public Builder view(PersonalListContract.View view) {
      // A null view is rejected here with NullPointerException rather than surfacing later inside
      // the presenter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PersonalListComponent build() {
      Preconditions.checkBuilderRequirement(view, PersonalListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PersonalListComponentImpl(appComponent, view);
    }
  }

  // Each build() creates a new instance, so a presenter is shared only between inject calls on the
  // same component.
  private static final class PersonalListComponentImpl implements PersonalListComponent {
    private final PersonalListComponentImpl personalListComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<PersonalListModel> personalListModelProvider;

    private Provider<PersonalListContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<PersonalListPresenter> personalListPresenterProvider;

    private PersonalListComponentImpl(AppComponent appComponentParam,
        PersonalListContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Fields are assigned in dependency order: the three AppComponent wrappers, then the model
     * that uses them, then the view and error handler, then the presenter that uses the model. A
     * factory given a field before it is set would keep a null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final PersonalListContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Memoized with DoubleCheck, so repeated get() calls return one model, created under a lock
      // on the first call.
      this.personalListModelProvider = DoubleCheck.provider(PersonalListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The presenter gets the same view object that was passed to the builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      // The presenter factory takes three inputs here; no image loader or app manager is wired for
      // this screen.
      this.personalListPresenterProvider = DoubleCheck.provider(PersonalListPresenter_Factory.create((javax.inject.Provider) personalListModelProvider, viewProvider, rxErrorHandlerProvider));
    }

    @Override
    public void inject(PersonalListActivity activity) {
      injectPersonalListActivity(activity);
    }

    /**
     * The first get() on this component constructs the presenter and, through it, the model.
     * AppComponent is first queried at this point.
     */
    private PersonalListActivity injectPersonalListActivity(PersonalListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, personalListPresenterProvider.get());
      return instance;
    }

    /**
     * Calls AppComponent on every get(); a null result raises NullPointerException through
     * checkNotNullFromComponent.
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
     * Consumed only by the model factory in this component, unlike the screens whose presenters
     * also take Application.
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
     * Used only by the presenter factory, not by the model.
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
  }
}
