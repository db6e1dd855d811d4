/*
 * Retrofit service that POSTs a raw OkHttp body to the volunteer handler, type 1, returning a
 * String.
 */
package com.rennolix.volunteer.utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqGetVolunteerList {

    @POST("api/VolunteerHandler.ashx?type=1")
    Call<String> getResult(@Body RequestBody body);

}
