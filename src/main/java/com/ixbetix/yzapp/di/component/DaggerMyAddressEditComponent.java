/*
 * Wires the address edit screen. The builder takes the screen's view and the AppComponent. The
 * component makes a model from the repository manager, Gson and Application, then a presenter from
 * that model, the view and the RxErrorHandler. inject places that presenter on a
 * MyAddressEditActivity. App services come from the AppComponent on each request, and the model
 * and presenter are built once per component.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.MyAddressEditContract;
import com.ixbetix.yzapp.mvp.model.MyAddressEditModel;
import com.ixbetix.yzapp.mvp.model.MyAddressEditModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.MyAddressEditPresenter;
import com.ixbetix.yzapp.mvp.presenter.MyAddressEditPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.address.MyAddressEditActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyAddressEditComponent {
  private DaggerMyAddressEditComponent() {}

  /**
   * A new builder per call; components built from separate builders share no model or presenter.
   */
  public static MyAddressEditComponent.Builder builder() {
    return new Builder();
  }

  private static final class MyAddressEditComponentImpl implements MyAddressEditComponent {
    private Provider<Application> applicationProvider;

    private Provider<Gson> gsonProvider;

    private Provider<MyAddressEditModel> myAddressEditModelProvider;

    private Provider<MyAddressEditPresenter> myAddressEditPresenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<MyAddressEditContract.View> viewProvider;

    private final MyAddressEditComponentImpl myAddressEditComponentImpl = this;

    /**
     * The constructor does all the wiring, so the component can inject as soon as build returns.
     */
    private MyAddressEditComponentImpl(AppComponent appComponent, MyAddressEditContract.View view) {
      initialize(appComponent, view);
    }

    /**
     * Providers are assigned in dependency order because each factory captures the provider
     * references it is given; a factory created before its inputs would hold null. The raw cast
     * fits the model provider to the factory's javax.inject.Provider parameter, and the annotation
     * hides the resulting warnings.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(AppComponent appComponent, MyAddressEditContract.View view) {
      this.repositoryManagerProvider = new GetRepositoryManagerProvider(appComponent);
      this.gsonProvider = new GetGsonProvider(appComponent);
      this.applicationProvider = new GetApplicationProvider(appComponent);
      // Cached with DoubleCheck, so one model instance serves the presenter for this component's
      // lifetime.
      this.myAddressEditModelProvider =
          DoubleCheck.provider(
              MyAddressEditModel_Factory.create(
                  repositoryManagerProvider,
                  gsonProvider,
                  applicationProvider));
      this.viewProvider = InstanceFactory.create(view);
      this.rxErrorHandlerProvider = new GetRxErrorHandlerProvider(appComponent);
      // This presenter needs only the model, the view and the error handler, unlike screens that
      // also take Application, ImageLoader and AppManager. DoubleCheck makes the first get create
      // it and later gets return it.
      this.myAddressEditPresenterProvider =
          DoubleCheck.provider(
              MyAddressEditPresenter_Factory.create(
                  (javax.inject.Provider) myAddressEditModelProvider, viewProvider, rxErrorHandlerProvider));
    }

    @Override
    public void inject(MyAddressEditActivity activity) {
      injectMyAddressEditActivity(activity);
    }

    /**
     * Sets mPresenter on the activity; a second inject gives it the same cached presenter.
     */
    private MyAddressEditActivity injectMyAddressEditActivity(MyAddressEditActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, myAddressEditPresenterProvider.get());
      return instance;
    }
  }

  private static final class Builder implements MyAddressEditComponent.Builder {
    private AppComponent appComponent;

    private MyAddressEditContract.View view;

    @Override
    public Builder view(MyAddressEditContract.View view) {
      // Rejects null at once with a NullPointerException; calling the setter again replaces the
      // earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if either input is unset; otherwise each call creates a
     * fresh component with its own caches.
     */
    @Override
    public MyAddressEditComponent build() {
      Preconditions.checkBuilderRequirement(view, MyAddressEditContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyAddressEditComponentImpl(appComponent, view);
    }
  }

  /**
   * Asks the AppComponent on every get and keeps nothing; the other Get providers in this class
   * follow the same pattern.
   */
  private static final class GetRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    GetRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent makes checkNotNullFromComponent throw a NullPointerException
      // at the point of first use.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class GetGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GetGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class GetApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    GetApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  private static final class GetRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    GetRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
