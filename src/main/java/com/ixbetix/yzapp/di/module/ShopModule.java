package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ShopContract;
import com.ixbetix.yzapp.mvp.model.ShopModel;

import dagger.Binds;

/**
 * ================================================
 * 这里是提供 {@link ShopContract.Model} 的实例对象
 * <p>
 */
@dagger.Module
public abstract class ShopModule {


    //构建 ShopContract.Model 对象

    @Binds
    abstract ShopContract.Model bindShopModel(ShopModel model);
}
