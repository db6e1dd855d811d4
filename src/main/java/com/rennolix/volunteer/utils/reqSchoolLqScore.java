/*
 * Retrofit service that POSTs a raw OkHttp body to the school info handler, type 4, returning a
 * String.
 */
package com.rennolix.volunteer.utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqSchoolLqScore {

    @POST("api/SchoolInfoHandler.ashx?type=4")
    Call<String> getResult(@Body RequestBody body);

}
