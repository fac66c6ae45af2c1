/*
 * Retrofit calls whose target is the URL passed on each call through @Url rather than a fixed
 * path: GET returns the raw body and PUT sends one.
 */
package com.calrolin.common.data.network.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Url

interface AwsS3UploadDownload {
    @GET
    suspend fun downloadImage(@Url url: String): Response<ResponseBody>

    /**
     * Response<Unit> means any body the server returns is not read.
     */
    @PUT
    suspend fun uploadImage(@Url url: String, @Body image: RequestBody): Response<Unit>

}
