/*
 * Retrofit service that POSTs a raw OkHttp body to the user handler, type 7, returning a String.
 */
package com.rennolix.volunteer.utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqGetCanModifyScore {

    @POST("api/UserHandler.ashx?type=7")
    Call<String> getResult(@Body RequestBody body);

}
