/*
 * Connects a BankCardListActivity to a BankCardListPresenter through Dagger. The Builder takes a
 * BankCardListModule and an AppComponent, and build() creates the component. Its initialize()
 * links app-wide services into the model, passes the model through the module's Model binding,
 * adds the module's View binding and feeds all of them to the presenter factory. inject() then
 * fetches the presenter and sets it on the activity. Model, view and presenter are created once
 * per component; repository manager, Gson, Application, error handler, image loader and app
 * manager are read from the AppComponent each time they are requested.
 */
package com.ixbetix.yzapp.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ixbetix.yzapp.di.module.BankCardListModule;
import com.ixbetix.yzapp.di.module.BankCardListModule_ProvideBankCardListModelFactory;
import com.ixbetix.yzapp.di.module.BankCardListModule_ProvideBankCardListViewFactory;
import com.ixbetix.yzapp.mvp.contract.BankCardListContract;
import com.ixbetix.yzapp.mvp.model.BankCardListModel;
import com.ixbetix.yzapp.mvp.model.BankCardListModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.BankCardListPresenter;
import com.ixbetix.yzapp.mvp.presenter.BankCardListPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.talent.BankCardListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class DaggerBankCardListComponent {
  private DaggerBankCardListComponent() {
  }

  /**
   * No builder is shared; each call starts from an empty one.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BankCardListModule bankCardListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null fails here immediately with a NullPointerException; the last value set wins.
     */
    public Builder bankCardListModule(BankCardListModule bankCardListModule) {
      this.bankCardListModule = Preconditions.checkNotNull(bankCardListModule);
      return this;
    }

    /**
     * Must also be set; null is refused with a NullPointerException.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so with both missing the
     * IllegalStateException reports BankCardListModule. Each build() yields an independent
     * component and, later, its own presenter.
     */
    public BankCardListComponent build() {
      Preconditions.checkBuilderRequirement(bankCardListModule, BankCardListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BankCardListComponentImpl(bankCardListModule, appComponent);
    }
  }

  /**
   * Provider fields are filled by initialize() during construction and only read afterwards.
   */
  private static final class BankCardListComponentImpl implements BankCardListComponent {
    private final BankCardListComponentImpl bankCardListComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<BankCardListModel> bankCardListModelProvider;

    private Provider<BankCardListContract.Model> provideBankCardListModelProvider;

    private Provider<BankCardListContract.View> provideBankCardListViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<BankCardListPresenter> bankCardListPresenterProvider;

    private BankCardListComponentImpl(BankCardListModule bankCardListModuleParam,
        AppComponent appComponentParam) {
      initialize(bankCardListModuleParam, appComponentParam);

    }

    /**
     * Statement order is a dependency order, since each factory stores the references it receives
     * at creation. The model factory needs the three AppComponent providers, the module's Model
     * binding needs the model provider, and the presenter factory needs everything above.
     */
    private void initialize(final BankCardListModule bankCardListModuleParam,
        final AppComponent appComponentParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Wrapped in DoubleCheck, so BankCardListModel is constructed on the first get() and that
      // instance is returned from then on.
      this.bankCardListModelProvider = DoubleCheck.provider(BankCardListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
      this.provideBankCardListModelProvider = DoubleCheck.provider(BankCardListModule_ProvideBankCardListModelFactory.create(bankCardListModuleParam, bankCardListModelProvider));
      // Takes only the module, so the module alone supplies the view; being memoized, the module
      // method is called once per component.
      this.provideBankCardListViewProvider = DoubleCheck.provider(BankCardListModule_ProvideBankCardListViewFactory.create(bankCardListModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter is also memoized, so calling inject() twice on one component gives both
      // activities the same BankCardListPresenter.
      this.bankCardListPresenterProvider = DoubleCheck.provider(BankCardListPresenter_Factory.create(provideBankCardListModelProvider, provideBankCardListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(BankCardListActivity activity) {
      injectBankCardListActivity(activity);
    }

    /**
     * Fetching the presenter here is what first creates model, view and presenter, so any
     * exception thrown while building them surfaces during inject().
     */
    private BankCardListActivity injectBankCardListActivity(BankCardListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, bankCardListPresenterProvider.get());
      return instance;
    }

    /**
     * Unlike the memoized providers above, these six wrappers call the AppComponent accessor on
     * every get(); whether that returns the same object is up to the AppComponent. A null from it
     * triggers a NullPointerException.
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
