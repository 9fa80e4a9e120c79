/*
 * Assembles the dependencies for a SelectChargeProjectActivity and installs its presenter.
 * builder() returns a Builder that must receive a view and an AppComponent before build(). The
 * component turns AppComponent accessors into providers, feeds them into a memoized model and a
 * memoized presenter, and inject() writes that presenter into the activity. Lookups against
 * AppComponent are deferred until the presenter is first needed. From then on, the component
 * reuses the same model and presenter.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.SelectChargeProjectContract;
import com.ixbetix.yzapp.mvp.model.SelectChargeProjectModel;
import com.ixbetix.yzapp.mvp.model.SelectChargeProjectModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.SelectChargeProjectPresenter;
import com.ixbetix.yzapp.mvp.presenter.SelectChargeProjectPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.charge.SelectChargeProjectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only reachable through the static builder() method, since the private constructor blocks
 * instantiation.
 */
public final class DaggerSelectChargeProjectComponent {

  private DaggerSelectChargeProjectComponent() {}

  public static SelectChargeProjectComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Stores the view and AppComponent until build(). Passing null to either setter throws
   * NullPointerException immediately rather than at build time.
   */
  private static final class Builder implements SelectChargeProjectComponent.Builder {

    private AppComponent appComponent;

    private SelectChargeProjectContract.View view;

    @Override
    public Builder view(SelectChargeProjectContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SelectChargeProjectComponent build() {
      // Guards against a setter that was never called. If view() was skipped, build() throws
      // IllegalStateException mentioning SelectChargeProjectContract.View, and no component is
      // created.
      Preconditions.checkBuilderRequirement(view, SelectChargeProjectContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SelectChargeProjectComponentImpl(appComponent, view);
    }
  }

  private static final class SelectChargeProjectComponentImpl implements SelectChargeProjectComponent {

    private final SelectChargeProjectComponentImpl selectChargeProjectComponentImpl =
        this;

    /**
     * The three provider fields are filled by initialize during construction, so they are set
     * before any inject() call can read them.
     */
    private Provider<SelectChargeProjectModel> selectChargeProjectModelProvider;
    private Provider<SelectChargeProjectContract.View> viewProvider;
    private Provider<SelectChargeProjectPresenter> selectChargeProjectPresenterProvider;

    private SelectChargeProjectComponentImpl(AppComponent appComponent,
        SelectChargeProjectContract.View viewParam) {

      initialize(appComponent,viewParam);
    

    }

    private void initialize(final AppComponent appComponent,
        final SelectChargeProjectContract.View viewParam) {
      // Wrapping the factory in DoubleCheck means the first get() constructs the model and later
      // calls return that instance. The repository manager, Gson and Application are therefore
      // resolved from AppComponent only once through this path.
      this.selectChargeProjectModelProvider =
          DoubleCheck.provider(
              SelectChargeProjectModel_Factory.create(
                  new RepositoryManagerProvider(appComponent),
                  new GsonProvider(appComponent),
                  new ApplicationProvider(appComponent)
              )
          );
      // The view was already checked in the Builder; this just exposes it as a provider that
      // always returns the same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      // Depends on the two assignments above being done first, since the factory keeps the
      // provider references it receives. Both the model provider and an independent set of
      // AppComponent providers go in, and the result is memoized so the presenter is created once.
      this.selectChargeProjectPresenterProvider =
          DoubleCheck.provider(
              SelectChargeProjectPresenter_Factory.create(
                  (javax.inject.Provider) selectChargeProjectModelProvider,
                  viewProvider,
                  new RxErrorHandlerProvider(appComponent),
                  new ApplicationProvider(appComponent),new ImageLoaderProvider(appComponent),
                  new AppManagerProvider(appComponent)
              )
          );
    }



    /**
     * Reads the single presenter instance and sets it on the activity through
     * BaseActivity_MembersInjector. The first such call is what triggers creation of the
     * presenter, and with it the model.
     */
    private SelectChargeProjectActivity injectSelectChargeProjectActivity(
        SelectChargeProjectActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(
          instance,selectChargeProjectPresenterProvider.get()
      );
      return instance;
    }

    @Override
    public void inject(SelectChargeProjectActivity activity) {
      injectSelectChargeProjectActivity(activity);
    }

    /**
     * Reads Gson from AppComponent on every get() and fails fast with NullPointerException if
     * AppComponent returns null.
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
     * The model factory receives this provider first, ahead of Gson and Application, matching the
     * parameter order of SelectChargeProjectModel_Factory.create.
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
     * Used only by the presenter; the model's providers do not include the error handler.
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
     * Holds no state besides the AppComponent, so each get() is a fresh delegation with a null
     * check.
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
