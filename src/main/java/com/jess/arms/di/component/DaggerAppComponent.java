/*
 * Builds the app-wide object graph: the Builder collects the Application and the
 * GlobalConfigModule, and AppComponentImpl wires one provider per object. The providers call one
 * another, so the first getter to need Retrofit builds the request interceptor, then the OkHttp
 * client, then checks the base URL, then makes Gson. Until a getter is called, only the
 * Application is held.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The app-wide component, written by hand in the form Dagger gives its components (its processor
 * does not run in this build). Every object is made at most once, on first use, from the
 * {@link GlobalConfigModule} that the app's ConfigModules filled.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both application and globalConfigModule must be set before build().
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private GlobalConfigModule globalConfigModule;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws at once on null, so a bad argument fails at the call that passed it
      // rather than later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // These checks catch a setter that was never called, since a null passed to a setter has
      // already thrown above.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (globalConfigModule == null) {
        throw new IllegalStateException(GlobalConfigModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(globalConfigModule, application);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private Provider<Application> applicationProvider;

    private Provider<Gson> gsonProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<RequestInterceptor> requestInterceptorProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private AppComponentImpl(GlobalConfigModule globalConfigModuleParam, Application applicationParam) {

      initialize(globalConfigModuleParam, applicationParam);
    }

    /**
     * Each provider only reads providers assigned above it, so the order of the lines matters.
     */
    private void initialize(final GlobalConfigModule module, final Application applicationParam) {

      // InstanceFactory only hands back the object it was given, which already exists, so it needs
      // no caching.
      this.applicationProvider = InstanceFactory.create(applicationParam);

      // The GsonConfiguration may be null, in which case AppModule keeps GsonBuilder's defaults.
      this.gsonProvider = DoubleCheck.provider((Provider<Gson>) () -> AppModule.provideGson(applicationProvider.get(), module.provideGsonConfiguration()));

      this.appManagerProvider = DoubleCheck.provider((Provider<AppManager>) () -> AppModule.provideAppManager(applicationProvider.get()));

      // The interceptor and the client below receive the same handler, because
      // provideGlobalHttpHandler returns one stored field.
      this.requestInterceptorProvider = DoubleCheck.provider((Provider<RequestInterceptor>) () -> ClientModule.provideRequestInterceptor(module.provideGlobalHttpHandler(), module.providePrintHttpLogLevel()));

      // Asking for the client first builds the RequestInterceptor through its provider, so both
      // share one interceptor. provideExecutorService runs only inside this cached provider, so a
      // default pool is created a single time.
      this.okHttpClientProvider = DoubleCheck.provider((Provider<OkHttpClient>) () -> ClientModule.provideClient(applicationProvider.get(), module.provideOkhttpConfiguration(), requestInterceptorProvider.get(), module.provideGlobalHttpHandler(), module.provideExecutorService()));

      // Arguments are evaluated left to right: the client is built before provideBaseUrl, which
      // throws IllegalStateException when no base URL was set. Gson is made last.
      this.retrofitProvider = DoubleCheck.provider((Provider<Retrofit>) () -> ClientModule.provideRetrofit(applicationProvider.get(), module.provideRetrofitConfiguration(), okHttpClientProvider.get(), module.provideBaseUrl(), gsonProvider.get()));

      // The repository asks for Retrofit only when the first service is made.
      this.repositoryManagerProvider = DoubleCheck.provider((Provider<IRepositoryManager>) () -> AppModule.provideRepositoryManager(DoubleCheck.lazy(retrofitProvider)));

      // The app's ResponseErrorListener may be null here.
      this.rxErrorHandlerProvider = DoubleCheck.provider((Provider<RxErrorHandler>) () -> ClientModule.proRxErrorHandler(applicationProvider.get(), module.provideResponseErrorListener()));

      // A null strategy still yields an ImageLoader; the failure comes only when loadImage is
      // called.
      this.imageLoaderProvider = DoubleCheck.provider((Provider<ImageLoader>) () -> AppModule.provideImageLoader(module.provideImageLoaderStrategy()));
    }

    @Override
    public Application application() {
      return applicationProvider.get();
    }

    @Override
    public AppManager appManager() {
      return appManagerProvider.get();
    }

    @Override
    public IRepositoryManager repositoryManager() {
      return repositoryManagerProvider.get();
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
      return rxErrorHandlerProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
      return imageLoaderProvider.get();
    }

    @Override
    public Gson gson() {
      return gsonProvider.get();
    }
  }
}
