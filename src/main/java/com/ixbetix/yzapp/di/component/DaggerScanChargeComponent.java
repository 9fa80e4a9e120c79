/*
 * Builds the object graph behind the scan-charge screen. A builder collects the screen's view and
 * the app-wide AppComponent and then creates a component implementation. Its providers pull shared
 * services out of AppComponent, combine them into a ScanChargeModel and a ScanChargePresenter, and
 * hand that presenter to a ScanChargeActivity. Both builder inputs must be supplied before build,
 * and the provider wiring is finished inside the constructor, so inject can be called as soon as
 * build returns. The model and the presenter are each created at most once per built component and
 * are then reused.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.ScanChargeContract;
import com.ixbetix.yzapp.mvp.model.ScanChargeModel;
import com.ixbetix.yzapp.mvp.model.ScanChargeModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ScanChargePresenter;
import com.ixbetix.yzapp.mvp.presenter.ScanChargePresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ScanChargeActivity;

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
public final class DaggerScanChargeComponent {
  private DaggerScanChargeComponent() {
  }

  // The only way in, because the constructor is private. Each call returns a fresh builder, so
  // each built component is a separate graph with its own presenter.
  public static ScanChargeComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ScanChargeComponent.Builder {
    private ScanChargeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ScanChargeContract.View view) {
      // A null view fails here, with a NullPointerException at the call, rather than later in
      // build. Calling this twice keeps only the second view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ScanChargeComponent build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called, so build fails before any provider is wired.
      Preconditions.checkBuilderRequirement(view, ScanChargeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ScanChargeComponentImpl(appComponent, view);
    }
  }

  private static final class ScanChargeComponentImpl implements ScanChargeComponent {
    private final ScanChargeComponentImpl scanChargeComponentImpl = this;

    private Provider<ScanChargeContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Application> applicationProvider;

    private Provider<ScanChargeModel> scanChargeModelProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<ScanChargePresenter> scanChargePresenterProvider;

    private ScanChargeComponentImpl(AppComponent appComponent,
        ScanChargeContract.View viewParam) {

      initialize(appComponent, viewParam);
    }

    /**
     * The order of assignments matters. Each factory captures the provider fields as they are when
     * create runs, so the three model inputs must be assigned before the model factory. Every
     * presenter input must be assigned before the last line. Moving a line down would pass a
     * factory a null provider.
     */
    private void initialize(final AppComponent appComponent, final ScanChargeContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
      this.gsonProvider = new GsonProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      // DoubleCheck keeps the first ScanChargeModel it builds and returns that same object on
      // every later get from this component.
      this.scanChargeModelProvider = DoubleCheck.provider(ScanChargeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The view was already null-checked by the builder. This provider just returns that same
      // instance on every get.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
      this.appManagerProvider = new AppManagerProvider(appComponent);
      // The raw javax.inject.Provider cast is what the unchecked and rawtypes suppressions on the
      // class cover. DoubleCheck makes creation lazy: the presenter and, through it, the model are
      // built on the first get, which happens during injection, not here.
      this.scanChargePresenterProvider = DoubleCheck.provider(ScanChargePresenter_Factory.create((javax.inject.Provider) scanChargeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ScanChargeActivity activity) {
      injectScanChargeActivity(activity);
    }

    private ScanChargeActivity injectScanChargeActivity(ScanChargeActivity instance) {
      // Writes the activity's mPresenter through the base-activity injector. A second injection
      // with the same component hands over the same cached presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, scanChargePresenterProvider.get());
      return instance;
    }

    /**
     * This provider and the five below it call the matching AppComponent method on every get and
     * cache nothing themselves, so whether a service is shared depends on AppComponent.
     * checkNotNullFromComponent throws NullPointerException if that method returns null.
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
