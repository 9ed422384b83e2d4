/*
 * Declares Retrofit calls whose full target URL is supplied per call through @Url, so one service
 * instance can reach any endpoint. Every response body is returned as a raw String wrapped in
 * Response.
 */
package com.briretia.commonbiz.flutter

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface FlutterApiService {

    @GET
    suspend fun get(@Url url: String, @QueryMap map: Map<String, String>): Response<String>

    @POST
    suspend fun post(@Url url: String, @Body params: Any): Response<String>

    @PUT
    suspend fun put(@Url url: String, @Body params: Any): Response<String>

    @DELETE
    suspend fun delete(@Url url: String, @QueryMap map: Map<String, String>): Response<String>
}
