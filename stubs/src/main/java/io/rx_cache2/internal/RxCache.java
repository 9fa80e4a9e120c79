package io.rx_cache2.internal;

/**
 * Stand-in for RxCache's {@code RxCache} (com.github.VictorAlbertos.RxCache, not served): only the
 * builder option that the app's {@code GlobalConfiguration} sets. The app makes no cache provider.
 */
public final class RxCache {
    private RxCache() {
    }

    public static final class Builder {
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            return this;
        }
    }
}
