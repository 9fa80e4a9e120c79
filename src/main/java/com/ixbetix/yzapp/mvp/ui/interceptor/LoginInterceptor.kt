/*
 * Sends navigation to the login screen when the user is not logged in. shouldIntercept negates
 * MyApplication.isLogin(context, false). When that call returns false, intercept returns a copy of
 * the destination with its first two properties replaced by the login route and the LoginActivity
 * class name.
 */
package com.ixbetix.yzapp.mvp.ui.interceptor

import android.content.Context

import com.ixbetix.yzapp.app.MyApplication

import zlc.season.butterfly.entities.DestinationData
import zlc.season.butterfly.interceptor.Interceptor

/**
 * <p>
 * 用户身份验证 token是否失效
 * <p>
 */

class LoginInterceptor:Interceptor {
    override suspend fun shouldIntercept(
        context: Context,
        destinationData: DestinationData
    ): Boolean {
        //context当前组件的上下文
        //destinationData存放了所有组件信息的对象
        return !MyApplication.instance.isLogin(context,false)
    }

    override suspend fun intercept(
        context: Context,
        destinationData: DestinationData
    ): DestinationData {
       return destinationData.copy("mstyopen/LoginActivity","com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity")
    }
}
