/*
 * Maps requests for SearchShopContract.Model to a SearchShopModel instance in the Dagger graph.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.SearchShopContract;
import com.ixbetix.yzapp.mvp.model.SearchShopModel;

import dagger.Binds;

/**
 * ================================================
 * 这里是提供 {@link SearchShopContract.Model} 的实例对象
 * <p>
 */

@dagger.Module
public abstract class SearchShopModule {


    /**
     * The method has no body; Dagger uses its parameter and return types to create the binding.
     */
    @Binds
    abstract SearchShopContract.Model bindSearchShopModel(SearchShopModel model);
}
