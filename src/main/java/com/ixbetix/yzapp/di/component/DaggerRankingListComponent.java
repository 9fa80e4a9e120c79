/*
 * Wires the ranking-list activity and fragment to one presenter whose model and view come through
 * a RankingListModule. The builder takes that module and an AppComponent, and build() hands both
 * to the component implementation. That implementation chains app-wide service providers into a
 * cached concrete model, passes it through the module for the contract-typed model, takes the view
 * from the module once, and builds one cached presenter. Both inject methods set that presenter,
 * through the activity and fragment base injectors respectively, so screens injected through one
 * component share it.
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
import com.ixbetix.yzapp.di.module.RankingListModule;
import com.ixbetix.yzapp.di.module.RankingListModule_ProvideRankingListModelFactory;
import com.ixbetix.yzapp.di.module.RankingListModule_ProvideRankingListViewFactory;
import com.ixbetix.yzapp.mvp.contract.RankingListContract;
import com.ixbetix.yzapp.mvp.model.RankingListModel;
import com.ixbetix.yzapp.mvp.model.RankingListModel_Factory;
import com.ixbetix.yzapp.mvp.presenter.RankingListPresenter;
import com.ixbetix.yzapp.mvp.presenter.RankingListPresenter_Factory;
import com.ixbetix.yzapp.mvp.ui.activity.shop.RankingListActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.RankingListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRankingListComponent {
  private DaggerRankingListComponent() {}

  /**
   * Returns the concrete Builder; build() fails unless rankingListModule and appComponent were
   * both set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds only providers created once in the constructor; the two inject methods share them.
   */
  private static final class RankingListComponentImpl implements RankingListComponent {
    private final RankingListComponentImpl rankingListComponentImpl = this;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RankingListModel> rankingListModelProvider;

    private Provider<RankingListContract.Model> provideRankingListModelProvider;

    private Provider<RankingListContract.View> provideRankingListViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<RankingListPresenter> rankingListPresenterProvider;

    private RankingListComponentImpl(
        RankingListModule rankingListModuleParam, AppComponent appComponentParam) {

      initialize(rankingListModuleParam, appComponentParam);
    }

    /**
     * Each provider field is assigned before being handed to a factory, because factories keep the
     * provider object from create time; a reordered sequence would pass null.
     */
    private void initialize(RankingListModule rankingListModuleParam, AppComponent appComponentParam) {
      this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      // Cached: the first get() constructs the concrete model from repository manager, Gson and
      // Application, and later calls on this component reuse it.
      this.rankingListModelProvider =
          DoubleCheck.provider(
              RankingListModel_Factory.create(
                  repositoryManagerProvider, gsonProvider, applicationProvider));
      // The module turns the cached concrete model into the RankingListContract.Model the
      // presenter takes. It is cached, so the module method runs at most once.
      this.provideRankingListModelProvider =
          DoubleCheck.provider(
              RankingListModule_ProvideRankingListModelFactory.create(
                  rankingListModuleParam, rankingListModelProvider));
      // The view comes only from the module, and caching means the module's view method runs at
      // most once per component.
      this.provideRankingListViewProvider =
          DoubleCheck.provider(
              RankingListModule_ProvideRankingListViewFactory.create(rankingListModuleParam));
      this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
      this.appManagerProvider = new AppManagerProvider(appComponentParam);
      // The presenter is cached. Injecting RankingListActivity and then RankingListFragment
      // through one component constructs a single presenter and gives both the same object.
      this.rankingListPresenterProvider =
          DoubleCheck.provider(
              RankingListPresenter_Factory.create(
                  provideRankingListModelProvider,
                  provideRankingListViewProvider,
                  rxErrorHandlerProvider,
                  applicationProvider,
                  imageLoaderProvider,
                  appManagerProvider));
    }

    @Override
    public void inject(RankingListActivity activity) {
      injectRankingListActivity(activity);
    }

    /**
     * Fragments take the same presenter as the activity, but it is set through the fragment base
     * injector.
     */
    @Override
    public void inject(RankingListFragment fragment) {
      injectRankingListFragment(fragment);
    }

    /**
     * Sets the activity's mPresenter; whichever inject runs first on the component triggers
     * construction of the model, view and presenter.
     */
    private RankingListActivity injectRankingListActivity(RankingListActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, rankingListPresenterProvider.get());
      return instance;
    }

    /**
     * Uses BaseFragment_MembersInjector because the fragment's mPresenter belongs to the fragment
     * base class, not the activity base.
     */
    private RankingListFragment injectRankingListFragment(RankingListFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, rankingListPresenterProvider.get());
      return instance;
    }

    /**
     * Calls the AppComponent on every get() with no caching. A null result makes
     * checkNotNullFromComponent throw NullPointerException.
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

    /**
     * Same delegate-and-reject-null pattern, for Gson.
     */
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
     * Supplies the Application both to the concrete model and to the presenter.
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

    /**
     * Delegates on each get() and rejects a null error handler.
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

    /**
     * Delegates on each get() and rejects a null image loader.
     */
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

    /**
     * Delegates on each get() and rejects a null app manager.
     */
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

  /**
   * Each setter throws NullPointerException at once on null, and a repeated call overwrites the
   * earlier value.
   */
  public static final class Builder {
    private RankingListModule rankingListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder rankingListModule(RankingListModule rankingListModule) {
      this.rankingListModule = Preconditions.checkNotNull(rankingListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type when the module or AppComponent was
     * never set. Otherwise it creates a fresh component with its own cached model and presenter on
     * each call.
     */
    public RankingListComponent build() {
      Preconditions.checkBuilderRequirement(rankingListModule, RankingListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RankingListComponentImpl(rankingListModule, appComponent);
    }
  }
}
