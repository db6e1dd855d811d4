/*
 * Retrofit service that sends a PostMajorInfoBean through the configured converter and parses the
 * type 1 reply into a RequestMajorInfoBean.
 */
package com.rennolix.volunteer.utils;

import com.rennolix.volunteer.model.PostMajorInfoBean;
import com.rennolix.volunteer.model.RequestMajorInfoBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqSearchMajorInfo {
    @POST("api/MajorInfoHandler.ashx?type=1")
    Call<RequestMajorInfoBean> getResult(@Body PostMajorInfoBean body);
}
