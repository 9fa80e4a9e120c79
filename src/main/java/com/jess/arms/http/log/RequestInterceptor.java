/*
 * Sits in the OkHttp chain around each call. It can log the outgoing method, URL and headers, then
 * times the call and buffers a text response body into a string. That string is logged when the
 * level allows and is passed, with the chain and the response, to the optional handler. The
 * handler's returned response goes back up the chain in place of the original. Network failures
 * are logged and rethrown unchanged.
 */
package com.jess.arms.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import timber.log.Timber;

/**
 * ================================================
 * 解析框架中的网络请求和响应结果, 并以日志形式输出 (as much as {@link Level} asks, through Timber), and
 * hands each text response body to {@link GlobalHttpHandler#onHttpResultResponse}.
 * ================================================
 */
public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, @Nullable Level level) {
        this.mHandler = handler;
        // A null level means ALL, so both the request and the response are logged by default.
        this.printLevel = level == null ? Level.ALL : level;
    }

    public enum Level {
        /**
         * 不打印log
         */
        NONE,
        /**
         * 只打印请求信息
         */
        REQUEST,
        /**
         * 只打印响应信息
         */
        RESPONSE,
        /**
         * 所有数据全部打印
         */
        ALL
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // REQUEST and ALL log the request, while RESPONSE and ALL log the response, so NONE logs
        // neither.
        boolean logRequest = printLevel == Level.ALL || printLevel == Level.REQUEST;
        if (logRequest) {
            Timber.tag("RequestInterceptor").d("Sending %s %s%n%s", request.method(), request.url(), request.headers());
        }
        long t1 = System.nanoTime();
        Response originalResponse;
        try {
            originalResponse = chain.proceed(request);
        } catch (IOException e) {
            Timber.tag("RequestInterceptor").w("Http Error: %s", e.toString());
            // Rethrown so that Retrofit and its callers still see the failure; this interceptor
            // only records it.
            throw e;
        }
        long t2 = System.nanoTime();

        // Read at every level, not only when logging, because the handler needs the text too; it
        // is null for a body that is not text.
        String bodyString = readText(originalResponse.body());
        boolean logResponse = printLevel == Level.ALL || printLevel == Level.RESPONSE;
        if (logResponse) {
            // The elapsed time covers chain.proceed only; reading the body happens after t2 and is
            // not counted.
            Timber.tag("RequestInterceptor").d("Received %d for %s in %dms%n%s", originalResponse.code(),
                    originalResponse.request().url(), TimeUnit.NANOSECONDS.toMillis(t2 - t1), bodyString);
        }
        if (mHandler != null) {
            // The response the handler returns, which may be a rebuilt one, is what the caller
            // receives instead of originalResponse.
            return mHandler.onHttpResultResponse(bodyString, chain, originalResponse);
        }
        return originalResponse;
    }

    /**
     * The body as text, read without using it up (Retrofit reads it afterwards); null for a body that is
     * not text (json, xml, html, plain text, forms).
     */
    @Nullable
    private static String readText(@Nullable ResponseBody body) throws IOException {
        if (body == null || !isText(body.contentType())) {
            return null;
        }
        BufferedSource source = body.source();
        // Asks the source to buffer the whole body, and cloning the buffer then reads a copy, so
        // the bytes stay for the real consumer.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.getBuffer();
        MediaType contentType = body.contentType();
        // The charset comes from the Content-Type, or UTF-8 when there is none, so "text/html;
        // charset=GBK" decodes as GBK.
        Charset charset = contentType == null ? StandardCharsets.UTF_8 : contentType.charset(StandardCharsets.UTF_8);
        return buffer.clone().readString(charset);
    }

    private static boolean isText(@Nullable MediaType mediaType) {
        if (mediaType == null) {
            // A body with no Content-Type is treated as text, so it is still read and logged.
            return true;
        }
        // Substring matches also catch combined subtypes, so "application/vnd.api+json" counts as
        // JSON.
        String subtype = mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }
}
