/*
 * Puts a camera permission request, explained to the user as face capture, in front of a
 * navigation. shouldIntercept always returns true, so intercept runs for each navigation that
 * passes through this interceptor. intercept suspends the coroutine and asks PermissionUtil for
 * MyApplication's permissionsPhotoStream set. When the permission is granted, it resumes with an
 * unchanged copy of the destination. When it is denied, it only shows a toast.
 */
package com.ixbetix.yzapp.mvp.ui.interceptor

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.PermissionUtil
import com.ixbetix.yzapp.app.MyApplication

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import zlc.season.butterfly.entities.DestinationData
import zlc.season.butterfly.interceptor.Interceptor

/**
 * <p>
 *  相机权限拦截器
 * <p>
 */

class CameraPhotoInterceptor:Interceptor {
    override suspend fun shouldIntercept(
        context: Context,
        destinationData: DestinationData
    ): Boolean {
        //context当前组件的上下文
        //destinationData存放了所有组件信息的对象
        return true
    }

    override suspend fun intercept(
        context: Context,
        destinationData: DestinationData
    ): DestinationData {
        //知道一切继续执行或者出现异常时调用resume按成功或失败执行下一步
       return suspendCancellableCoroutine {
           // The context must be a FragmentActivity, or this cast throws ClassCastException before
           // any request is made.
           PermissionUtil.requestPermission(context as FragmentActivity,"相机权限使用使用说明：人脸采集操作",object :
               PermissionUtil.RequestPermission {
               override fun onRequestPermissionSuccess() {
                   //继续执行下一步
                   it.resume(destinationData.copy())
               }
               override fun onRequestPermissionFailed(permis: String?) {
                   ArmsUtils.makeText(context,"请先给予权限在使用功能。")
               }
           }, MyApplication.instance.permissionsPhotoStream)
       }
    }
}
