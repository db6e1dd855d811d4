/*
 * Retrofit service that POSTs a raw OkHttp body to the major search handler, type 3, returning a
 * String.
 */
package com.rennolix.volunteer.utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqGetAllMajorType {

    @POST("api/MajorSearchHandler.ashx?type=3")
    Call<String> getResult(@Body RequestBody body);

}
