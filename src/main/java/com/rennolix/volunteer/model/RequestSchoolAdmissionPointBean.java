/*
 * Wraps an admission-score response: the status fields and a list of SchoolAdmissionPointBean
 * rows, one for each school, year and batch.
 */
package com.rennolix.volunteer.model;

import java.util.ArrayList;

/**
 * 高校历年录取分数
 *
 */
public class RequestSchoolAdmissionPointBean {


    /**
     * ret_code : 10000
     * ret_success : true
     * ret_count : 3
     * ret_msg : null
     * ret_data : [{"SchoolName":"北京大学","Year":"2017","avg":"0.0","batch":"一批本科"},{"SchoolName":"北京大学","Year":"2018","avg":"676","batch":"一批本科"},{"SchoolName":"北京大学","Year":"2018","avg":"600","batch":"二批本科"},{"SchoolName":"北京大学","Year":"2017","avg":"676","batch":"一批本科"},{"SchoolName":"北京大学","Year":"2017","avg":"674","batch":"二批本科"}]
     */

    private int ret_code;
    private boolean ret_success;
    /**
     * ret_count need not match the rows: the sample gives 3 next to five rows.
     */
    private int ret_count;
    private String ret_msg;
    /**
     * SchoolName : 北京大学
     * Year : 2017
     * avg : 0.0
     * batch : 一批本科
     */

    private ArrayList<SchoolAdmissionPointBean> ret_data;

    public int getRet_code() {
        return ret_code;
    }

    public void setRet_code(int ret_code) {
        this.ret_code = ret_code;
    }

    public boolean isRet_success() {
        return ret_success;
    }

    public void setRet_success(boolean ret_success) {
        this.ret_success = ret_success;
    }

    public int getRet_count() {
        return ret_count;
    }

    public void setRet_count(int ret_count) {
        this.ret_count = ret_count;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public void setRet_msg(String ret_msg) {
        this.ret_msg = ret_msg;
    }

    /**
     * Returns the list itself. In the sample the years are unsorted (2017, 2018, 2018, 2017,
     * 2017), and 2017 一批本科 appears twice, with avg 0.0 and 676, so any sorting, de-duplication or
     * per-school grouping, such as a SortSchoolAdmissionBean holds, has to be done by the caller.
     */
    public ArrayList<SchoolAdmissionPointBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(ArrayList<SchoolAdmissionPointBean> ret_data) {
        this.ret_data = ret_data;
    }
}
