/*
 * Retrofit service that sends a PostSchoolRankingBean through the configured converter and parses
 * the school ranking reply into a RequestSchoolRankingBean.
 */
package com.rennolix.volunteer.utils;

import com.rennolix.volunteer.model.PostSchoolRankingBean;
import com.rennolix.volunteer.model.RequestSchoolRankingBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqSchoolRanking {
    @POST("api/SchoolRankHandler.ashx?type=1")
    Call<RequestSchoolRankingBean> getResult(@Body PostSchoolRankingBean body);
}
