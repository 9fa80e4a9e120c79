/*
 * Builds the object graph that supplies SquareTopicActivity with its presenter. A builder collects
 * a SquareTopicModule and the app-wide AppComponent. The resulting component wires a presenter
 * from a model, a view and shared app services. Services held by AppComponent (repository manager,
 * Gson, Application, error handler, image loader, app manager) are read through small adapter
 * providers. The model, contract model, view and presenter are wrapped in DoubleCheck, so each is
 * created at most once per component instance, on first use. Nothing is constructed until inject
 * is first called.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.SquareTopicModule;
import com.ixbetix.yzapp.di.module.SquareTopicModule_ProvideSquareTopicModelFactory;
import com.ixbetix.yzapp.di.module.SquareTopicModule_ProvideSquareTopicViewFactory;
import com.ixbetix.yzapp.mvp.contract.SquareTopicContract;
import com.ixbetix.yzapp.mvp.model.SquareTopicModel;
import com.ixbetix.yzapp.mvp.model.SquareTopicModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.SquareTopicPresenter;
import com.ixbetix.yzapp.mvp.presenter.SquareTopicPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.video.SquareTopicActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSquareTopicComponent {
    private DaggerSquareTopicComponent() {
    }

    /**
     * Each call returns a fresh builder with nothing set. Both setters must be called before
     * build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private SquareTopicModule squareTopicModule;

        private Builder() {
        }

        /**
         * A null module throws NullPointerException here rather than in build(). Calling the
         * setter again replaces the earlier module.
         */
        public Builder squareTopicModule(SquareTopicModule squareTopicModule) {
            this.squareTopicModule = Preconditions.checkNotNull(squareTopicModule);
            return this;
        }

        /**
         * As with the module, null fails at once, and a second call overwrites the first value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * If either setter was skipped, checkBuilderRequirement throws IllegalStateException
         * naming the missing class. Each successful call creates an independent component with its
         * own cached model, view and presenter, so two builds never share a presenter.
         */
        public SquareTopicComponent build() {
            Preconditions.checkBuilderRequirement(squareTopicModule, SquareTopicModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new SquareTopicComponentImpl(squareTopicModule, appComponent);
        }
    }

    private static final class SquareTopicComponentImpl implements SquareTopicComponent {
        private final SquareTopicComponentImpl squareTopicComponentImpl = this;

        private Provider<SquareTopicModel> squareTopicModelProvider;

        private Provider<SquareTopicContract.Model> provideSquareTopicModelProvider;

        private Provider<SquareTopicContract.View> provideSquareTopicViewProvider;

        /**
         * This provider is the only one inject reads. Its DoubleCheck wrapper keeps the single
         * presenter that this component hands out.
         */
        private Provider<SquareTopicPresenter> squareTopicPresenterProvider;

        private Provider<IRepositoryManager> repositoryManagerProvider;

        private Provider<Gson> gsonProvider;

        private Provider<Application> applicationProvider;

        private Provider<RxErrorHandler> rxErrorHandlerProvider;

        private Provider<ImageLoader> imageLoaderProvider;

        private Provider<AppManager> appManagerProvider;

        private SquareTopicComponentImpl(SquareTopicModule squareTopicModule, AppComponent appComponent) {

            initialize(squareTopicModule, appComponent);
        }

        /**
         * Order matters here because each factory's create captures the provider objects it is
         * given at that moment. Every provider field must therefore be assigned before a later
         * line passes it on. For example, moving the model line above the repository line would
         * hand the model factory a null provider, and that null would only fail when the presenter
         * is first requested.
         */
        private void initialize(final SquareTopicModule squareTopicModule,
                                final AppComponent appComponent) {
            this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
            this.gsonProvider = new GsonProvider(appComponent);
            this.applicationProvider = new ApplicationProvider(appComponent);
            // The concrete model depends on the repository manager, Gson and the Application, all
            // of which are fetched from AppComponent.
            this.squareTopicModelProvider = DoubleCheck.provider(SquareTopicModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
            // The module method adapts the concrete model to the contract Model type. Because it
            // is double-checked, the module method runs at most once per component and reuses the
            // single cached model.
            this.provideSquareTopicModelProvider = DoubleCheck.provider(SquareTopicModule_ProvideSquareTopicModelFactory.create(squareTopicModule, squareTopicModelProvider));
            // The view comes from the module's provide method, not from the builder. That method
            // is likewise called at most once per component.
            this.provideSquareTopicViewProvider = DoubleCheck.provider(SquareTopicModule_ProvideSquareTopicViewFactory.create(squareTopicModule));
            this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
            this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
            this.appManagerProvider = new AppManagerProvider(appComponent);
            // The presenter receives the contract model and view plus four app services. It shares
            // applicationProvider with the model.
            this.squareTopicPresenterProvider = DoubleCheck.provider(SquareTopicPresenter_Factory.create(provideSquareTopicModelProvider, provideSquareTopicViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        }

        @Override
        public void inject(SquareTopicActivity activity) {
            injectSquareTopicActivity(activity);
        }

        /**
         * The first injection forces creation of the presenter, and with it the model and view.
         * BaseActivity_MembersInjector then stores the presenter in the activity's mPresenter
         * field. Any later activity injected through the same component receives that same
         * presenter.
         */
        private SquareTopicActivity injectSquareTopicActivity(SquareTopicActivity instance) {
            BaseActivity_MembersInjector.injectMPresenter(instance, squareTopicPresenterProvider.get());
            return instance;
        }

        /**
         * This adapter calls repositoryManager() on AppComponent for every get() and caches
         * nothing itself. A null return throws NullPointerException instead of being injected. The
         * five adapters below follow the same pattern, each for another AppComponent method.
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
