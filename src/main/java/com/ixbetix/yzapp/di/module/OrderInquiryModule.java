/*
 * Aliases OrderInquiryContract.Model to OrderInquiryModel so Dagger can inject the contract using
 * that model's own binding.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.OrderInquiryContract;
import com.ixbetix.yzapp.mvp.model.OrderInquiryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderInquiryModule {

    @Binds
    abstract OrderInquiryContract.Model bindOrderInquiryModel(OrderInquiryModel model);

}
