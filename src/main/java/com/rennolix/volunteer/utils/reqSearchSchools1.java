/*
 * Retrofit service that sends a PostSchoolAdmissionPointBean to the score line handler with type 1
 * and parses the reply into a RequestSchoolAdmissionPointBean.
 */
package com.rennolix.volunteer.utils;

import com.rennolix.volunteer.model.PostSchoolAdmissionPointBean;
import com.rennolix.volunteer.model.RequestSchoolAdmissionPointBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqSearchSchools1 {
    @POST("api/SchoolScoreLine.ashx?type=1")
    Call<RequestSchoolAdmissionPointBean> getResult(@Body PostSchoolAdmissionPointBean body);
}
