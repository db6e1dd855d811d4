/*
 * Retrofit service for the focus handler. The caller passes the type at call time, and Retrofit
 * appends it as a query parameter.
 */
package com.rennolix.volunteer.utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface reqGetFocusList {
    @POST("api/FocusHandler.ashx")
    Call<String> getResult(@Body RequestBody body, @Query("type") String type);
}
