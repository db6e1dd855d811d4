/*
 * Retrofit service that POSTs a raw OkHttp body with type 1 and returns the reply as a String.
 */
package com.rennolix.volunteer.utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqAskMain {

    @POST("api/QuestionAnswerHandler.ashx?type=1")
    Call<String> getResult(@Body RequestBody body);

}
