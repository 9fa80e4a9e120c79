/*
 * Builds the object graph that supplies a VideoPlayPresenter to VideoPlayActivity,
 * VideoPlayPopActivity and ImageTextActivity. A caller gets a Builder from builder(), sets the
 * view and the shared AppComponent, and calls build(). The component turns each AppComponent
 * service into a Provider and wires one VideoPlayModel from the repository manager, Gson and
 * Application. It then wires one VideoPlayPresenter from that model, the view and the remaining
 * services. Each inject overload stores that presenter in the target's mPresenter field through
 * the injector of the base class the target uses.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseVideoViewActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.VideoPlayContract;
import com.ixbetix.yzapp.mvp.model.VideoPlayModel;
import com.ixbetix.yzapp.mvp.model.VideoPlayModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.VideoPlayPresenter;
import com.ixbetix.yzapp.mvp.presenter.VideoPlayPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.video.ImageTextActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.VideoPlayActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.VideoPlayPopActivity;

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
public final class DaggerVideoPlayComponent {
  // Private, so the only entry point is the static builder(); the outer class has no state.
  private DaggerVideoPlayComponent() {
  }

  public static VideoPlayComponent.Builder builder() {
    return new Builder();
  }

  // Collects the view and the AppComponent. Each setter throws NullPointerException on null, and
  // calling it again replaces the value. build() throws IllegalStateException if either was never
  // set, so both are required and may be set in any order.
  private static final class Builder implements VideoPlayComponent.Builder {
    private VideoPlayContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(VideoPlayContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VideoPlayComponent build() {
      Preconditions.checkBuilderRequirement(view, VideoPlayContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new component per build() means a new model and presenter; nothing is shared with
      // earlier builds.
      return new VideoPlayComponentImpl(appComponent, view);
    }
  }

  // Adapts AppComponent.repositoryManager() to a Provider. It queries the AppComponent on every
  // get() without caching, and a null return is turned into a NullPointerException.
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

  // Same adapter for gson(), uncached, with null rejected.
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

  // Same adapter for application(), shared by both the model and the presenter factories.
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

  // Holds one build's providers. The model and presenter sit behind DoubleCheck, so each is built
  // on first request and then reused, and all three inject overloads on one component receive the
  // same VideoPlayPresenter.
  private static final class VideoPlayComponentImpl implements VideoPlayComponent {
    private final VideoPlayComponentImpl videoPlayComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<VideoPlayModel> videoPlayModelProvider;

    private Provider<VideoPlayContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<VideoPlayPresenter> videoPlayPresenterProvider;

    private VideoPlayComponentImpl(AppComponent appComponentParam,
        VideoPlayContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Assignment order is required because each factory stores the provider values handed to it at
     * this point. The services are assigned before the model, and the model, view and services
     * before the presenter. Swapping lines would store a null provider that fails only when the
     * presenter or model is first requested.
     */
    private void initialize(final AppComponent appComponentParam,
        final VideoPlayContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.videoPlayModelProvider = DoubleCheck.provider(VideoPlayModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The presenter is tied to this builder-supplied view, not to whichever activity is later
      // passed to inject().
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw javax.inject.Provider cast on the model provider is covered by the class-level
      // rawtypes and unchecked suppression.
      this.videoPlayPresenterProvider = DoubleCheck.provider(VideoPlayPresenter_Factory.create((javax.inject.Provider) videoPlayModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(VideoPlayActivity target) {
      injectVideoPlayActivity(target);
    }

    @Override
    public void inject(VideoPlayPopActivity target) {
      injectVideoPlayPopActivity(target);
    }

    @Override
    public void inject(ImageTextActivity target) {
      injectImageTextActivity(target);
    }

    /**
     * VideoPlayActivity takes its presenter through BaseVideoViewActivity_MembersInjector, unlike
     * the other two targets, which use BaseActivity_MembersInjector. Changing that activity's base
     * class means changing which injector sets the field.
     */
    private VideoPlayActivity injectVideoPlayActivity(VideoPlayActivity instance) {
      BaseVideoViewActivity_MembersInjector.injectMPresenter(instance, videoPlayPresenterProvider.get());
      return instance;
    }

    /**
     * The first of these injections to run creates the presenter. If VideoPlayActivity was
     * injected earlier on this component, this call hands out that existing instance.
     */
    private VideoPlayPopActivity injectVideoPlayPopActivity(VideoPlayPopActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, videoPlayPresenterProvider.get());
      return instance;
    }

    private ImageTextActivity injectImageTextActivity(ImageTextActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, videoPlayPresenterProvider.get());
      return instance;
    }
  }
}
