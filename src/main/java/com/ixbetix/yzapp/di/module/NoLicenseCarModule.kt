/*
 * Lets Dagger resolve the NoLicenseCar contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.NoLicenseCarContract
import com.ixbetix.yzapp.mvp.model.NoLicenseCarModel

import dagger.Module
import dagger.Provides

@Module
//构建NoLicenseCarModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class NoLicenseCarModule(private val view: NoLicenseCarContract.View) {
    /**
     * Returns that same view object on every call, and the activity scope caches it once per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideNoLicenseCarView(): NoLicenseCarContract.View {
        return view
    }

    /**
     * Binds NoLicenseCarModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideNoLicenseCarModel(model: NoLicenseCarModel): NoLicenseCarContract.Model {
        return model
    }
}
