/*
 * Retrofit service posting a raw request body to the info handler, type 1, with a String reply.
 */
package com.rennolix.volunteer.utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqGetNews {

    @POST("api/InfoHandler.ashx?type=1")
    Call<String> getResult(@Body RequestBody body);

}
