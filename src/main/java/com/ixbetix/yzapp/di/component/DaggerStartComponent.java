/*
 * Builds the object graph that hands one StartPresenter to StartActivity, GuideActivity and
 * GuideFragment. A builder implementing StartComponent.Builder collects the view instance itself
 * and the app-wide AppComponent. AppComponent services are read through small adapter providers.
 * The model and presenter are double-checked, so one component instance creates each at most once,
 * on the first inject. Any targets injected through the same component therefore share both the
 * presenter and the view given to the builder.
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
import com.ixbetix.yzapp.mvp.contract.StartContract;
import com.ixbetix.yzapp.mvp.model.StartModel;
import com.ixbetix.yzapp.mvp.model.StartModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.StartPresenter;
import com.ixbetix.yzapp.mvp.presenter.StartPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.GuideActivity;
import com.ixbetix.yzapp.mvp.ui.activity.StartActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.GuideFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStartComponent {
    private DaggerStartComponent() {
    }

    /**
     * The concrete builder stays private, so callers work only through the StartComponent.Builder
     * interface. view and appComponent must both be set before build().
     */
    public static StartComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements StartComponent.Builder {
        private StartContract.View view;

        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public Builder view(StartContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public StartComponent build() {
            Preconditions.checkBuilderRequirement(view, StartContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new StartComponentImpl(appComponent, view);
        }
    }

    private static final class StartComponentImpl implements StartComponent {
        private final StartComponentImpl startComponentImpl = this;

        private Provider<StartContract.View> viewProvider;

        /**
         * Every inject method reads this provider. Because it is double-checked, it returns the
         * same presenter for the lifetime of this component.
         */
        private Provider<StartPresenter> startPresenterProvider;

        private Provider<IRepositoryManager> repositoryManagerProvider;

        private Provider<Gson> gsonProvider;

        private Provider<Application> applicationProvider;

        private Provider<StartModel> startModelProvider;

        private Provider<RxErrorHandler> rxErrorHandlerProvider;

        private Provider<ImageLoader> imageLoaderProvider;

        private Provider<AppManager> appManagerProvider;

        private StartComponentImpl(AppComponent appComponent, StartContract.View view) {

            initialize(appComponent, view);
        }

        /**
         * Order matters because each factory's create captures the providers passed in at that
         * moment. The adapter providers must be assigned before the model factory is created. The
         * model, view and service providers must all be assigned before the presenter factory is
         * created, or a null provider would be captured and fail only on first injection.
         */
        private void initialize(final AppComponent appComponent,
                                final StartContract.View view) {
            this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
            this.gsonProvider = new GsonProvider(appComponent);
            this.applicationProvider = new ApplicationProvider(appComponent);
            // The model is built from the repository manager, Gson and Application. There is no
            // module step in between, so this concrete provider goes straight to the presenter.
            this.startModelProvider = DoubleCheck.provider(StartModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
            // InstanceFactory returns the exact view object from the builder on every get(). No
            // wrapper or cache is needed, because the instance already exists.
            this.viewProvider = InstanceFactory.create(view);
            this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
            this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
            this.appManagerProvider = new AppManagerProvider(appComponent);
            // The model provider is bound as its concrete type; the raw cast lets it serve the contract's Model
            this.startPresenterProvider = DoubleCheck.provider(StartPresenter_Factory.create((javax.inject.Provider) startModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        }

        @Override
        public void inject(StartActivity activity) {
            injectStartActivity(activity);
        }

        @Override
        public void inject(GuideActivity activity) {
            injectGuideActivity(activity);
        }

        @Override
        public void inject(GuideFragment fragment) {
            injectGuideFragment(fragment);
        }

        /**
         * The first call creates the presenter, which also builds the model.
         * BaseActivity_MembersInjector then stores it in mPresenter.
         */
        private StartActivity injectStartActivity(StartActivity instance) {
            BaseActivity_MembersInjector.injectMPresenter(instance, startPresenterProvider.get());
            return instance;
        }

        /**
         * GuideActivity receives the same StartPresenter type, and through this component the very
         * same instance as StartActivity.
         */
        private GuideActivity injectGuideActivity(GuideActivity instance) {
            BaseActivity_MembersInjector.injectMPresenter(instance, startPresenterProvider.get());
            return instance;
        }

        /**
         * The fragment path uses BaseFragment_MembersInjector, but it reads the same cached
         * presenter as both activities.
         */
        private GuideFragment injectGuideFragment(GuideFragment instance) {
            BaseFragment_MembersInjector.injectMPresenter(instance, startPresenterProvider.get());
            return instance;
        }

        /**
         * This adapter calls AppComponent.repositoryManager() on every get() and keeps nothing
         * itself. A null return throws NullPointerException before it can reach the model. The
         * remaining adapters below repeat the pattern for Gson, Application, the error handler,
         * the image loader and the app manager.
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
