/*
 * Builds the WeChat-bind presenter for two screens, WXbindActivity and MobileBindActivity. The
 * builder takes a WXbindContract view and the app-wide AppComponent, and the implementation turns
 * them into providers. The model is built from the repository manager, Gson and Application. The
 * presenter is built from that model plus the view, error handler, Application, image loader and
 * app manager. Model and presenter are each created once per component instance, so both
 * activities get the same presenter if they are injected through the same instance.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.WXbindContract;
import com.ixbetix.yzapp.mvp.model.WXbindModel;
import com.ixbetix.yzapp.mvp.model.WXbindModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.WXbindPresenter;
import com.ixbetix.yzapp.mvp.presenter.WXbindPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.login.MobileBindActivity;
import com.ixbetix.yzapp.mvp.ui.activity.login.WXbindActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances cannot be created; callers start from builder().
 */
public final class DaggerWXbindComponent {
  private DaggerWXbindComponent() {}

  /**
   * Returns a new builder on each call; both setters must run before build().
   */
  public static WXbindComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements WXbindComponent.Builder {
    private WXbindContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WXbindContract.View view) {
      // A null view is rejected immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WXbindComponent build() {
      // build() throws IllegalStateException if view or appComponent was never set, naming the
      // missing type.
      Preconditions.checkBuilderRequirement(view, WXbindContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WXbindComponentImpl(appComponent, view);
    }
  }

  private static final class WXbindComponentImpl implements WXbindComponent {
    private final WXbindComponentImpl wXbindComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached provider: the model is built on the first get() and reused after that.
     */
    private Provider<WXbindModel> wXbindModelProvider;

    private Provider<WXbindContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Cached too; every inject call on this instance, for either activity type, hands over this
     * one presenter.
     */
    private Provider<WXbindPresenter> wXbindPresenterProvider;

    private WXbindComponentImpl(AppComponent appComponentParam, WXbindContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final WXbindContract.View viewParam) {
      // These wrappers only store the AppComponent; nothing is fetched from it until get() is
      // called.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Depends on the three fields just assigned; moving this line above them would pass null
      // providers into the factory.
      this.wXbindModelProvider = DoubleCheck.provider(WXbindModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Turns the view given to the builder into a provider that always returns that object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Created last, after every provider it consumes exists; the raw Provider cast only changes
      // the static type of the cached model provider.
      this.wXbindPresenterProvider = DoubleCheck.provider(WXbindPresenter_Factory.create((javax.inject.Provider) wXbindModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(WXbindActivity activity) {
      // Overload picked by the argument's static type; both overloads set the same presenter
      // field.
      injectWXbindActivity(activity);
    }

    @Override
    public void inject(MobileBindActivity activity) {
      injectMobileBindActivity(activity);
    }

    private WXbindActivity injectWXbindActivity(WXbindActivity instance) {
      // The first injection on this component builds the model and presenter; later ones reuse
      // them.
      BaseActivity_MembersInjector.injectMPresenter(instance, wXbindPresenterProvider.get());
      return instance;
    }

    private MobileBindActivity injectMobileBindActivity(MobileBindActivity instance) {
      // Receives the same presenter type as WXbindActivity, so this screen must work with
      // WXbindContract's presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, wXbindPresenterProvider.get());
      return instance;
    }

    /**
     * Forwarding providers, one per AppComponent accessor; each get() calls the accessor again,
     * and no value is stored here.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // A null from AppComponent ends with NullPointerException here instead of reaching the
        // model.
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
