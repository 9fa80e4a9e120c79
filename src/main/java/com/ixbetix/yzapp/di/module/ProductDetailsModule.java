/*
 * Binds ProductDetailsContract.Model to ProductDetailsModel, so callers injected with the contract
 * get the concrete model from Dagger.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ProductDetailsContract;
import com.ixbetix.yzapp.mvp.model.ProductDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 商品详情
 */
@Module
public abstract class ProductDetailsModule {

    @Binds
    abstract ProductDetailsContract.Model bindProductDetailsModel(ProductDetailsModel model);

}
