/*
 * Hosts the monthly card detail screen on the shared MVP base: Dagger injects the presenter with
 * this view, while initView, initListener and onClick are left empty. The view side gives the
 * presenter a loading dialog, snackbar messages, an explicit-intent launcher and a finish hook.
 * The loading dialog is shown only while the activity is alive and is dismissed in onPause, so it
 * does not stay up once the screen leaves the foreground.
 */
package com.ixbetix.yzapp.mvp.ui.activity.parking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.ixbetix.yzapp.databinding.ActivityParkingCardDetailsBinding
import com.ixbetix.yzapp.di.component.DaggerParkingCardDetailsComponent
import com.ixbetix.yzapp.mvp.contract.ParkingCardDetailsContract
import com.ixbetix.yzapp.mvp.presenter.ParkingCardDetailsPresenter
import com.ixbetix.yzapp.view.dialog.LoadingDialog

/**
 * 月卡管理详情页面
 */
class ParkingCardDetailsActivity : BaseActivity<ParkingCardDetailsPresenter, ActivityParkingCardDetailsBinding>(),
    ParkingCardDetailsContract.View, OnClickListener {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerParkingCardDetailsComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView() {}
    override fun initData() {
        initListener()
    }

    override fun getActivity(): Activity = this

    override fun createBinding(): ActivityParkingCardDetailsBinding {
        return ActivityParkingCardDetailsBinding.inflate(LayoutInflater.from(this))
    }

    fun initListener() {}
    override fun onClick(view: View) {}

    override fun showLoading() {
        // Skips showing when the activity is finishing or destroyed, because a dialog needs a live
        // window.
        if (ActivityUtils.isActivityAlive(activity))
            LoadingDialog.getInstance(activity).show()
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(cls: Class<*>, bundle: Bundle) {
        val intent = Intent()
        // An explicit intent to the given class, carrying every entry of the bundle as extras.
        intent.setClass(this, cls)
        intent.putExtras(bundle)
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
