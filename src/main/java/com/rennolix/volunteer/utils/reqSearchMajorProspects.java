/*
 * Retrofit service that sends a PostMajorInfoBean through the configured converter and parses the
 * type 3 reply into a RequestProspectBean.
 */
package com.rennolix.volunteer.utils;

import com.rennolix.volunteer.model.PostMajorInfoBean;
import com.rennolix.volunteer.model.RequestProspectBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqSearchMajorProspects {
    @POST("api/MajorInfoHandler.ashx?type=3")
    Call<RequestProspectBean> getResult(@Body PostMajorInfoBean body);
}
