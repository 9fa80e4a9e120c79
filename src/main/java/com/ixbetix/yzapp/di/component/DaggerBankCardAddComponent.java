/*
 * Wires a BankCardAddActivity to its presenter with Dagger. A Builder collects a BankCardAddModule
 * and an AppComponent, and build() creates a component. That component's initialize() chains
 * providers from the app-wide services through the model and the module's model and view bindings,
 * ending at the presenter. Calling inject() pulls the presenter from that chain and stores it into
 * the activity. The model, view and presenter providers are memoized per component instance, while
 * the app-wide services are asked from the AppComponent on each get().
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.BankCardAddModule;
import com.ixbetix.yzapp.di.module.BankCardAddModule_ProvideBankCardAddModelFactory;
import com.ixbetix.yzapp.di.module.BankCardAddModule_ProvideBankCardAddViewFactory;
import com.ixbetix.yzapp.mvp.contract.BankCardAddContract;
import com.ixbetix.yzapp.mvp.model.BankCardAddModel;
import com.ixbetix.yzapp.mvp.model.BankCardAddModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.BankCardAddPresenter;
import com.ixbetix.yzapp.mvp.presenter.BankCardAddPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.talent.BankCardAddActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class DaggerBankCardAddComponent {
  private DaggerBankCardAddComponent() {
  }

  /**
   * Returns a fresh Builder on every call; both of its setters must be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BankCardAddModule bankCardAddModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException rather than letting build() fail later;
     * calling it again replaces the earlier module.
     */
    public Builder bankCardAddModule(BankCardAddModule bankCardAddModule) {
      this.bankCardAddModule = Preconditions.checkNotNull(bankCardAddModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks run in this order, so when neither setter was called the IllegalStateException names
     * BankCardAddModule. Every call creates a new component with its own memoized providers, so
     * two components from one Builder give two distinct presenters.
     */
    public BankCardAddComponent build() {
      Preconditions.checkBuilderRequirement(bankCardAddModule, BankCardAddModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BankCardAddComponentImpl(bankCardAddModule, appComponent);
    }
  }

  private static final class BankCardAddComponentImpl implements BankCardAddComponent {
    private final BankCardAddComponentImpl bankCardAddComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<BankCardAddModel> bankCardAddModelProvider;

    private Provider<BankCardAddContract.Model> provideBankCardAddModelProvider;

    private Provider<BankCardAddContract.View> provideBankCardAddViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<BankCardAddPresenter> bankCardAddPresenterProvider;

    private BankCardAddComponentImpl(BankCardAddModule bankCardAddModuleParam,
        AppComponent appComponentParam) {
      initialize(bankCardAddModuleParam, appComponentParam);

    }

    /**
     * Order matters: each factory keeps the provider objects it is given, so every provider must
     * be assigned before the line that passes it on, or the factory would hold null. DoubleCheck
     * makes a provider build its object on the first get() and return that same instance
     * afterwards.
     */
    private void initialize(final BankCardAddModule bankCardAddModuleParam,
        final AppComponent appComponentParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Built from the repository manager, Gson and Application providers.
      this.bankCardAddModelProvider = DoubleCheck.provider(BankCardAddModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      // The presenter is fed this contract-typed binding from the module rather than
      // BankCardAddModel itself, so the module decides which Model the presenter receives.
      this.provideBankCardAddModelProvider = DoubleCheck.provider(BankCardAddModule_ProvideBankCardAddModelFactory.create(bankCardAddModuleParam, bankCardAddModelProvider));
      // The module's view method runs at most once per component, on the first get().
      this.provideBankCardAddViewProvider = DoubleCheck.provider(BankCardAddModule_ProvideBankCardAddViewFactory.create(bankCardAddModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // Being memoized, this provider hands the same presenter to every activity injected through
      // one component.
      this.bankCardAddPresenterProvider = DoubleCheck.provider(BankCardAddPresenter_Factory.create(provideBankCardAddModelProvider, provideBankCardAddViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(BankCardAddActivity activity) {
      injectBankCardAddActivity(activity);
    }

    /**
     * The first get() here triggers the whole chain: AppComponent lookups, the model, the module
     * bindings and then the presenter. The returned activity is ignored by inject().
     */
    private BankCardAddActivity injectBankCardAddActivity(BankCardAddActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, bankCardAddPresenterProvider.get());
      return instance;
    }

    /**
     * Each nested provider keeps the AppComponent and calls one of its accessors on every get()
     * without caching; a null result raises a NullPointerException from checkNotNullFromComponent.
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
  }
}
