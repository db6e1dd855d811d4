/*
 * Retrofit service that sends a PostMajorInfoBean through the configured converter and parses the
 * type 2 reply into a RequestMajorSchoolBean.
 */
package com.rennolix.volunteer.utils;

import com.rennolix.volunteer.model.PostMajorInfoBean;
import com.rennolix.volunteer.model.RequestMajorSchoolBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqSearchMajorSchool {
    @POST("api/MajorInfoHandler.ashx?type=2")
    Call<RequestMajorSchoolBean> getResult(@Body PostMajorInfoBean body);
}
