/*
 * Holds the injected Gson and Application for its activity scope and defines no requests of its
 * own; teardown is left to BaseModel.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.SearchTalentContract
import javax.inject.Inject

@ActivityScope
class SearchTalentModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), SearchTalentContract.Model {

    /**
     * Dagger sets this by member injection after the constructor runs, so reading it before then
     * throws.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
