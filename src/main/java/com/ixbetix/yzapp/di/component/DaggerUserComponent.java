/*
 * Builds the object graph that supplies a UserPresenter to four screens: UserFragment,
 * UserActivity, UserVideoActivity and SettingsActivity. A caller gets a Builder from builder(),
 * supplies the view and the shared AppComponent, and calls build(). The component turns each
 * AppComponent service into a Provider, wires one UserModel from the repository manager, Gson and
 * Application, and then one UserPresenter from that model, the view and the other services. Each
 * inject overload writes that presenter into the target's mPresenter field through the matching
 * base-class injector.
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
import com.ixbetix.yzapp.mvp.contract.UserContract;
import com.ixbetix.yzapp.mvp.model.UserModel;
import com.ixbetix.yzapp.mvp.model.UserModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.UserPresenter;
import com.ixbetix.yzapp.mvp.presenter.UserPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.SettingsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.UserActivity;
import com.ixbetix.yzapp.mvp.ui.activity.UserVideoActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.UserFragment;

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
public final class DaggerUserComponent {
  // Private, so the type can only be reached through the static builder(); it holds no state.
  private DaggerUserComponent() {
  }

  public static UserComponent.Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs. Each setter throws NullPointerException on null, and a
  // repeated call overwrites the earlier value. build() throws IllegalStateException if either
  // value was never set, so both setters must be called, in any order.
  private static final class Builder implements UserComponent.Builder {
    private UserContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(UserContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UserComponent build() {
      Preconditions.checkBuilderRequirement(view, UserContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() produces an independent component with its own model and presenter.
      return new UserComponentImpl(appComponent, view);
    }
  }

  // Adapts AppComponent.repositoryManager() to a Provider. It calls the AppComponent on every
  // get() with no caching, and turns a null return into a NullPointerException.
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

  // Same adapter for gson(), with no caching and with null rejected.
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

  // Same adapter for application(); both the model factory and the presenter factory share this
  // provider.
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

  // Holds one build's providers. The model and presenter are wrapped in DoubleCheck, so each is
  // created once, on first request, and reused. All four inject overloads on the same component
  // therefore share a single UserPresenter.
  private static final class UserComponentImpl implements UserComponent {
    private final UserComponentImpl userComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<UserModel> userModelProvider;

    private Provider<UserContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<UserPresenter> userPresenterProvider;

    private UserComponentImpl(AppComponent appComponentParam, UserContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    /**
     * Each factory keeps the provider references it receives, so a provider must be assigned
     * before any line that passes it on. The three services come first, then the model, then the
     * view and the remaining services, then the presenter. Reordering would give a factory a null
     * provider, and the failure would show up only at first get().
     */
    private void initialize(final AppComponent appComponentParam,
        final UserContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.userModelProvider = DoubleCheck.provider(UserModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The view is fixed here from the builder argument. The presenter talks to that view even
      // when inject() is called on a different target, for example a SettingsActivity injected
      // through a component built with a UserFragment as its view.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The model provider is passed as a raw javax.inject.Provider; the class-level rawtypes and
      // unchecked suppression covers this cast.
      this.userPresenterProvider = DoubleCheck.provider(UserPresenter_Factory.create((javax.inject.Provider) userModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(UserFragment fragment) {
      injectUserFragment(fragment);
    }

    @Override
    public void inject(UserActivity userActivity) {
      injectUserActivity(userActivity);
    }

    @Override
    public void inject(UserVideoActivity userVideoActivity) {
      injectUserVideoActivity(userVideoActivity);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    /**
     * A fragment receives its presenter through BaseFragment_MembersInjector, while the three
     * activity targets below go through BaseActivity_MembersInjector.
     */
    private UserFragment injectUserFragment(UserFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
      return instance;
    }

    /**
     * The first injection on this component creates the presenter. For example, injecting
     * UserActivity and then UserVideoActivity on the same component gives both the same instance.
     */
    private UserActivity injectUserActivity(UserActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
      return instance;
    }

    private UserVideoActivity injectUserVideoActivity(UserVideoActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
      return instance;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, userPresenterProvider.get());
      return instance;
    }
  }
}
