/*
 * Wires the comment-details screen. A builder takes one comment view and the AppComponent. The
 * component it builds constructs a model from the repository manager, Gson and Application, then a
 * presenter from that model, the view and further AppComponent services. Model and presenter are
 * each created once per component, on first injection, so the activity and the fragment injected
 * through one component share that presenter.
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
import com.ixbetix.yzapp.mvp.contract.DetailsCommentContract;
import com.ixbetix.yzapp.mvp.model.DetailsCommentModel;
import com.ixbetix.yzapp.mvp.model.DetailsCommentModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.DetailsCommentPresenter;
import com.ixbetix.yzapp.mvp.presenter.DetailsCommentPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.shop.DetailsCommentActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.DetailsCommentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDetailsCommentComponent {
  private DaggerDetailsCommentComponent() {}

  /**
   * Each call returns an independent builder; components from separate builders share no model or
   * presenter.
   */
  public static DetailsCommentComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements DetailsCommentComponent.Builder {
    private DetailsCommentContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(DetailsCommentContract.View view) {
      // A null view fails here with NullPointerException instead of being stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DetailsCommentComponent build() {
      // A setter that was never called is reported by naming the missing type. Nothing has been
      // constructed when either exception is thrown.
      if (view == null) {
        throw new IllegalStateException(DetailsCommentContract.View.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DetailsCommentComponentImpl(appComponent, view);
    }
  }

  private static final class DetailsCommentComponentImpl implements DetailsCommentComponent {
    private Provider<DetailsCommentModel> detailsCommentModelProvider;

    private Provider<DetailsCommentContract.View> viewProvider;

    private Provider<DetailsCommentPresenter> detailsCommentPresenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final DetailsCommentComponentImpl detailsCommentComponentImpl = this;

    private DetailsCommentComponentImpl(AppComponent appComponentParam, DetailsCommentContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Suppressed warnings cover the raw provider cast used for the presenter factory below. This
     * method only assigns providers; object creation waits for the first inject call.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AppComponent appComponentParam, final DetailsCommentContract.View viewParam) {

      // These three adapters must exist before the model factory, which keeps the references
      // passed to it; reordering would hand it nulls.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

      this.gsonProvider = new GsonProvider(appComponentParam);

      this.applicationProvider = new ApplicationProvider(appComponentParam);

      // Cached: the first get() builds the model, and later calls return that instance.
      this.detailsCommentModelProvider = DoubleCheck.provider(DetailsCommentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

      // Always yields exactly the view given to the builder.
      this.viewProvider = InstanceFactory.create(viewParam);

      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

      // Last service provider assigned before the presenter factory, which captures all six
      // providers at creation.
      this.appManagerProvider = new AppManagerProvider(appComponentParam);

      // The model provider is typed to the concrete model; the factory expects the contract type.
      this.detailsCommentPresenterProvider = DoubleCheck.provider(DetailsCommentPresenter_Factory.create((javax.inject.Provider) detailsCommentModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Both overloads draw from the same cached presenter provider. Injecting
     * DetailsCommentActivity and then DetailsCommentFragment through one component hands both the
     * presenter built on the first call.
     */
    @Override
    public void inject(DetailsCommentActivity activity) {
      injectDetailsCommentActivity(activity);
    }

    @Override
    public void inject(DetailsCommentFragment fragment) {
      injectDetailsCommentFragment(fragment);
    }

    /**
     * Sets the presenter field declared in the activity base class. inject() discards the returned
     * instance.
     */
    private DetailsCommentActivity injectDetailsCommentActivity(DetailsCommentActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, detailsCommentPresenterProvider.get());
      return instance;
    }

    /**
     * Uses the fragment base class injector with the same cached presenter.
     */
    private DetailsCommentFragment injectDetailsCommentFragment(DetailsCommentFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, detailsCommentPresenterProvider.get());
      return instance;
    }

    /**
     * Adapters like this forward each get() to AppComponent without caching.
     * checkNotNullFromComponent throws NullPointerException when AppComponent returns null, so
     * that failure surfaces at first injection.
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
