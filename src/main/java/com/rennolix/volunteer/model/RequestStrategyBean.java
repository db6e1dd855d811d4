/*
 * Wraps a response of StrategyBean rows, each made of nid, NType, Logo, Title and Time, together
 * with the usual status fields.
 */
package com.rennolix.volunteer.model;

import java.util.ArrayList;

public class RequestStrategyBean {

    /**
     * ret_code : 10000
     * ret_success : true
     * ret_count : 2
     * ret_msg : null
     */

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    /**
     * ret_data is null until set; ret_count, which is 2 in the sample, is stored apart from the
     * list and never checked against its size.
     */
    private ArrayList<StrategyBean> ret_data;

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
     * Returns the list itself rather than a copy.
     */
    public ArrayList<StrategyBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(ArrayList<StrategyBean> ret_data) {
        this.ret_data = ret_data;
    }
}
