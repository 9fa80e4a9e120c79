/*
 * Wires a SecretCreateCoinActivity to its presenter. A caller takes a Builder from builder(),
 * gives it the view and the shared AppComponent, then calls build(). The resulting component
 * chains providers that read from AppComponent into a cached model and a cached presenter.
 * inject() then stores that presenter on the activity. Nothing is read from AppComponent until the
 * presenter is first requested, and one component instance yields one model and one presenter for
 * its whole life.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.SecretCreateCoinContract;
import com.ixbetix.yzapp.mvp.model.SecretCreateCoinModel;
import com.ixbetix.yzapp.mvp.model.SecretCreateCoinModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.SecretCreateCoinPresenter;
import com.ixbetix.yzapp.mvp.presenter.SecretCreateCoinPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.secretcoin.SecretCreateCoinActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Cannot be instantiated because the constructor is private, so builder() is the only way in.
 */
public final class DaggerSecretCreateCoinComponent {

  private DaggerSecretCreateCoinComponent() {}

  public static SecretCreateCoinComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two required inputs. The setters may be called in any order, and each throws
   * NullPointerException at once on a null argument, so a value can only be missing at build time
   * if its setter was never called.
   */
  private static final class Builder implements SecretCreateCoinComponent.Builder {

    private AppComponent appComponent;

    private SecretCreateCoinContract.View view;

    @Override
    public Builder view(SecretCreateCoinContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SecretCreateCoinComponent build() {
      // Each check throws IllegalStateException naming the missing type. For example,
      // builder().view(v).build() fails on AppComponent because appComponent is still null.
      Preconditions.checkBuilderRequirement(view, SecretCreateCoinContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SecretCreateCoinComponentImpl(appComponent, view);
    }
  }

  private static final class SecretCreateCoinComponentImpl implements SecretCreateCoinComponent {

    private final SecretCreateCoinComponentImpl secretCreateCoinComponentImpl =
        this;

    /**
     * Assigned once in initialize and never replaced, so every inject() through this component
     * uses the same provider chain.
     */
    private Provider<SecretCreateCoinModel> secretCreateCoinModelProvider;
    private Provider<SecretCreateCoinContract.View> viewProvider;
    private Provider<SecretCreateCoinPresenter> secretCreateCoinPresenterProvider;

    private SecretCreateCoinComponentImpl(AppComponent appComponent,
        SecretCreateCoinContract.View viewParam) {

      initialize(appComponent,viewParam);
    

    }

    private void initialize(final AppComponent appComponent,
        final SecretCreateCoinContract.View viewParam) {
      // DoubleCheck memoizes the factory, so the model is built at most once per component, on the
      // first get(). The three AppComponent-backed providers are queried only then, not here.
      this.secretCreateCoinModelProvider =
          DoubleCheck.provider(
              SecretCreateCoinModel_Factory.create(
                  new RepositoryManagerProvider(appComponent),
                  new GsonProvider(appComponent),
                  new ApplicationProvider(appComponent)
              )
          );
      // Wraps the already null-checked view so it can be passed wherever a provider is expected;
      // get() returns that same view every time.
      this.viewProvider = InstanceFactory.create(viewParam);
      // Must follow the model and view assignments, because the presenter factory captures those
      // provider references now; reversing the order would hand it null fields. Caching makes the
      // presenter a single shared instance for this component.
      this.secretCreateCoinPresenterProvider =
          DoubleCheck.provider(
              SecretCreateCoinPresenter_Factory.create(
                  (javax.inject.Provider) secretCreateCoinModelProvider,
                  viewProvider,
                  new RxErrorHandlerProvider(appComponent),
                  new ApplicationProvider(appComponent),new ImageLoaderProvider(appComponent),
                  new AppManagerProvider(appComponent)
              )
          );
    }



    /**
     * Fetches the cached presenter and assigns it to the activity's presenter field. Injecting two
     * activities through one component gives both the same presenter object.
     */
    private SecretCreateCoinActivity injectSecretCreateCoinActivity(
        SecretCreateCoinActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(
          instance,secretCreateCoinPresenterProvider.get()
      );
      return instance;
    }

    @Override
    public void inject(SecretCreateCoinActivity activity) {
      injectSecretCreateCoinActivity(activity);
    }

    /**
     * Forwards get() to one AppComponent accessor without caching. checkNotNullFromComponent turns
     * a null result into a NullPointerException at lookup time instead of letting null reach the
     * model.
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
     * initialize creates two separate instances, one for the model and one for the presenter, and
     * both delegate to the same appComponent.application() accessor.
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

    /**
     * Like the other adapters, it keeps only the AppComponent reference, so constructing it costs
     * nothing until the presenter factory asks for a value.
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
