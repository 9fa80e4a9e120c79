/*
 * Builds the object graph for the scan screens. A builder takes the screen's view plus the
 * app-wide AppComponent. The resulting component assembles a ScanModel and a ScanPresenter from
 * services that AppComponent exposes, and places that presenter in either a ScanActivity or a
 * ScanTextActivity. Because the presenter is cached per component, both activity types injected
 * through one built component receive the very same presenter, talking to the one view given to
 * the builder. Inputs must be set before build, and wiring completes in the constructor.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ScanContract;
import com.ixbetix.yzapp.mvp.model.ScanModel;
import com.ixbetix.yzapp.mvp.model.ScanModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ScanPresenter;
import com.ixbetix.yzapp.mvp.presenter.ScanPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.ScanActivity;
import com.ixbetix.yzapp.mvp.ui.activity.ScanTextActivity;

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
public final class DaggerScanComponent {
  private DaggerScanComponent() {
  }

  // The constructor is private, so this is the entry point. Every call starts a new builder, and
  // every build produces an independent graph with its own cached model and presenter.
  public static ScanComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ScanComponent.Builder {
    private ScanContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ScanContract.View view) {
      // Rejects null immediately with a NullPointerException. Repeated calls simply overwrite the
      // stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ScanComponent build() {
      // If either setter was skipped, build throws IllegalStateException naming that type instead
      // of constructing a half-wired component.
      Preconditions.checkBuilderRequirement(view, ScanContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ScanComponentImpl(appComponent, view);
    }
  }

  private static final class ScanComponentImpl implements ScanComponent {
    private final ScanComponentImpl scanComponentImpl = this;

    private Provider<ScanContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ScanModel> scanModelProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<ScanPresenter> scanPresenterProvider;

    private ScanComponentImpl(AppComponent appComponent, ScanContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    /**
     * Factories read the provider fields at creation time, not at get time. So
     * repositoryManagerProvider, gsonProvider and applicationProvider are assigned before the
     * model factory, and the view, error-handler, image-loader and app-manager providers before
     * the presenter factory. Reordering would leave a factory holding null.
     */
    private void initialize(final AppComponent appComponent, final ScanContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck wraps the factory so only one ScanModel is ever built per component. It is
      // built lazily on the first get.
      this.scanModelProvider = DoubleCheck.provider(ScanModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Hands back the builder's view object unchanged on each get. It is the same view whichever
      // activity is later injected.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The raw cast is covered by the class-level unchecked and rawtypes suppressions. With
      // DoubleCheck, nothing is constructed until the first injection calls get. From then on this
      // provider always yields that first ScanPresenter.
      this.scanPresenterProvider = DoubleCheck.provider(ScanPresenter_Factory.create((javax.inject.Provider) scanModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ScanActivity activity) {
      injectScanActivity(activity);
    }

    /**
     * Second injection target sharing the graph above. It does not create a separate presenter per
     * activity type.
     */
    @Override
    public void inject(ScanTextActivity activity) {
      injectScanTextActivity(activity);
    }

    private ScanActivity injectScanActivity(ScanActivity instance) {
      // Sets mPresenter on the activity from the cached provider. For example, injecting
      // ScanActivity and then ScanTextActivity with one component gives both the same presenter
      // object.
      BaseActivity_MembersInjector.injectMPresenter(instance, scanPresenterProvider.get());
      return instance;
    }

    private ScanTextActivity injectScanTextActivity(ScanTextActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, scanPresenterProvider.get());
      return instance;
    }

    /**
     * Thin adapter: every get calls AppComponent.rxErrorHandler again, with no caching here. A
     * null return makes checkNotNullFromComponent throw NullPointerException. The other
     * AppComponent-backed providers below follow the same pattern for their own service.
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
