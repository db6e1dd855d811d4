/*
 * Retrofit service that sends a PostStringType object through the configured converter and parses
 * the reply into a RequestMajorRankingBean.
 */
package com.rennolix.volunteer.utils;

import com.rennolix.volunteer.model.PostStringType;
import com.rennolix.volunteer.model.RequestMajorRankingBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqMajorRanking {
    @POST("api/MajorRankHandler.ashx?type=1")
    Call<RequestMajorRankingBean> getResult(@Body PostStringType body);
}
