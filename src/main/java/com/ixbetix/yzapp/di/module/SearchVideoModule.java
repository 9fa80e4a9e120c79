package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.SearchVideoContract;
import com.ixbetix.yzapp.mvp.model.SearchVideoModel;

import dagger.Binds;

/**
 * ================================================
 * 这里是提供 {@link SearchVideoContract.Model} 的实例对象
 * <p>
 */

@dagger.Module
public abstract class SearchVideoModule {

    //构建 SearchVideoContract.Model 对象


    @Binds
    abstract SearchVideoContract.Model bindSearchVideoModel(SearchVideoModel model);
}
