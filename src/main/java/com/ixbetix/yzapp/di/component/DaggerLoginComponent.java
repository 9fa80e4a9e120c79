/*
 * Builds the objects the login screens need and gives one presenter type to LoginActivity and
 * LoginPswActivity. A builder collects the view and AppComponent, and build() insists on both.
 * AppComponent's repository manager, Gson and Application feed a model created once. The presenter
 * needs only that model, the view and the error handler, so no image loader or app manager
 * provider is set up. Each inject fetches the presenter, creating it on first use.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.LoginContract;
import com.ixbetix.yzapp.mvp.model.LoginModel;
import com.ixbetix.yzapp.mvp.model.LoginModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.LoginPresenter;
import com.ixbetix.yzapp.mvp.presenter.LoginPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginPswActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerLoginComponent {
  private DaggerLoginComponent() {
  }

  /**
   * Each call gives a new builder with neither field set.
   */
  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LoginComponent.Builder {
    private AppComponent appComponent;

    private LoginContract.View view;

    private Builder() {
    }

    @Override
    public Builder view(LoginContract.View view) {
      // Throws NullPointerException on a null view right at this call.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Fails with IllegalStateException naming the missing type if either setter was skipped; no
      // provider is created in that case.
      Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponentImpl(appComponent, view);
    }
  }

  /**
   * Holds one graph; its fields are filled once by initialize and then only read.
   */
  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    private Provider<LoginModel> loginModelProvider;

    private Provider<LoginContract.View> viewProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private LoginComponentImpl(AppComponent appComponentParam, LoginContract.View viewParam) {

      initialize(appComponentParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam,
        final LoginContract.View viewParam) {
      // These three wrappers must exist before the model factory call, which captures the field
      // values passed to it.
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck returns the first model it makes on every later get(), so there is at most one
      // model per component.
      this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      // Unlike the other screens' presenters, this one takes only three providers. It is kept
      // after first creation, and the raw cast on the model provider is covered by the unchecked
      // suppression.
      this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create((javax.inject.Provider) loginModelProvider, viewProvider, rxErrorHandlerProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(LoginPswActivity activity) {
      injectLoginPswActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
      return instance;
    }

    private LoginPswActivity injectLoginPswActivity(LoginPswActivity instance) {
      // Shares the presenter provider with the LoginActivity path, so if both activities were
      // injected from one component they would receive the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
      return instance;
    }

    /**
     * Calls the AppComponent accessor again on each get() and keeps no copy of the result.
     */
    private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
        // A null from AppComponent throws NullPointerException here, before it could reach the
        // presenter.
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
        // This Application provider feeds only the model factory here, since the login presenter
        // factory does not take one.
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }
  }
}
