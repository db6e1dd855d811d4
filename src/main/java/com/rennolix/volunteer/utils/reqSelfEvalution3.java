/*
 * Retrofit service posting a raw request body to the test handler, type 3, with a String reply.
 */
package com.rennolix.volunteer.utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqSelfEvalution3 {

    @POST("api/TestHandler.ashx?type=3")
    Call<String> getResult(@Body RequestBody body);

}
