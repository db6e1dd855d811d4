/*
 * Retrofit service that sends a PostMajorTerm through the configured converter and parses the
 * major search reply into a MajorRequestBean.
 */
package com.rennolix.volunteer.utils;

import com.rennolix.volunteer.model.MajorRequestBean;
import com.rennolix.volunteer.model.PostMajorTerm;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqSearchMajor {
    @POST("api/MajorSearchHandler.ashx?type=1")
    Call<MajorRequestBean> getResult(@Body PostMajorTerm body);
}
