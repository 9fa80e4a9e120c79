package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stand-in for RxErrorHandler's {@code ErrorHandleSubscriber} (me.jessyan:rxerrorhandler, not served):
 * an {@link Observer} whose {@link #onError} hands the error to the {@link RxErrorHandler}'s listener.
 * Subclasses implement {@code onNext} and may override {@code onError} (calling super).
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler mHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable t) {
        t.printStackTrace();
        if (mHandler != null) {
            mHandler.handleError(t);
        }
    }
}
