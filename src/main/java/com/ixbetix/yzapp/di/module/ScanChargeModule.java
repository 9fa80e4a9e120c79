/*
 * Maps requests for ScanChargeContract.Model to a ScanChargeModel instance in the Dagger graph.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ScanChargeContract;
import com.ixbetix.yzapp.mvp.model.ScanChargeModel;

import dagger.Binds;

/**
 * ================================================
 * 这里是提供 {@link ScanChargeContract.Model} 的实例对象
 * <p>
 */
@dagger.Module
public abstract class ScanChargeModule {

    /**
     * Dagger reads only this signature; ScanChargeModel must itself be buildable by the graph.
     */
    @Binds
    abstract ScanChargeContract.Model bindScanChargeModel(ScanChargeModel model);
}
