/*
 * Retrofit service that POSTs a raw OkHttp body to the school search handler with cmd 2, returning
 * a String.
 */
package com.rennolix.volunteer.utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqSearchScoolConditon {

    @POST("api/SchoolSearchHandler.ashx?cmd=2")
    Call<String> getResult(@Body RequestBody body);

}
