/*
 * Retrofit service that sends a PostStringType1 object through the configured converter and parses
 * the reply into a RequestStrategyBean.
 */
package com.rennolix.volunteer.utils;

import com.rennolix.volunteer.model.PostStringType1;
import com.rennolix.volunteer.model.RequestStrategyBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqGetStrategy {
    @POST("api/InfoHandler.ashx?type=1")
    Call<RequestStrategyBean> getResult(@Body PostStringType1 body);
}
