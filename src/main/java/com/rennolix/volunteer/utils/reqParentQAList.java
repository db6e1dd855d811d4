/*
 * Retrofit service that sends a PostParentQABean through the configured converter and parses the
 * question-answer reply into a RequestParentQABean.
 */
package com.rennolix.volunteer.utils;

import com.rennolix.volunteer.model.PostParentQABean;
import com.rennolix.volunteer.model.RequestParentQABean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface reqParentQAList {
    @POST("api/QuestionAnswerHandler.ashx?type=4")
    Call<RequestParentQABean> getResult(@Body PostParentQABean body);
}
