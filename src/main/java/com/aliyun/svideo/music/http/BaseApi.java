/*
 * Declares a Retrofit service whose three methods all POST a caller-built body to the same /api
 * path. They differ only in how the reply is typed: an entity wrapping a JSON payload, a bare JSON
 * object, or an untyped BaseModel.
 */
package com.aliyun.svideo.music.http;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BaseApi {

    /**
     * 数据实体
     */
    @POST("/api")
    Observable<BaseModel<JsonObject>> api(@Body RequestBody body);

    /**
     * 原生
     */
    @POST("/api")
    Observable<JsonObject> api2(@Body RequestBody body);


    /**
     * Base实体
     */
    @POST("/api")
    Observable<BaseModel> apiModel(@Body RequestBody body);
}
