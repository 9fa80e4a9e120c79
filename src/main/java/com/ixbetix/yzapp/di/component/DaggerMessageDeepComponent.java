/*
 * Assembles the dependencies for the deep message screen. The builder collects the screen's view
 * and the app-wide AppComponent. The component then wires a model from the repository manager,
 * Gson and Application, and a presenter from that model, the view and four more app services.
 * inject hands that presenter to a MessageDeepActivity. App services are read from the
 * AppComponent whenever they are requested, while the model and presenter are created once per
 * component and reused. Both builder inputs must be set before build, and inject must run after
 * build.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.MessageDeepContract;
import com.ixbetix.yzapp.mvp.model.MessageDeepModel;
import com.ixbetix.yzapp.mvp.model.MessageDeepModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.MessageDeepPresenter;
import com.ixbetix.yzapp.mvp.presenter.MessageDeepPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageDeepActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMessageDeepComponent {
  private DaggerMessageDeepComponent() {}

  /**
   * Each call returns a new builder, so every component built from it has its own cached model and
   * presenter.
   */
  public static MessageDeepComponent.Builder builder() {
    return new Builder();
  }

  private static final class MessageDeepComponentImpl implements MessageDeepComponent {
    private Provider<AppManager> appManagerProvider;

    private Provider<Application> applicationProvider;

    private Provider<Gson> gsonProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<MessageDeepModel> messageDeepModelProvider;

    private Provider<MessageDeepPresenter> messageDeepPresenterProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<MessageDeepContract.View> viewProvider;

    private final MessageDeepComponentImpl messageDeepComponentImpl = this;

    /**
     * All wiring happens in the constructor, so the component is ready once build returns; only
     * providers are set up here, and no model or presenter exists yet.
     */
    private MessageDeepComponentImpl(AppComponent appComponent, MessageDeepContract.View view) {
      initialize(appComponent, view);
    }

    /**
     * Order matters: each provider field must be assigned before it is passed to a factory,
     * because the factory keeps the reference it gets at that moment. Moving a factory call above
     * its inputs would hand it a null field. The raw cast to javax.inject.Provider matches the
     * factory's parameter type, and the annotation silences the warnings it causes.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(AppComponent appComponent, MessageDeepContract.View view) {
      this.repositoryManagerProvider = new GetRepositoryManagerProvider(appComponent);
      this.gsonProvider = new GetGsonProvider(appComponent);
      this.applicationProvider = new GetApplicationProvider(appComponent);
      // DoubleCheck caches the first model built, so the presenter and any later request share one
      // model per component.
      this.messageDeepModelProvider =
          DoubleCheck.provider(
              MessageDeepModel_Factory.create(
                  repositoryManagerProvider,
                  gsonProvider,
                  applicationProvider));
      // Wraps the exact view given to the builder, so every presenter from this component talks to
      // that one view.
      this.viewProvider = InstanceFactory.create(view);
      this.rxErrorHandlerProvider = new GetRxErrorHandlerProvider(appComponent);
      this.imageLoaderProvider = new GetImageLoaderProvider(appComponent);
      this.appManagerProvider = new GetAppManagerProvider(appComponent);
      // Also cached by DoubleCheck: the first get builds the presenter, and every later get,
      // including a repeated inject, returns the same object.
      this.messageDeepPresenterProvider =
          DoubleCheck.provider(
              MessageDeepPresenter_Factory.create(
                  (javax.inject.Provider) messageDeepModelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
    }

    @Override
    public void inject(MessageDeepActivity activity) {
      injectMessageDeepActivity(activity);
    }

    /**
     * Stores the presenter in the activity's mPresenter through the base activity's members
     * injector.
     */
    private MessageDeepActivity injectMessageDeepActivity(MessageDeepActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, messageDeepPresenterProvider.get());
      return instance;
    }
  }

  private static final class Builder implements MessageDeepComponent.Builder {
    private AppComponent appComponent;

    private MessageDeepContract.View view;

    /**
     * A null view fails here with a NullPointerException, not later at build time.
     */
    @Override
    public Builder view(MessageDeepContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if view or appComponent was never set.
     * Each successful call gives an independent component.
     */
    @Override
    public MessageDeepComponent build() {
      Preconditions.checkBuilderRequirement(view, MessageDeepContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageDeepComponentImpl(appComponent, view);
    }
  }

  /**
   * Keeps no copy of the value and asks the AppComponent on every get; each Get provider below
   * works the same way.
   */
  private static final class GetRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    GetRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, checkNotNullFromComponent throws a NullPointerException,
      // so a missing app-level binding shows up when the value is first requested.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class GetGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GetGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  private static final class GetApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    GetApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  private static final class GetRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    GetRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static final class GetImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    GetImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
    }
  }

  private static final class GetAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    GetAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appManager());
    }
  }
}
