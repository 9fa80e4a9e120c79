/*
 * Maps requests for ScanContract.Model to a ScanModel instance in the Dagger graph.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ScanContract;
import com.ixbetix.yzapp.mvp.model.ScanModel;

import dagger.Binds;

/**
 * ================================================
 * 这里是提供 {@link ScanContract.Model} 的实例对象
 * <p>
 */

@dagger.Module
public abstract class ScanModule {


    /**
     * Never called; Dagger generates the binding from this signature.
     */
    @Binds
    abstract ScanContract.Model bindScanModel(ScanModel model);
}
