/*
 * Builds the shop screen's object graph and hands one shared presenter to ShopActivity,
 * ShopFragment and ShopItemFragment. The builder collects the view and the app-wide AppComponent,
 * then build() creates ShopComponentImpl, whose initialize only wires provider objects in
 * dependency order and creates nothing yet. The first inject call asks the presenter provider for
 * an instance, which builds a ShopModel from the repository manager, Gson and Application taken
 * from AppComponent, then builds the presenter from that model, the view and further app-wide
 * services. Model and presenter are cached per component, so every target injected through one
 * component receives the same presenter.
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
import com.ixbetix.yzapp.mvp.contract.ShopContract;
import com.ixbetix.yzapp.mvp.model.ShopModel;
import com.ixbetix.yzapp.mvp.model.ShopModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ShopPresenter;
import com.ixbetix.yzapp.mvp.presenter.ShopPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ShopActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.ShopFragment;
import com.ixbetix.yzapp.mvp.ui.fragment.ShopItemFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerShopComponent {
  // Private so that builder() is the only way to obtain a component.
  private DaggerShopComponent() {
  }

  // Returns a fresh builder on each call, typed as the ShopComponent.Builder interface; both view
  // and appComponent must be set before build().
  public static ShopComponent.Builder builder() {
    return new Builder();
  }

  // Holds the two required inputs until build(); calling a setter again replaces the earlier
  // value.
  private static final class Builder implements ShopComponent.Builder {
    private ShopContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ShopContract.View view) {
      // A null view fails here with NullPointerException, not later at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShopComponent build() {
      // An input left unset makes build() throw IllegalStateException naming the missing type, so
      // no half-wired component is ever returned.
      Preconditions.checkBuilderRequirement(view, ShopContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ShopComponentImpl(appComponent, view);
    }
  }

  private static final class ShopComponentImpl implements ShopComponent {
    private final ShopComponentImpl shopComponentImpl = this;

    /**
     * Each provider field is assigned once in initialize and read by the inject methods; none
     * holds a built object until its get() is called.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ShopModel> shopModelProvider;

    private Provider<ShopContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ShopPresenter> shopPresenterProvider;

    private ShopComponentImpl(AppComponent appComponentParam, ShopContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final ShopContract.View viewParam) {
      // Only wrapper objects are made here; AppComponent is not queried until a presenter is first
      // requested.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Must come after the three assignments above, because the factory keeps the provider
      // references as they are at this moment and would receive nulls if moved earlier.
      // DoubleCheck makes the first get() build the model and every later get() return that same
      // model.
      this.shopModelProvider = DoubleCheck.provider(ShopModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the already checked view so it can be passed as a provider; every get() returns this
      // same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Assigned last since it captures the model, view and service providers above. DoubleCheck
      // yields one presenter per component, shared by the activity and both fragments. The raw
      // cast passes the model provider under the javax.inject.Provider type; the class-level
      // suppressions cover the resulting warnings.
      this.shopPresenterProvider = DoubleCheck.provider(ShopPresenter_Factory.create((javax.inject.Provider) shopModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ShopActivity shopActivity) {
      injectShopActivity(shopActivity);
    }

    @Override
    public void inject(ShopFragment shopFragment) {
      injectShopFragment(shopFragment);
    }

    @Override
    public void inject(ShopItemFragment shopItemFragment) {
      injectShopItemFragment(shopItemFragment);
    }

    /**
     * Sets mPresenter through the base activity's members injector; the first such call in a
     * component builds the model and presenter, later calls reuse them.
     */
    private ShopActivity injectShopActivity(ShopActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, shopPresenterProvider.get());
      return instance;
    }

    /**
     * Receives the same presenter instance as the activity and ShopItemFragment when injected
     * through the same component.
     */
    private ShopFragment injectShopFragment(ShopFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, shopPresenterProvider.get());
      return instance;
    }

    private ShopItemFragment injectShopItemFragment(ShopItemFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, shopPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter below forwards to AppComponent on every get() without caching, so whether
     * instances are shared is decided by AppComponent; a null from it raises NullPointerException
     * through checkNotNullFromComponent.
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
     * Supplies the Gson handed to the model factory.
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

    /**
     * Its provider is passed to both the model factory and the presenter factory.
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
     * Passed only to the presenter factory, like the image loader and app manager providers below.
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
