/*
 * Retrofit service that POSTs a raw OkHttp body to the question-answer handler, type 3, returning
 * a String.
 */
package com.rennolix.volunteer.utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqGetMainHotNews {

    @POST("api/QuestionAnswerHandler.ashx?type=3")
    Call<String> getResult(@Body RequestBody body);

}
