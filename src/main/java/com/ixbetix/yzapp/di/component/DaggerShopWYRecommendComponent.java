/*
 * Wires the recommend-shop screen, giving ShopWYRecommendActivity and ShopWYRecommendFragment the
 * same ShopWYRecommendPresenter when both are injected through one component. The builder takes
 * the view and AppComponent; build() checks both and passes them to ShopWYRecommendComponentImpl.
 * Its initialize sets up providers without building anything: a cached ShopWYRecommendModel made
 * from AppComponent's repository manager, Gson and Application, and a cached presenter made from
 * that model, the view, the error handler, image loader, app manager and Application. The first
 * injection triggers the actual construction, and every later injection reuses the cached objects.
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
import com.ixbetix.yzapp.mvp.contract.ShopWYRecommendContract;
import com.ixbetix.yzapp.mvp.model.ShopWYRecommendModel;
import com.ixbetix.yzapp.mvp.model.ShopWYRecommendModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ShopWYRecommendPresenter;
import com.ixbetix.yzapp.mvp.presenter.ShopWYRecommendPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ShopWYRecommendActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.ShopWYRecommendFragment;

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
public final class DaggerShopWYRecommendComponent {
  // No instances; all access goes through builder().
  private DaggerShopWYRecommendComponent() {
  }

  // Each call starts an empty builder exposed only through the ShopWYRecommendComponent.Builder
  // interface.
  public static ShopWYRecommendComponent.Builder builder() {
    return new Builder();
  }

  // A setter called twice keeps the last value; neither setter accepts null.
  private static final class Builder implements ShopWYRecommendComponent.Builder {
    private ShopWYRecommendContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ShopWYRecommendContract.View view) {
      // Rejects null at once with NullPointerException so the failure points at the caller.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ShopWYRecommendComponent build() {
      // Throws IllegalStateException if the view or AppComponent was never set, before any
      // provider is created.
      Preconditions.checkBuilderRequirement(view, ShopWYRecommendContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ShopWYRecommendComponentImpl(appComponent, view);
    }
  }

  private static final class ShopWYRecommendComponentImpl implements ShopWYRecommendComponent {
    private final ShopWYRecommendComponentImpl shopWYRecommendComponentImpl = this;

    /**
     * Filled in by initialize; they stay as lazy wrappers until an inject method calls the
     * presenter provider.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ShopWYRecommendModel> shopWYRecommendModelProvider;

    private Provider<ShopWYRecommendContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ShopWYRecommendPresenter> shopWYRecommendPresenterProvider;

    private ShopWYRecommendComponentImpl(AppComponent appComponentParam,
        ShopWYRecommendContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ShopWYRecommendContract.View viewParam) {
      // These three adapters must exist before the model factory is created on the next lines,
      // since it stores the references it is given.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // The DoubleCheck wrapper builds the model on the first get() and then returns that same
      // instance for the life of this component.
      this.shopWYRecommendModelProvider = DoubleCheck.provider(ShopWYRecommendModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Exposes the builder's view as a provider whose get() always returns that view.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Created after every provider it captures; moved earlier, the factory would hold nulls.
      // Cached by DoubleCheck, so the activity and fragment share one presenter. The raw
      // javax.inject.Provider cast passes the model provider across, with its warnings covered by
      // the class-level suppressions.
      this.shopWYRecommendPresenterProvider = DoubleCheck.provider(ShopWYRecommendPresenter_Factory.create((javax.inject.Provider) shopWYRecommendModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ShopWYRecommendActivity shopWYRecommendActivity) {
      // Delegates to the private helper, which returns the instance but whose result is not needed
      // here.
      injectShopWYRecommendActivity(shopWYRecommendActivity);
    }

    @Override
    public void inject(ShopWYRecommendFragment shopWYRecommendFragment) {
      injectShopWYRecommendFragment(shopWYRecommendFragment);
    }

    private ShopWYRecommendActivity injectShopWYRecommendActivity(
        ShopWYRecommendActivity instance) {
      // The first presenter request in this component builds the model and presenter; later
      // injections get the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, shopWYRecommendPresenterProvider.get());
      return instance;
    }

    private ShopWYRecommendFragment injectShopWYRecommendFragment(ShopWYRecommendFragment instance) {
      // Uses the fragment base class's members injector to set mPresenter.
      BaseFragment_MembersInjector.injectMPresenter(instance, shopWYRecommendPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter below calls AppComponent afresh on every get(); a null result throws
     * NullPointerException via checkNotNullFromComponent.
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
     * Feeds Gson only to the model factory.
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
     * Its provider goes to both the model factory and the presenter factory.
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
     * Used only by the presenter factory, as are the image loader and app manager adapters that
     * follow.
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
