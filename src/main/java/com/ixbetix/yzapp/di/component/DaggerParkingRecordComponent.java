/*
 * Builds the object graph that supplies a ParkingRecordPresenter to ParkingRecordActivity and
 * ParkingRecordFragment. A caller gets a Builder from builder(), gives it the screen's view and
 * the application-wide AppComponent, and calls build(). The component's inject methods then fill
 * each target's presenter field. Services such as the repository manager, Gson, Application, error
 * handler, image loader and app manager are read from AppComponent when needed. The model and
 * presenter are created once per component and reused on every inject call made on that component.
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
import com.ixbetix.yzapp.mvp.contract.ParkingRecordContract;
import com.ixbetix.yzapp.mvp.model.ParkingRecordModel;
import com.ixbetix.yzapp.mvp.model.ParkingRecordModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ParkingRecordPresenter;
import com.ixbetix.yzapp.mvp.presenter.ParkingRecordPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingRecordActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.ParkingRecordFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerParkingRecordComponent {
  // Private, so builder() is the only entry point and this holder class is never instantiated.
  private DaggerParkingRecordComponent() {
  }

  public static ParkingRecordComponent.Builder builder() {
    return new Builder();
  }

  // The setters may be called in any order, but both must receive a non-null value before build().
  private static final class Builder implements ParkingRecordComponent.Builder {
    private AppComponent appComponent;

    private ParkingRecordContract.View view;

    @Override
    public Builder view(ParkingRecordContract.View view) {
      // Rejects null at once with NullPointerException, so a missing view fails at the call site
      // rather than during injection.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ParkingRecordComponent build() {
      // Throws IllegalStateException naming the type if view() or appComponent() was never called;
      // neither has a default.
      Preconditions.checkBuilderRequirement(view, ParkingRecordContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ParkingRecordComponentImpl(appComponent, view);
    }
  }

  // Holds the provider chain for one screen. Each build() makes a new instance, so two builds
  // yield two independent presenters.
  private static final class ParkingRecordComponentImpl implements ParkingRecordComponent {
    private final ParkingRecordComponentImpl parkingRecordComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ParkingRecordModel> parkingRecordModelProvider;

    private Provider<ParkingRecordContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ParkingRecordPresenter> parkingRecordPresenterProvider;

    private ParkingRecordComponentImpl(AppComponent appComponentParam,
        ParkingRecordContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Order matters: each factory receives the provider fields' values at this moment. Moving the
     * model line below the presenter line would hand the presenter factory a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ParkingRecordContract.View viewParam) {
      // These wrappers store only the AppComponent reference and call its accessor on each get(),
      // so nothing is fetched yet.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck memoizes: the first get() builds the model under a lock, and every later get()
      // returns that same instance.
      this.parkingRecordModelProvider = DoubleCheck.provider(ParkingRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the given view, so the presenter receives exactly the object that was passed to the
      // builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter is also memoized, so an activity and a fragment injected from the same
      // component share one presenter and one model.
      this.parkingRecordPresenterProvider = DoubleCheck.provider(ParkingRecordPresenter_Factory.create((javax.inject.Provider) parkingRecordModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ParkingRecordActivity activity) {
      injectParkingRecordActivity(activity);
    }

    @Override
    public void inject(ParkingRecordFragment fragment) {
      injectParkingRecordFragment(fragment);
    }

    /**
     * This get() is where the presenter and the model are first constructed, and with them the
     * first AppComponent accessor calls.
     */
    private ParkingRecordActivity injectParkingRecordActivity(ParkingRecordActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, parkingRecordPresenterProvider.get());
      return instance;
    }

    private ParkingRecordFragment injectParkingRecordFragment(ParkingRecordFragment instance) {
      // Returns the same presenter instance as the activity path if that path already ran on this
      // component.
      BaseFragment_MembersInjector.injectMPresenter(instance, parkingRecordPresenterProvider.get());
      return instance;
    }

    /**
     * Goes back to AppComponent on every get() instead of caching. checkNotNullFromComponent
     * throws NullPointerException if the accessor returns null.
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
     * Passed only to the model factory; the presenter does not receive Gson directly.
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
     * This single wrapper goes to both the model and presenter factories, so both hold the
     * Application from the same AppComponent.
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

    /**
     * Like the other wrappers, it defers to AppComponent on every get() and fails if that returns
     * null.
     */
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
     * Feeds only the presenter; the model factory never receives the app manager.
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
