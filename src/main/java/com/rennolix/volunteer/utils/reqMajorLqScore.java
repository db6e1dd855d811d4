/*
 * Retrofit service that POSTs a raw OkHttp body to the school info handler, type 5, returning a
 * String.
 */
package com.rennolix.volunteer.utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqMajorLqScore {

    @POST("api/SchoolInfoHandler.ashx?type=5")
    Call<String> getResult(@Body RequestBody body);

}
