/*
 * Implements RxErrorHandler's ResponseErrorListener by turning a throwable into a short Chinese
 * message and showing it in a snackbar through ArmsUtils. handleResponseError logs the throwable
 * and picks a message from the exception type. It hands HTTP errors to convertStatusCode, which
 * maps the status code and, for 401, also clears the login stored in AppInfo.
 */
package com.ixbetix.yzapp.app;

import android.content.Context;
import android.net.ParseException;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;

import java.io.FileNotFoundException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Logging happens first, under the Catch-Error tag, so every error leaves a stack trace
        // even when the message shown is generic.
        Timber.tag("Catch-Error").w(t);
        String errorDesc;
        if (t instanceof UnknownHostException) {
            errorDesc = "网络不可用";
        } else if (t instanceof ConnectException) {
            errorDesc = "域名访问错误";
        } else if (t instanceof FileNotFoundException) {
            errorDesc = "权限被拒绝，请前往设置中开启权限";
        } else if (t instanceof SocketTimeoutException) {
            errorDesc = "请求网络超时";
        } else if (t instanceof HttpException) {
            // Retrofit throws HttpException for non-2xx responses, so here the message depends on
            // the status code rather than on the exception type.
            errorDesc = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            errorDesc = "数据解析错误";
        } else {
            errorDesc = "未知错误";
        }
        if ("请求IM失败".equals(errorDesc)){
            Timber.e("发生意外----"+errorDesc);
            return;
        }
        ArmsUtils.snackbarText(errorDesc);
    }

    private String convertStatusCode(HttpException httpException) {

        if (httpException.code() == 500) {
            return "服务器发生错误，请联系管理员";
        } else if (httpException.code() == 502) {
            return "网关错误";
        } else if (httpException.code() == 503) {
            return "服务不可用，服务器暂时过载或维护";
        } else if (httpException.code() == 504) {
            return "网关超时";
        } else if (httpException.code() == 502) {
            return "服务器发生错误";
        } else if (httpException.code() == 404) {
            return "网络资源找不到";
        } else if (httpException.code() == 403) {
            return "你的访问已被拒绝";
        } else if (httpException.code() == 401) {
            // As a side effect, a 401 clears the login entity held by the AppInfo singleton before
            // the re-login message is returned.
            AppInfo.getInstance().setLoginEntity(null);
            return "请重新登录";
        } else if (httpException.code() == 400) {
            // For 400 the server's own message is read from the error body, parsed as
            // BaseResponse. A null response or body makes requireNonNull throw, the catch absorbs
            // that, and any failure falls through to the generic unknown-error text. string()
            // consumes the body, so it cannot be read again afterwards.
            try {
                BaseResponse tBaseResponse = GsonUtils.fromJson(
                        Objects.requireNonNull(
                                Objects.requireNonNull(httpException.response()).errorBody()).string(),
                        BaseResponse.class);
                return tBaseResponse.getMsg();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "未知错误";
    }


}
