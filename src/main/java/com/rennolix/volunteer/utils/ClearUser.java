/*
 * Retrofit service that posts a request body to the ClearUser handler and returns a String.
 */
package com.rennolix.volunteer.utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface ClearUser {

    @POST("api/UserHandler.ashx?type=ClearUser")
    Call<String> ClearUser(
            @Body RequestBody body
    );
}
