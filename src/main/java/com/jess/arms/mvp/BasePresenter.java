package com.jess.arms.mvp;

/**
 * ================================================
 * 基类 Presenter: holds the screen's model and view. {@link #onDestroy()} (called by the screen when it
 * is destroyed) ends the model and lets go of both.
 * <p>
 * Not abstract: a screen without a presenter of its own may name {@code BasePresenter} as its type.
 * ================================================
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    /**
     * @param model    the model, may be null
     * @param rootView the view
     */
    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    @Override
    public void onStart() {
    }

    /**
     * 在框架中 {@link android.app.Activity#onDestroy()} 时会默认调用
     */
    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
