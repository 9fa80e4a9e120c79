/*
 * Builds the objects the image show screen needs and gives its presenter to an ImageShowActivity
 * or an ImageShowFragment. A caller sets the view and AppComponent on a builder, and build()
 * rejects a builder missing either one. Providers wrapping AppComponent accessors feed a model
 * that is created once. That model, the view and four more AppComponent-backed providers feed a
 * presenter that is also created once. Both inject methods draw on that same presenter provider,
 * so an activity and a fragment injected from one component end up holding one presenter.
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
import com.ixbetix.yzapp.mvp.contract.ImageShowContract;
import com.ixbetix.yzapp.mvp.model.ImageShowModel;
import com.ixbetix.yzapp.mvp.model.ImageShowModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.ImageShowPresenter;
import com.ixbetix.yzapp.mvp.presenter.ImageShowPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.ImageShowActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.ImageShowFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerImageShowComponent {
  private DaggerImageShowComponent() {
  }

  /**
   * Returns a new builder on every call; nothing set on one builder carries over to another.
   */
  public static ImageShowComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ImageShowComponent.Builder {
    private AppComponent appComponent;

    private ImageShowContract.View view;

    private Builder() {
    }

    @Override
    public Builder view(ImageShowContract.View view) {
      // Null is rejected immediately with NullPointerException, so the error points at the caller
      // that passed it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ImageShowComponent build() {
      // Runs before any provider exists. A builder whose view or appComponent setter was never
      // called throws IllegalStateException naming that type.
      Preconditions.checkBuilderRequirement(view, ImageShowContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ImageShowComponentImpl(appComponent, view);
    }
  }

  /**
   * All providers live in these fields, set once in initialize; inject calls only read them.
   */
  private static final class ImageShowComponentImpl implements ImageShowComponent {
    private final ImageShowComponentImpl imageShowComponentImpl = this;

    private Provider<ImageShowModel> imageShowModelProvider;

    private Provider<ImageShowContract.View> viewProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<ImageShowPresenter> imageShowPresenterProvider;

    private ImageShowComponentImpl(AppComponent appComponentParam,
        ImageShowContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final ImageShowContract.View viewParam) {
      // These wrappers must be assigned before the model factory below, because create takes the
      // field values as they are at that moment.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Only the first get() runs the model factory; later calls return the kept model.
      this.imageShowModelProvider = DoubleCheck.provider(ImageShowModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Memoized the same way. For example, inject(activity) creates the presenter, and a later
      // inject(fragment) on the same component receives that very object. The raw cast on the
      // model provider needs the unchecked suppression above.
      this.imageShowPresenterProvider = DoubleCheck.provider(ImageShowPresenter_Factory.create((javax.inject.Provider) imageShowModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ImageShowActivity activity) {
      injectImageShowActivity(activity);
    }

    @Override
    public void inject(ImageShowFragment fragment) {
      injectImageShowFragment(fragment);
    }

    private ImageShowActivity injectImageShowActivity(ImageShowActivity instance) {
      // The activity goes through the base activity members injector; the fragment path below uses
      // the base fragment one. Both call the same presenter provider.
      BaseActivity_MembersInjector.injectMPresenter(instance, imageShowPresenterProvider.get());
      return instance;
    }

    private ImageShowFragment injectImageShowFragment(ImageShowFragment instance) {
      // If this is the first inject on the component, the presenter is created here; otherwise the
      // one made for an earlier activity or fragment is reused.
      BaseFragment_MembersInjector.injectMPresenter(instance, imageShowPresenterProvider.get());
      return instance;
    }

    /**
     * Every get() calls the AppComponent accessor again rather than storing its result; any
     * caching is left to AppComponent.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        // Throws NullPointerException if AppComponent returns null, instead of passing null on.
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
        // Only the model factory receives this Gson provider; the presenter factory does not take
        // it.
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
