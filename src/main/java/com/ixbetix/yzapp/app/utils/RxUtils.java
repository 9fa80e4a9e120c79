package com.ixbetix.yzapp.app.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * ================================================
 * 自定义 {@link ObservableTransformer}, 方便给 {@link Observable} 设置 {@link Disposable}
 *
 *
 * ================================================
 */
public class RxUtils {
        /**
         * Only static helpers live here, so instances are not allowed.
         */
        private RxUtils() {
        }

        /**
         * 统一线程处理
         * 统一了线程调度以及页面加载进度的显示与隐藏
         *
         * @param view 需要实现 {@link IView}
         * @param <T>  被观察者所需要的类型
         * @return 返回转换器
         */
        public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
                // Shows the loading indicator by default.
                return applySchedulers(view, true);
        }

        /**
         * 统一线程处理
         * 统一了线程调度以及页面加载进度的显示与隐藏
         *
         * @param view        需要实现 {@link IView}
         * @param useEventBus 是否显示与隐藏加载进度
         * @param <T>         被观察者所需要的类型
         * @return 返回转换器
         */
        public static <T> ObservableTransformer<T, T> applySchedulers(final IView view, final boolean useEventBus) {
                // The first subscribeOn puts the upstream work on io. The later
                // subscribeOn(mainThread) affects only doOnSubscribe, so showLoading runs on the
                // main thread.
                return observable ->
                        observable
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(
                                        disposable -> {
                                                // useEventBus controls only the loading show and
                                                // hide here.
                                                if (useEventBus) {
                                                        view.showLoading();// 统一显示进度条
                                                }
                                        })
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(
                                        () -> {
                                                if (useEventBus) {
                                                        view.hideLoading();// 统一隐藏进度条
                                                }
                                        })
                                .compose(RxLifecycleUtils.bindToLifecycle(view));// 绑定生命周期
        }

        /**
         * 单独的 {@link Disposable} 处理
         *
         * @param view 需要实现 {@link IView}
         * @param <T>  被观察者所需要的类型
         * @return 返回 {@link LifecycleTransformer}
         */
        @Deprecated
        public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
                // Applies the same lifecycle binding that applySchedulers adds as its last step.
                return RxLifecycleUtils.bindToLifecycle(view);
        }
}
