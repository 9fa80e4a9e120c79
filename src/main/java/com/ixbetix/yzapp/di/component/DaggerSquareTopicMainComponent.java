/*
 * Builds the object graph that gives SquareTopicMainActivity and SquareTopicMainFragment their
 * presenter. A builder takes a SquareTopicMainModule and the app-wide AppComponent. The component
 * then chains providers: AppComponent services feed a concrete model, the module adapts it to the
 * contract Model and supplies the view, and both feed the presenter. The model, view and presenter
 * providers are wrapped in DoubleCheck, so one component instance creates each at most once. As a
 * result, an activity and a fragment injected through the same component share one presenter.
 * Nothing is constructed until the first inject call.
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
import com.ixbetix.yzapp.di.module.SquareTopicMainModule;
import com.ixbetix.yzapp.di.module.SquareTopicMainModule_ProvideSquareTopicMainModelFactory;
import com.ixbetix.yzapp.di.module.SquareTopicMainModule_ProvideSquareTopicMainViewFactory;
import com.ixbetix.yzapp.mvp.contract.SquareTopicMainContract;
import com.ixbetix.yzapp.mvp.model.SquareTopicMainModel;
import com.ixbetix.yzapp.mvp.model.SquareTopicMainModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.SquareTopicMainPresenter;
import com.ixbetix.yzapp.mvp.presenter.SquareTopicMainPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.video.SquareTopicMainActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.SquareTopicMainFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSquareTopicMainComponent {
    private DaggerSquareTopicMainComponent() {
    }

    /**
     * A new builder starts empty. Both the module and the AppComponent must be set before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private SquareTopicMainModule squareTopicMainModule;

        private Builder() {
        }

        /**
         * Null is rejected immediately with NullPointerException. Repeating the call replaces the
         * stored module.
         */
        public Builder squareTopicMainModule(SquareTopicMainModule squareTopicMainModule) {
            this.squareTopicMainModule = Preconditions.checkNotNull(squareTopicMainModule);
            return this;
        }

        /**
         * Same rules as the module setter: null throws at once, and a later call overwrites the
         * earlier value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A missing module or AppComponent makes checkBuilderRequirement throw
         * IllegalStateException. Every successful call returns a separate component, so presenters
         * are shared only among targets injected through the same built component.
         */
        public SquareTopicMainComponent build() {
            Preconditions.checkBuilderRequirement(squareTopicMainModule, SquareTopicMainModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SquareTopicMainComponentImpl(squareTopicMainModule, appComponent);
        }
    }

    private static final class SquareTopicMainComponentImpl implements SquareTopicMainComponent {
        private final SquareTopicMainComponentImpl squareTopicMainComponentImpl = this;

        private Provider<SquareTopicMainModel> squareTopicMainModelProvider;

        private Provider<SquareTopicMainContract.Model> provideSquareTopicMainModelProvider;

        private Provider<SquareTopicMainContract.View> provideSquareTopicMainViewProvider;

        /**
         * Both inject paths read this provider. Being double-checked, it holds the one presenter
         * for this component.
         */
        private Provider<SquareTopicMainPresenter> squareTopicMainPresenterProvider;

        private Provider<IRepositoryManager> repositoryManagerProvider;

        private Provider<Gson> gsonProvider;

        private Provider<Application> applicationProvider;

        private Provider<RxErrorHandler> rxErrorHandlerProvider;

        private Provider<ImageLoader> imageLoaderProvider;

        private Provider<AppManager> appManagerProvider;

        private SquareTopicMainComponentImpl(SquareTopicMainModule squareTopicMainModule, AppComponent appComponent) {

            initialize(squareTopicMainModule, appComponent);
        }

        /**
         * Assignment order is required because factory create calls capture the provider
         * references passed in. The repository, Gson and Application adapters must exist before
         * the model factory is built. Both the model and view providers must exist before the
         * presenter factory is built. Otherwise a null provider would be captured and fail later,
         * inside get().
         */
        private void initialize(final SquareTopicMainModule squareTopicMainModule,
                                final AppComponent appComponent) {
            this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
            this.gsonProvider = new GsonProvider(appComponent);
            this.applicationProvider = new ApplicationProvider(appComponent);
            this.squareTopicMainModelProvider = DoubleCheck.provider(SquareTopicMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
            // The module converts the cached concrete model into the contract Model. Since this
            // provider is also double-checked, the module method runs at most once per component.
            this.provideSquareTopicMainModelProvider = DoubleCheck.provider(SquareTopicMainModule_ProvideSquareTopicMainModelFactory.create(squareTopicMainModule, squareTopicMainModelProvider));
            // The view is produced by the module rather than passed to the builder. The module
            // method is called at most once here, so the activity and fragment paths receive the
            // same view object.
            this.provideSquareTopicMainViewProvider = DoubleCheck.provider(SquareTopicMainModule_ProvideSquareTopicMainViewFactory.create(squareTopicMainModule));
            this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
            this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
            this.appManagerProvider = new AppManagerProvider(appComponent);
            // The presenter is assembled from the contract model and view plus the error handler,
            // Application, image loader and app manager. applicationProvider is the same adapter
            // the model uses.
            this.squareTopicMainPresenterProvider = DoubleCheck.provider(SquareTopicMainPresenter_Factory.create(provideSquareTopicMainModelProvider, provideSquareTopicMainViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        }

        @Override
        public void inject(SquareTopicMainActivity activity) {
            // Activities and fragments are separate overloads because they are filled through
            // different members injectors.
            injectSquareTopicMainActivity(activity);
        }

        @Override
        public void inject(SquareTopicMainFragment fragment) {
            injectSquareTopicMainFragment(fragment);
        }

        /**
         * Calling get() here creates the presenter on first use, which in turn builds the model
         * and view. BaseActivity_MembersInjector then writes the result into the activity's
         * mPresenter field.
         */
        private SquareTopicMainActivity injectSquareTopicMainActivity(SquareTopicMainActivity instance) {
            BaseActivity_MembersInjector.injectMPresenter(instance, squareTopicMainPresenterProvider.get());
            return instance;
        }

        /**
         * The fragment receives the presenter through BaseFragment_MembersInjector. If the
         * activity was injected first through this component, the fragment gets the very same
         * presenter instance, and the reverse also holds.
         */
        private SquareTopicMainFragment injectSquareTopicMainFragment(SquareTopicMainFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, squareTopicMainPresenterProvider.get());
            return instance;
        }

        /**
         * This adapter forwards to AppComponent.repositoryManager() on every get() without
         * caching. A null result raises NullPointerException rather than reaching the model. The
         * following adapters do the same for Gson, Application, the error handler, the image
         * loader and the app manager.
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
