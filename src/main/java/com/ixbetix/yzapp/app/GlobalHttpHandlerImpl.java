/*
 * Intercepts every HTTP exchange made through the framework client. Before a request goes out,
 * onHttpRequestBefore adds authorization, tenant, timestamp and app-version headers. With a
 * logged-in user it also adds bearer tokens and a Project-Id header, taking the value from an
 * explicit Project-Id header, else from a projectId parameter in the form, multipart, JSON body or
 * query, else from the project selected in AppInfo. After a response arrives, onHttpResultResponse
 * parses it as BaseResponse, logs out on code "401" or a missing access token, and asks PublicApi
 * to refresh the token when fewer than 30 minutes remain before expiry.
 */
package com.ixbetix.yzapp.app;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.mvp.model.api.Api;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import timber.log.Timber;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Compared against request.method() to decide where a projectId parameter can be found.
     */
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";
    private final Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * Any failure while parsing or checking, including a body that is not BaseResponse JSON, is
     * caught below, and the original response is returned.
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        if (!TextUtils.isEmpty(httpResult)) {
            try {
                BaseResponse baseResponse = ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(httpResult, new TypeToken<BaseResponse>() {
                }.getType());
                Timber.w("Result ------> " + baseResponse.getCode());
                LoginEntity loginEntity = AppInfo.getInstance().getLoginEntity();
                // A "401" code triggers logout but does not return early, so the token checks
                // below still run on whatever login state remains.
                if ("401".equals(baseResponse.getCode())){
                    PublicApi.Companion.getInstance().logout();
                }
                if (DataTool.isNotEmpty(loginEntity)) {
                    //判断 token 是否过期
                    if (DataTool.isEmpty(loginEntity.getAccess_token())) {
                         PublicApi.Companion.getInstance().logout();
                    }
                    // Expiry is parsed from the string with TimeUtils' default pattern. For
                    // example, an expiry at 10:00:00 with the clock at 09:40:00 leaves 1,200,000
                    // ms, which is below 1,800,000, so a refresh starts. An expiry already in the
                    // past gives a negative value and also refreshes.
                    long expire = TimeUtils.string2Millis(loginEntity.getExpiresTime());
                    long now = System.currentTimeMillis();
                    // 剩余不足30分钟时刷新 token
                    if (expire - now < 30 * 60 * 1000L) {
                        // A result of exactly 1 adds a 2-second pause on this network thread
                        // before continuing. Either way, refreshTokenResponse is returned.
                        boolean is = PublicApi.Companion.getInstance().initOkhttpRefreshToken() == 1;

                        if (is) {
                            try {
                                Thread.sleep(2000);
                                return refreshTokenResponse(chain, response);
                            } catch (InterruptedException e) {
                                // The wrapped interruption is a RuntimeException, so the outer
                                // catch(Exception) handles it and the original response is
                                // returned.
                                throw new RuntimeException(e);
                            }
                        }
                        return refreshTokenResponse(chain, response);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    //刷新token

    private Response refreshTokenResponse(Interceptor.Chain chain, Response response) throws IOException {

        // Uses the release authorization key unless Api.isRelease is 2, in which case it uses the
        // test key, the same choice made in onHttpRequestBefore.
        String key = MyApplication.getInstance().getGetAuthorizationRelease();

        if (Api.isRelease == 2) {
            key = MyApplication.getInstance().getGetAuthorizationTest();
        }

        LoginEntity loginEntity = AppInfo.getInstance().getLoginEntity();
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", key);
        header.put("Blade-Auth", "bearer " + DataTool.isNotStringEmpty(loginEntity.getAccessToken()));
        header.put("satoken", "bearer " + DataTool.isNotStringEmpty(loginEntity.getAccess_token()));
        header.put("Tenant-Id", "000000");
        Request request = chain.request();
        Request newRequest = request.newBuilder().headers(buildHeaders(request, header)).build();
        return response;

    }

    /**
     * 将动态的header添加到原始的header里
     *
     * @param header headers
     * @return buildHeaders
     */

    private Headers buildHeaders(Request request, Map<String, String> header) {
        // Headers.Builder.add appends rather than replaces, so a name already present in the
        // request ends up with both values.
        Headers headers = request.headers();
        if (headers != null) {
            Headers.Builder builder = headers.newBuilder();
            for (String key : header.keySet()) {
                builder.add(key, header.get(key));
            }
            headers = builder.build();
        }
        return headers;
    }

    /**
     * OSS URLs are returned untouched. Every other request gets either the logged-in header set or
     * the guest header set below.
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        String url = String.valueOf(request.url());
        if (url.contains("://oss.")){
            return request;
        }
        LoginEntity loginEntity = AppInfo.getInstance().getLoginEntity();
        String key = MyApplication.getInstance().getGetAuthorizationRelease();
        if (Api.isRelease == 2) {
            key = MyApplication.getInstance().getGetAuthorizationTest();
        }
        if (DataTool.isNotEmpty(loginEntity)) {
            // A caller-supplied Project-Id header takes priority. It is removed here because
            // addHeader below appends, and keeping it would send the header twice.
            String projectId = request.headers().get("Project-Id");
            if (DataTool.isNotEmpty(projectId)) {
                request = request.newBuilder().removeHeader("Project-Id").build();
            } else {
                // This default may load the project list from storage through AppInfo; any
                // projectId found in the request below overrides it.
                projectId = AppInfo.getInstance().getProjectId();
                if (METHOD_POST.equals(request.method())) {
                    // 处理 POST 请求的逻辑
                    if (request.body() instanceof FormBody) {
                        // 处理 FormBody 的逻辑
                        FormBody formBody = (FormBody) request.body();
                        // Names and values are compared in their URL-encoded form, and a later
                        // projectId field overrides an earlier one.
                        for (int i = 0; i < formBody.size(); i++) {
                            String name = formBody.encodedName(i);
                            if ("projectId".equals(name)) {
                                projectId = formBody.encodedValue(i);
                            }
                        }
                    } else if (request.body() instanceof MultipartBody) {
                        // 处理 MultipartBody 的逻辑
                        MultipartBody multipartBody = (MultipartBody) request.body();
                        for (MultipartBody.Part part : multipartBody.parts()) {
                            // Takes the second ';' segment of Content-Disposition, so form-data;
                            // name="projectId" yields "projectId" with its quotes, which is why
                            // the comparison below includes the quote marks.
                            String s = part.headers().get("Content-Disposition").split(";")[1].trim().replace("name=", "");
                            RequestBody body = part.body();

                            try {
                                Buffer buffer = new Buffer();
                                // Every part, file parts included, is copied fully into memory
                                // here and logged at debug level.
                                body.writeTo(buffer);
                                String string = buffer.readUtf8();
                                if ("\"projectId\"".equals(s)) {
                                    projectId = string;
                                }
                                Timber.d("Parameter: %s = %s", s, string);

                            } catch (IOException e) {
                                // 处理异常逻辑
                                e.printStackTrace();
                            }
                        }

                    } else  if (request.body() instanceof RequestBody) {
                        RequestBody requestBody = request.body();
                        try {
                            // 将 RequestBody 转换为字符串
                            Buffer buffer = new Buffer();
                            requestBody.writeTo(buffer);

                            // 将字符串转换为 Map 对象
                            Map<String, Object> map = GsonUtils.fromJson(buffer.readUtf8(), Map.class);

                            // 获取 Map 对象中的属性值
                            Object value = map.get("projectId");

                            if (value != null) {
                                projectId = String.valueOf(value);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.toString();
                        }
                    }

                } else if (METHOD_GET.equals(request.method())) {
                    // 处理 GET 请求的逻辑
                    HttpUrl httpUrl = request.url().newBuilder().build();
                    Set<String> parameterNames = httpUrl.queryParameterNames();
                    for (String parameterName : parameterNames) {
                        if ("projectId".equals(parameterName)){
                            projectId = httpUrl.queryParameter(parameterName);
                        }
                    }
                }

            }

            // Logged-in header set: both bearer tokens, the fixed tenant id, the resolved
            // Project-Id, the current time in milliseconds and a version string formed as
            // versionName_versionCode.
            Request build = request.newBuilder().addHeader("Authorization", key)
                    .addHeader("Blade-Auth", "bearer " + DataTool.isNotStringEmpty(loginEntity.getAccessToken()))
                    .addHeader("Tenant-Id", "000000")
                    .addHeader("Project-Id", DataTool.isNotStringEmpty(projectId))
                    .addHeader("requestTime", String.valueOf(TimeUtils.getNowMills()))
                    .addHeader("satoken", DataTool.isNotStringEmpty("bearer " + loginEntity.getAccess_token())).addHeader("version", AppUtils.getAppVersionName() + "_" + AppUtils.getAppVersionCode()).build();
            return build;
        } else {
            // Guest header set: no tokens and no Project-Id, only the authorization key, tenant
            // id, request time and version.
            Request build = request.newBuilder().addHeader("Authorization", key)
                    .addHeader("Tenant-Id", "000000")
                    .addHeader("requestTime", String.valueOf(TimeUtils.getNowMills())).addHeader("version", AppUtils.getAppVersionName() + "_" + AppUtils.getAppVersionCode()).build();
            return build;
        }
    }
}
