package com.rennolix.volunteer.model;

/**
 * 专业简介
 */
public class MajorInfoBean {

    private String major_code;
    private String xuewei;
    private String year;
    private String intro;
    private String ability;
    private String major_object;

    public String getMajor_code() {
        return major_code;
    }

    public String getXuewei() {
        return xuewei;
    }

    public String getYear() {
        return year;
    }

    public String getIntro() {
        return intro;
    }

    public String getAbility() {
        return ability;
    }

    public String getMajor_object() {
        return major_object;
    }
}
