/*
 * Wires the address list screen. The builder takes the screen's view and the AppComponent. The
 * component builds a model from the repository manager, Gson and Application, and a presenter from
 * that model, the view and the RxErrorHandler. inject assigns the presenter to a
 * MyAddressListActivity. App services are fetched from the AppComponent when needed, while the
 * model and presenter are created once per component and reused.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.MyAddressListContract;
import com.ixbetix.yzapp.mvp.model.MyAddressListModel;
import com.ixbetix.yzapp.mvp.model.MyAddressListModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.MyAddressListPresenter;
import com.ixbetix.yzapp.mvp.presenter.MyAddressListPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.address.MyAddressListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyAddressListComponent {
  private DaggerMyAddressListComponent() {}

  /**
   * Returns a new builder each time; separately built components never share a cached model or
   * presenter.
   */
  public static MyAddressListComponent.Builder builder() {
    return new Builder();
  }

  private static final class MyAddressListComponentImpl implements MyAddressListComponent {
    private Provider<Application> applicationProvider;

    private Provider<Gson> gsonProvider;

    private Provider<MyAddressListModel> myAddressListModelProvider;

    private Provider<MyAddressListPresenter> myAddressListPresenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<MyAddressListContract.View> viewProvider;

    private final MyAddressListComponentImpl myAddressListComponentImpl = this;

    /**
     * Wiring runs entirely in the constructor; nothing but providers exists until the presenter is
     * first requested.
     */
    private MyAddressListComponentImpl(AppComponent appComponent, MyAddressListContract.View view) {
      initialize(appComponent, view);
    }

    /**
     * Every provider field is set before the factory that uses it, because factories keep the
     * references passed at creation and a later assignment would not reach them. The raw cast
     * adapts the model provider to the factory's javax.inject.Provider parameter, and the
     * annotation suppresses the unchecked and raw-type warnings.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(AppComponent appComponent, MyAddressListContract.View view) {
      this.repositoryManagerProvider = new GetRepositoryManagerProvider(appComponent);
      this.gsonProvider = new GetGsonProvider(appComponent);
      this.applicationProvider = new GetApplicationProvider(appComponent);
      // DoubleCheck memoizes the model, so there is one model per component.
      this.myAddressListModelProvider =
          DoubleCheck.provider(
              MyAddressListModel_Factory.create(
                  repositoryManagerProvider,
                  gsonProvider,
                  applicationProvider));
      // The provider always yields the same view object that was given to the builder.
      this.viewProvider = InstanceFactory.create(view);
      this.rxErrorHandlerProvider = new GetRxErrorHandlerProvider(appComponent);
      // Takes the model, view and error handler only. DoubleCheck makes this presenter a single
      // instance per component.
      this.myAddressListPresenterProvider =
          DoubleCheck.provider(
              MyAddressListPresenter_Factory.create(
                  (javax.inject.Provider) myAddressListModelProvider, viewProvider, rxErrorHandlerProvider));
    }

    @Override
    public void inject(MyAddressListActivity activity) {
      injectMyAddressListActivity(activity);
    }

    /**
     * Injects mPresenter through the base activity's members injector; repeated calls reuse the
     * cached presenter.
     */
    private MyAddressListActivity injectMyAddressListActivity(MyAddressListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, myAddressListPresenterProvider.get());
      return instance;
    }
  }

  private static final class Builder implements MyAddressListComponent.Builder {
    private AppComponent appComponent;

    private MyAddressListContract.View view;

    @Override
    public Builder view(MyAddressListContract.View view) {
      // A null view is refused at once with a NullPointerException; setting it again overwrites
      // the previous one.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for whichever input is still unset; each successful build
     * yields an independent component.
     */
    @Override
    public MyAddressListComponent build() {
      Preconditions.checkBuilderRequirement(view, MyAddressListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyAddressListComponentImpl(appComponent, view);
    }
  }

  /**
   * Forwards every get to the AppComponent with no caching of its own, like the other Get
   * providers here.
   */
  private static final class GetRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    GetRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNullFromComponent turns a null from the AppComponent into a NullPointerException
      // when the value is first requested.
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
