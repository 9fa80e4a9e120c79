/*
 * Builds the object graph that gives a MyHousePresenter to two screens: MyHouseActivity and
 * MyHouseSelectActivity. A caller supplies a MyHouseContract.View and an AppComponent through the
 * Builder, then calls build(). Construction wires AppComponent-backed providers into a memoized
 * model, then into a memoized presenter that also takes the view. Both inject overloads pull from
 * that one presenter provider. As a result, activities injected through the same component
 * instance receive the same presenter, which is bound to the single view given at build time.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.MyHouseContract;
import com.ixbetix.yzapp.mvp.model.MyHouseModel;
import com.ixbetix.yzapp.mvp.model.MyHouseModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.MyHousePresenter;
import com.ixbetix.yzapp.mvp.presenter.MyHousePresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseActivity;
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseSelectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Suppresses the warnings raised by the raw javax.inject.Provider cast in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyHouseComponent {
  private DaggerMyHouseComponent() {
  }

  public static MyHouseComponent.Builder builder() {
    // Returns a new Builder on each call, so each component starts with its own scoped instances.
    return new Builder();
  }

  // Collects the view and the AppComponent. Nothing is created until build() runs.
  private static final class Builder implements MyHouseComponent.Builder {
    private MyHouseContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MyHouseContract.View view) {
      // Rejects null immediately with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check. A repeated call simply replaces the earlier AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyHouseComponent build() {
      // An input that was never set is still null here, and that causes an IllegalStateException
      // naming the missing type.
      Preconditions.checkBuilderRequirement(view, MyHouseContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyHouseComponentImpl(appComponent, view);
    }
  }

  // Every provider field is assigned exactly once, during construction, before any inject call can
  // reach it.
  private static final class MyHouseComponentImpl implements MyHouseComponent {
    private final MyHouseComponentImpl myHouseComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MyHouseModel> myHouseModelProvider;

    private Provider<MyHouseContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<MyHousePresenter> myHousePresenterProvider;

    private MyHouseComponentImpl(AppComponent appComponentParam,
        MyHouseContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final MyHouseContract.View viewParam) {
      this.repositoryManagerProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseComponent.MyHouseComponentImpl.RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseComponent.MyHouseComponentImpl.GsonProvider(appComponentParam);
      this.applicationProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseComponent.MyHouseComponentImpl.ApplicationProvider(appComponentParam);
      // Assigned after its three input providers so the factory receives live references.
      // DoubleCheck builds the model on first demand and then keeps it.
      this.myHouseModelProvider = DoubleCheck.provider(MyHouseModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Always yields the exact view passed to the Builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseComponent.MyHouseComponentImpl.RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseComponent.MyHouseComponentImpl.ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new com.ixbetix.yzapp.di.component.DaggerMyHouseComponent.MyHouseComponentImpl.AppManagerProvider(appComponentParam);
      // Assigned last because it depends on every provider above. DoubleCheck means both activity
      // types injected through this component share one presenter, and that presenter holds the
      // single view given at build time.
      this.myHousePresenterProvider = DoubleCheck.provider(MyHousePresenter_Factory.create((javax.inject.Provider) myHouseModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyHouseActivity activity) {
      // Overload for the list screen. It delegates to the private injector and drops the returned
      // reference.
      injectMyHouseActivity(activity);
    }

    @Override
    public void inject(MyHouseSelectActivity activity) {
      // Overload for the selection screen. It goes through the same presenter provider as the
      // other overload.
      injectMyHouseSelectActivity(activity);
    }

    private MyHouseActivity injectMyHouseActivity(MyHouseActivity instance) {
      // The first get builds the model and the presenter. Any later injection, of either activity
      // type, gets the same presenter written into mPresenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, myHousePresenterProvider.get());
      return instance;
    }

    private MyHouseSelectActivity injectMyHouseSelectActivity(MyHouseSelectActivity instance) {
      // Reuses the presenter already created if the other activity type was injected first.
      BaseActivity_MembersInjector.injectMPresenter(instance, myHousePresenterProvider.get());
      return instance;
    }

    /**
     * Bridges the AppComponent accessor to the Provider interface by calling it on each get,
     * without caching.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @SuppressWarnings("JdkObsolete")
      @Override
      public IRepositoryManager get() {
        // Turns a null from the AppComponent into a NullPointerException before it reaches the
        // model.
        return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @SuppressWarnings("JdkObsolete")
      @Override
      public Gson get() {
        // Gson goes only to the model factory, together with the repository manager and the
        // Application.
        return Preconditions.checkNotNullFromComponent(appComponent.gson());
      }
    }

    private static final class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @SuppressWarnings("JdkObsolete")
      @Override
      public Application get() {
        // The same provider instance is shared by the model and presenter factories.
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @SuppressWarnings("JdkObsolete")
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

      @SuppressWarnings("JdkObsolete")
      @Override
      public ImageLoader get() {
        // Like the error handler and the app manager, the image loader is consumed only by the
        // presenter factory.
        return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
      }
    }

    private static final class AppManagerProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @SuppressWarnings("JdkObsolete")
      @Override
      public AppManager get() {
        // Fetched anew from the AppComponent each time and checked for null.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
      }
    }
  }
}
