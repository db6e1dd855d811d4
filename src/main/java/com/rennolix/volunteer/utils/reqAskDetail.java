/*
 * Retrofit service that POSTs a raw OkHttp body with type 5 and returns the reply as a String.
 */
package com.rennolix.volunteer.utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqAskDetail {

    @POST("api/QuestionAnswerHandler.ashx?type=5")
    Call<String> getResult(@Body RequestBody body);

}
