/*
 * Supplies a ServicesFragment with its presenter. After builder() receives the view and the
 * AppComponent, build() creates a component whose initialize chains AppComponent lookups into a
 * memoized model and presenter. inject() assigns that presenter to the fragment. AppComponent is
 * not consulted until the presenter is first requested, and each component keeps one model and one
 * presenter.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ServicesContract;
import com.ixbetix.yzapp.mvp.model.ServicesModel;
import com.ixbetix.yzapp.mvp.model.ServicesModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ServicesPresenter;
import com.ixbetix.yzapp.mvp.presenter.ServicesPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.fragment.ServicesFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The private constructor means this type is only a holder for builder().
 */
public final class DaggerServicesComponent {

  private DaggerServicesComponent() {}

  public static ServicesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter null-checks its argument and returns the same Builder, so calls chain. Calling a
   * setter twice keeps the last value.
   */
  private static final class Builder implements ServicesComponent.Builder {

    private AppComponent appComponent;

    private ServicesContract.View view;

    @Override
    public Builder view(ServicesContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ServicesComponent build() {
      // Throws IllegalStateException for whichever input is still null, checking the view before
      // the AppComponent.
      Preconditions.checkBuilderRequirement(view, ServicesContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ServicesComponentImpl(appComponent, view);
    }
  }

  private static final class ServicesComponentImpl implements ServicesComponent {

    private final ServicesComponentImpl servicesComponentImpl =
        this;

    /**
     * Set once by initialize inside the constructor and not reassigned afterwards.
     */
    private Provider<ServicesModel> servicesModelProvider;
    private Provider<ServicesContract.View> viewProvider;
    private Provider<ServicesPresenter> servicesPresenterProvider;

    private ServicesComponentImpl(AppComponent appComponent,
        ServicesContract.View viewParam) {

      initialize(appComponent,viewParam);
    

    }

    private void initialize(final AppComponent appComponent,
        final ServicesContract.View viewParam) {
      // The model is created lazily on first get() and then reused. The three AppComponent
      // providers passed here are only invoked at that moment.
      this.servicesModelProvider =
          DoubleCheck.provider(
              ServicesModel_Factory.create(
                  new RepositoryManagerProvider(appComponent),
                  new GsonProvider(appComponent),
                  new ApplicationProvider(appComponent)
              )
          );
      this.viewProvider = InstanceFactory.create(viewParam);
      // Has to run after the model and view providers exist, because the factory stores those
      // references. DoubleCheck then keeps a single presenter for the lifetime of this component.
      this.servicesPresenterProvider =
          DoubleCheck.provider(
              ServicesPresenter_Factory.create(
                  (javax.inject.Provider) servicesModelProvider,
                  viewProvider,
                  new RxErrorHandlerProvider(appComponent),
                  new ApplicationProvider(appComponent),new ImageLoaderProvider(appComponent),
                  new AppManagerProvider(appComponent)
              )
          );
    }



    /**
     * Uses BaseFragment_MembersInjector, the fragment counterpart of the activity injection, to
     * set the presenter field. Repeated injections through one component share the same presenter.
     */
    private ServicesFragment injectServicesFragment(ServicesFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(
          instance,servicesPresenterProvider.get()
      );
      return instance;
    }

    @Override
    public void inject(ServicesFragment fragment) {
      injectServicesFragment(fragment);
    }

    /**
     * Pulls Gson from AppComponent each time it is asked and converts a null return into a
     * NullPointerException.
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
     * Given only to the presenter factory, not to the model factory.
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
     * Keeps just the AppComponent reference. Its get() delegates to appManager() with the same
     * null check as the other adapters.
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
