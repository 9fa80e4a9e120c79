/*
 * Maps requests for ShopWYRecommendContract.Model to a ShopWYRecommendModel instance in the Dagger
 * graph.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ShopWYRecommendContract;
import com.ixbetix.yzapp.mvp.model.ShopWYRecommendModel;

import dagger.Binds;

/**
 * ================================================
 * 这里是提供 {@link ShopWYRecommendContract.Model} 的实例对象
 * <p>
 */
@dagger.Module
public abstract class ShopWYRecommendModule {

    /**
     * The parameter type must be assignable to the return type, and Dagger must be able to build
     * it elsewhere in the graph.
     */
    @Binds
    abstract ShopWYRecommendContract.Model bindShopWYRecommendModel(ShopWYRecommendModel model);


}
