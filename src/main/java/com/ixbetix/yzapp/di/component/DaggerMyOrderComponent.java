/*
 * Wires the order list screen: a Builder collects a MyOrderModule and the app-wide AppComponent,
 * and build() returns a component that turns them into a MyOrderPresenter. Nothing is created at
 * build time. The first inject call asks for the presenter, which pulls the contract model, the
 * view and the AppComponent services, and the contract model in turn pulls a MyOrderModel. The
 * models, the view and the presenter are each cached per component instance, while the six service
 * adapters ask AppComponent again on every request.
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
import com.ixbetix.yzapp.di.module.MyOrderModule;
import com.ixbetix.yzapp.di.module.MyOrderModule_ProvideMyOrderModelFactory;
import com.ixbetix.yzapp.di.module.MyOrderModule_ProvideMyOrderViewFactory;
import com.ixbetix.yzapp.mvp.contract.MyOrderContract;
import com.ixbetix.yzapp.mvp.model.MyOrderModel;
import com.ixbetix.yzapp.mvp.model.MyOrderModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.MyOrderPresenter;
import com.ixbetix.yzapp.mvp.presenter.MyOrderPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.shop.MyOrderActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.MyOrderFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyOrderComponent {
  private DaggerMyOrderComponent() {}

  /**
   * Call myOrderModule(...) and appComponent(...) on the returned builder before build(); skipping
   * either setter makes build() throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps one provider per binding. The DoubleCheck-wrapped ones hold their first result for the
   * life of this object, so building a second component yields a second presenter.
   */
  private static final class MyOrderComponentImpl implements MyOrderComponent {
    private final MyOrderComponentImpl myOrderComponentImpl = this;

    private Provider<AppManager> appManagerProvider;

    private Provider<Application> applicationProvider;

    private Provider<Gson> gsonProvider;

    private Provider<MyOrderModel> myOrderModelProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<MyOrderContract.Model> provideMyOrderModelProvider;

    private Provider<MyOrderContract.View> provideMyOrderViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<MyOrderPresenter> myOrderPresenterProvider;

    private MyOrderComponentImpl(MyOrderModule myOrderModuleParam, AppComponent appComponentParam) {

      initialize(myOrderModuleParam, appComponentParam);
    }

    /**
     * Order matters here: each create call captures the provider objects passed to it at that
     * moment, so any field used as an argument must already be assigned above, or the factory
     * would keep a null. For example, the repository manager, Gson and application providers are
     * set before the MyOrderModel factory that takes all three. The presenter comes last because
     * it needs six providers.
     */
    private void initialize(final MyOrderModule myOrderModuleParam, final AppComponent appComponentParam) {
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      // DoubleCheck.provider returns the same MyOrderModel on every get() after the first, so the
      // contract model built from it wraps one shared instance.
      this.myOrderModelProvider = DoubleCheck.provider(MyOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.provideMyOrderModelProvider = DoubleCheck.provider(MyOrderModule_ProvideMyOrderModelFactory.create(myOrderModuleParam, myOrderModelProvider));
      // The view depends only on the module, so the presenter always talks to the one View the
      // module supplies.
      this.provideMyOrderViewProvider = DoubleCheck.provider(MyOrderModule_ProvideMyOrderViewFactory.create(myOrderModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      // The arguments follow the presenter factory's parameter order: contract model, view, error
      // handler, application, image loader, app manager.
      this.myOrderPresenterProvider = DoubleCheck.provider(MyOrderPresenter_Factory.create(provideMyOrderModelProvider, provideMyOrderViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyOrderActivity activity) {
      injectMyOrderActivity(activity);
    }

    @Override
    public void inject(MyOrderFragment fragment) {
      injectMyOrderFragment(fragment);
    }

    /**
     * On first use, get() builds the whole chain. A later inject of the fragment, or of the
     * activity again, receives that same presenter.
     */
    private MyOrderActivity injectMyOrderActivity(MyOrderActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, myOrderPresenterProvider.get());
      return instance;
    }

    private MyOrderFragment injectMyOrderFragment(MyOrderFragment instance) {
      // The fragment goes through BaseFragment_MembersInjector rather than the activity injector,
      // but the presenter instance is shared with the activity path.
      BaseFragment_MembersInjector.injectMPresenter(instance, myOrderPresenterProvider.get());
      return instance;
    }

    /**
     * Every adapter below holds only the AppComponent reference and calls it anew on each get(),
     * with no caching of its own.
     */
    private static final class AppManagerProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
        // checkNotNullFromComponent throws a NullPointerException if AppComponent returns null, so
        // a missing service fails at injection time rather than later.
        return Preconditions.checkNotNullFromComponent(appComponent.appManager());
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
  }

  /**
   * Both fields start null and must be set before build().
   */
  public static final class Builder {
    private MyOrderModule myOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myOrderModule(MyOrderModule myOrderModule) {
      // A null argument throws a NullPointerException right here, not later at build().
      this.myOrderModule = Preconditions.checkNotNull(myOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyOrderComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when the field is
      // still null. For example, builder().appComponent(c).build() fails on MyOrderModule.
      Preconditions.checkBuilderRequirement(myOrderModule, MyOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyOrderComponentImpl(myOrderModule, appComponent);
    }
  }
}
