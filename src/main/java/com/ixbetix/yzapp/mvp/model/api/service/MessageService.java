/*
 * Declares the message-centre endpoints on the msty domain: message lists, paged and unpaged, sent
 * as @Body maps; unread counts sent as form fields; and read-state changes sent as GET query
 * parameters. Most calls return cold Observables. Marking a message read instead returns a
 * Retrofit Call whose Authorization, Blade-Auth, satoken and Tenant-Id headers are supplied per
 * call, so it can run with execute or enqueue outside an Rx chain.
 */
package com.ixbetix.yzapp.mvp.model.api.service;

import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MessageDeepEntity;
import com.ixbetix.yzapp.mvp.model.entity.MessageEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Unread counts come back in two shapes, a list of MessageEntity from one endpoint and a single
 * MessageEntity total from another, so callers pick the call by the shape they need. The
 * one-key-read call returns raw BaseResponse, so no typed data follows it.
 */
public interface MessageService {



    /**
     * 获取消息列表
     * @param params
     * @return
     */

    @Headers({"Domain-Name:msty"})
    @POST("msty-message/ddlife/getDdlifeMessageList")
    Observable<BaseResponse<List<MessageDeepEntity>>> getDdlifeMessageList(@Body Map<String, Object> params);

    /**
     * 获取消息列表---消息页
     * @param params
     * @return
     */

    @Headers({"Domain-Name:msty"})
    @POST("msty-message/ddlife/getDdlifeMessagePage")
    Observable<BaseResponse<PaginationEntity<List<MessageDeepEntity>>>> getDdlifeMessagePage(@Body Map<String, Object> params);




    /**
     * 获取未读消息条数---首页
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-message/ddlife/getDdlifeNoReadNum")
    Observable<BaseResponse<List<MessageEntity>>> getDdlifeNoReadNum(@FieldMap Map<String, Object> params);

    /**
     * 获取未读消息总条数
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-message/ddlife/getDdlifeNoReadNumTotal")
    Observable<BaseResponse<MessageEntity>> getDdlifeNoReadNumTotal(@FieldMap Map<String, Object> params);

    /**
     * 修改消息状态
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @GET("msty-message/ddlife/editMsgReadState")
    Call<BaseResponse> editMsgReadState(@Header("Authorization") String Authorization, @Header("Blade-Auth")String auth, @Header("satoken")String satoken, @Header("Tenant-Id")String appId, @QueryMap Map<String, Object> params);

    /**
     * 一键已读
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @GET("msty-message/ddlife/onekeyRead")
    Observable<BaseResponse> onekeyRead(@QueryMap Map<String, Object> params);
}
