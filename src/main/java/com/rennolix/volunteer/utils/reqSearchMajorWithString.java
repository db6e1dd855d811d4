/*
 * Retrofit service that sends a PostGetMajorListWithString through the configured converter and
 * parses the type 2 major search reply into a MajorRequestBean.
 */
package com.rennolix.volunteer.utils;

import com.rennolix.volunteer.model.MajorRequestBean;
import com.rennolix.volunteer.model.PostGetMajorListWithString;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqSearchMajorWithString {
    @POST("api/MajorSearchHandler.ashx?type=2")
    Call<MajorRequestBean> getResult(@Body PostGetMajorListWithString body);
}
