/*
 * Builds the object graph that gives MessageActivity and MessageImageTextActivity their
 * MessagePresenter. The caller supplies the view and the AppComponent to the builder, and build
 * refuses if either is missing. The initialize step then wires six per-call wrappers over
 * AppComponent objects, a fixed provider for the view, and cached providers for MessageModel and
 * MessagePresenter. The model and presenter are created on the first inject. Both activity types
 * injected through one component receive the same presenter.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.mvp.contract.MessageContract;
import com.ixbetix.yzapp.mvp.model.MessageModel;
import com.ixbetix.yzapp.mvp.model.MessageModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.MessagePresenter;
import com.ixbetix.yzapp.mvp.presenter.MessagePresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageActivity;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageImageTextActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerMessageComponent {
  private DaggerMessageComponent() {}

  /**
   * Returns a fresh builder, so each built component carries its own cached model and presenter.
   */
  public static MessageComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MessageComponent.Builder {
    private AppComponent appComponent;

    private MessageContract.View view;

    @Override
    public Builder view(MessageContract.View view) {
      // A null view fails here with NullPointerException rather than inside a provider later.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageComponent build() {
      // If view or appComponent was never set, build throws IllegalStateException naming the
      // missing type, and no component is created.
      Preconditions.checkBuilderRequirement(view, MessageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageComponentImpl(appComponent, view);
    }
  }

  private static final class MessageComponentImpl implements MessageComponent {
    private final MessageComponentImpl messageComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MessageModel> messageModelProvider;

    private Provider<MessageContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<MessagePresenter> messagePresenterProvider;

    private MessageComponentImpl(AppComponent appComponentParam, MessageContract.View viewParam) {
      initialize(appComponentParam, viewParam);
    }

    /**
     * Assignment order follows dependencies. Each factory captures provider fields when it is
     * created, so a provider assigned after its consumer would be captured as null.
     */
    private void initialize(final AppComponent appComponentParam, final MessageContract.View viewParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // DoubleCheck keeps the first MessageModel it gets, so this component builds at most one.
      this.messageModelProvider =
          DoubleCheck.provider(
              MessageModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));
      // Wraps the builder's view as it is, so each get returns that same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The raw cast drops the generic type so the MessageModel provider can be passed to the
      // factory, and the class-level annotation suppresses the resulting unchecked warning.
      // Caching gives one presenter per component.
      this.messagePresenterProvider =
          DoubleCheck.provider(
              MessagePresenter_Factory.create(
                  (javax.inject.Provider) messageModelProvider,
                  viewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
    }

    @Override
    public void inject(MessageActivity activity) {
      injectMessageActivity(activity);
    }

    /**
     * MessageImageTextActivity shares the presenter provider with MessageActivity, so both get the
     * same presenter from one component.
     */
    @Override
    public void inject(MessageImageTextActivity activity) {
      injectMessageImageTextActivity(activity);
    }

    /**
     * Reads the cached presenter and hands it to the activity through the base-activity members
     * injector. The returned instance is unused by inject.
     */
    private MessageActivity injectMessageActivity(MessageActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
      return instance;
    }

    private MessageImageTextActivity injectMessageImageTextActivity(
        MessageImageTextActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
      return instance;
    }

    /**
     * Asks the AppComponent for the repository manager on each get and keeps no copy. A null
     * result makes checkNotNullFromComponent throw NullPointerException. The remaining five
     * wrappers follow this pattern for their objects.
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

    /**
     * One wrapper feeds Application to both the model factory and the presenter factory.
     */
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
