/*
 * Static factories that turn the optional hooks held by GlobalConfigModule into the framework's
 * shared objects. Each method only builds its object, and the component decides when to call it
 * and keeps the result.
 */
package com.jess.arms.di.module;

import android.app.Application;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Singleton;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * ================================================
 * 提供一些框架必须的实例的 {@link Module}
 * ================================================
 */
@Module
public abstract class AppModule {

    private AppModule() {
    }

    @Singleton
    @Provides
    public static Gson provideGson(Application application, @Nullable GlobalConfigModule.GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        // With no GsonConfiguration the result uses GsonBuilder's defaults; when the hook is
        // given, it edits the builder before create() fixes the settings.
        if (configuration != null) {
            configuration.configGson(application, builder);
        }
        return builder.create();
    }

    /**
     * The one {@link AppManager}, told the application it starts screens from when no activity is alive.
     */
    @Singleton
    @Provides
    public static AppManager provideAppManager(Application application) {
        return AppManager.getAppManager().init(application);
    }

    @Singleton
    @Provides
    public static IRepositoryManager provideRepositoryManager(Lazy<Retrofit> retrofit) {
        // Retrofit is passed as Lazy, so making the repository manager does not yet build the HTTP
        // client; that happens the first time the lazy value is read.
        return new RepositoryManager(retrofit);
    }

    @Singleton
    @Provides
    public static ImageLoader provideImageLoader(@Nullable BaseImageLoaderStrategy strategy) {
        return new ImageLoader(strategy);
    }
}
