/*
 * Lets Dagger resolve the MaterialVideo contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.MaterialVideoContract
import com.ixbetix.yzapp.mvp.model.MaterialVideoModel

import dagger.Module
import dagger.Provides

@Module
//构建MaterialVideoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MaterialVideoModule(private val view: MaterialVideoContract.View) {
    /**
     * Returns that same view object on every call, and the activity scope caches it once per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideMaterialVideoView(): MaterialVideoContract.View {
        return view
    }

    /**
     * Binds MaterialVideoModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideMaterialVideoModel(model: MaterialVideoModel): MaterialVideoContract.Model {
        return model
    }
}
