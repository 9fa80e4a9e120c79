package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/**
 * ================================================
 * 基类 Model: reaches the Retrofit services through {@link IRepositoryManager}.
 * ================================================
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;//用于管理网络请求层, 以及数据缓存层

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    /**
     * 在框架中 {@link BasePresenter#onDestroy()} 时会默认调用 {@link IModel#onDestroy()}
     */
    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
