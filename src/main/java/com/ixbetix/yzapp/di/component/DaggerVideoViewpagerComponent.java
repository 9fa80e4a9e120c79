/*
 * Builds the video pager fragment's presenter with Dagger. The builder collects the fragment's
 * view and the app-wide AppComponent. From them, the implementation sets up a provider chain: the
 * model takes its repository manager, Gson and Application from AppComponent, and the presenter
 * takes that model plus the view, error handler, Application, image loader and app manager. Model
 * and presenter are each built once per component instance, and inject stores the presenter in the
 * fragment's base-class presenter field.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.VideoViewpagerContract;
import com.ixbetix.yzapp.mvp.model.VideoViewpagerModel;
import com.ixbetix.yzapp.mvp.model.VideoViewpagerModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.VideoViewpagerPresenter;
import com.ixbetix.yzapp.mvp.presenter.VideoViewpagerPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.fragment.VideoViewPagerFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The private constructor blocks instantiation, so components are only made through builder().
 */
public final class DaggerVideoViewpagerComponent {
  private DaggerVideoViewpagerComponent() {}

  /**
   * Returns a new builder on each call; view and appComponent must both be set before build().
   */
  public static VideoViewpagerComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements VideoViewpagerComponent.Builder {
    private VideoViewpagerContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(VideoViewpagerContract.View view) {
      // A null view fails here with NullPointerException, at the setter call rather than later at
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
    public VideoViewpagerComponent build() {
      // Throws IllegalStateException if either setter was never called; the setters may be called
      // in either order.
      Preconditions.checkBuilderRequirement(view, VideoViewpagerContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VideoViewpagerComponentImpl(appComponent, view);
    }
  }

  private static final class VideoViewpagerComponentImpl implements VideoViewpagerComponent {
    private final VideoViewpagerComponentImpl videoViewpagerComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Cached: the first get() builds the model, and later calls return that same object for this
     * component's lifetime.
     */
    private Provider<VideoViewpagerModel> videoViewpagerModelProvider;

    private Provider<VideoViewpagerContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Also cached, so every fragment injected through one component instance receives the same
     * presenter and model.
     */
    private Provider<VideoViewpagerPresenter> videoViewpagerPresenterProvider;

    private VideoViewpagerComponentImpl(AppComponent appComponentParam,
        VideoViewpagerContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    private void initialize(final AppComponent appComponentParam,
        final VideoViewpagerContract.View viewParam) {
      // Only lightweight wrappers are made here; AppComponent is not queried until some provider's
      // get() runs.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Must come after the three assignments above, because the factory captures those fields now
      // and would capture null if they were still unset.
      this.videoViewpagerModelProvider = DoubleCheck.provider(VideoViewpagerModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // Lets the already null-checked view be passed where a provider is expected; each get()
      // returns that same view.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Assigned last because it needs the model provider and the other five; the model and the
      // presenter share one Application provider.
      this.videoViewpagerPresenterProvider = DoubleCheck.provider(VideoViewpagerPresenter_Factory.create((javax.inject.Provider) videoViewpagerModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(VideoViewPagerFragment fragment) {
      injectVideoViewPagerFragment(fragment);
    }

    private VideoViewPagerFragment injectVideoViewPagerFragment(VideoViewPagerFragment instance) {
      // The first call builds the model and presenter; later calls reuse them.
      BaseFragment_MembersInjector.injectMPresenter(instance, videoViewpagerPresenterProvider.get());
      return instance;
    }

    /**
     * Each nested provider keeps the AppComponent and forwards get() to one accessor, with no
     * caching of its own.
     */
    private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      RepositoryManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
        // Throws NullPointerException if AppComponent returns null, so a broken app-level binding
        // shows up at the first get().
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
