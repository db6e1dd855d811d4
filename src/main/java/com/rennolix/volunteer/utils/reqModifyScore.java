/*
 * Retrofit service posting a raw request body to the user handler, type 4, with a String reply.
 */
package com.rennolix.volunteer.utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqModifyScore {

    @POST("api/UserHandler.ashx?type=4")
    Call<String> getResult(@Body RequestBody body);

}
