/*
 * Builds the object graph for the coupons screens. A builder collects one coupons view and the
 * app-wide AppComponent and checks that both were given. It then hands them to a component that
 * wires a model and a presenter from them. Shared services (repository manager, Gson, Application,
 * image loader, app manager, error handler) are read from AppComponent through small adapter
 * providers. The model and presenter providers cache their first instance, so every activity or
 * fragment injected through one component gets the same presenter, bound to the single view given
 * to the builder.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.CouponsContract;
import com.ixbetix.yzapp.mvp.model.CouponsModel;
import com.ixbetix.yzapp.mvp.model.CouponsModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.CouponsPresenter;
import com.ixbetix.yzapp.mvp.presenter.CouponsPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsListActivity;
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsResultActivity;
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsResultEquityActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.CouponsFragment;
import com.ixbetix.yzapp.mvp.ui.fragment.CouponsItemFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCouponsComponent {
  private DaggerCouponsComponent() {}

  /**
   * Returns a fresh builder on each call, and builders share no state. Two builders therefore
   * produce two independent graphs, each with its own model and presenter.
   */
  public static CouponsComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CouponsComponent.Builder {
    private CouponsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CouponsContract.View view) {
      // checkNotNull throws NullPointerException at once on a null view, so a null never reaches
      // build(). A view that is never set is caught instead by the IllegalStateException in
      // build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CouponsComponent build() {
      // Both checks run before anything is constructed, so a forgotten setter fails here rather
      // than later during injection. If neither setter was called, the message names the view,
      // because it is checked first.
      if (view == null) {
        throw new IllegalStateException(CouponsContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CouponsComponentImpl(appComponent, view);
    }
  }

  /**
   * Created only by Builder.build(). Each instance owns one cached model and one cached presenter.
   */
  private static final class CouponsComponentImpl implements CouponsComponent {
    private Provider<CouponsModel> couponsModelProvider;

    private Provider<CouponsContract.View> viewProvider;

    private Provider<CouponsPresenter> couponsPresenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final CouponsComponentImpl couponsComponentImpl = this;

    private CouponsComponentImpl(AppComponent appComponentParam, CouponsContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * The suppression covers the raw javax.inject.Provider cast at the end of this method.
     * initialize() runs once, from the constructor, and only assigns providers, so no model or
     * presenter exists until the first inject call.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponentParam, final CouponsContract.View viewParam) {

      // Order matters here. Each factory keeps the provider references handed to it at creation,
      // so these three adapters must be assigned before the model factory is built, or it would
      // capture nulls.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

      this.gsonProvider = new GsonProvider(appComponentParam);

      this.applicationProvider = new ApplicationProvider(appComponentParam);

      // DoubleCheck memoizes: the first get() builds the model, and every later get() returns that
      // same object.
      this.couponsModelProvider = DoubleCheck.provider(CouponsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

      // Wraps the builder's view so that every request yields that exact instance.
      this.viewProvider = InstanceFactory.create(viewParam);

      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

      // This is the last service provider the presenter factory needs. All six providers it
      // captures must be assigned before it is created.
      this.appManagerProvider = new AppManagerProvider(appComponentParam);

      // The model provider is typed to the concrete model; the factory expects the contract type.
      this.couponsPresenterProvider = DoubleCheck.provider(CouponsPresenter_Factory.create((javax.inject.Provider) couponsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Every inject overload pulls the presenter from the cached provider. The first call of any
     * overload builds the model and presenter and reads services from AppComponent; later calls
     * reuse them. For example, injecting CouponsActivity and then CouponsListActivity through one
     * component gives both the same presenter object.
     */
    @Override
    public void inject(CouponsActivity activity) {
      injectCouponsActivity(activity);
    }

    @Override
    public void inject(CouponsListActivity activity) {
      injectCouponsListActivity(activity);
    }

    @Override
    public void inject(CouponsResultActivity activity) {
      injectCouponsResultActivity(activity);
    }

    @Override
    public void inject(CouponsResultEquityActivity activity) {
      injectCouponsResultEquityActivity(activity);
    }

    @Override
    public void inject(CouponsFragment fragment) {
      injectCouponsFragment(fragment);
    }

    @Override
    public void inject(CouponsItemFragment fragment) {
      injectCouponsItemFragment(fragment);
    }

    /**
     * inject() ignores the returned instance. The only effect is setting the presenter field
     * declared in the activity base class.
     */
    private CouponsActivity injectCouponsActivity(CouponsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, couponsPresenterProvider.get());
      return instance;
    }

    private CouponsListActivity injectCouponsListActivity(CouponsListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, couponsPresenterProvider.get());
      return instance;
    }

    private CouponsResultActivity injectCouponsResultActivity(CouponsResultActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, couponsPresenterProvider.get());
      return instance;
    }

    private CouponsResultEquityActivity injectCouponsResultEquityActivity(CouponsResultEquityActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, couponsPresenterProvider.get());
      return instance;
    }

    /**
     * Fragments go through the fragment base class injector rather than the activity one, but
     * receive the same cached presenter.
     */
    private CouponsFragment injectCouponsFragment(CouponsFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, couponsPresenterProvider.get());
      return instance;
    }

    private CouponsItemFragment injectCouponsItemFragment(CouponsItemFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, couponsPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter below calls AppComponent on every get() and caches nothing itself.
     * checkNotNullFromComponent throws NullPointerException if AppComponent returns null, so a
     * missing app-wide service shows up at the first injection, not at build().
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

    /**
     * One instance of this adapter feeds both the model factory and the presenter factory.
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
