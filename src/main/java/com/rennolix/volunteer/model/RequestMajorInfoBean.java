/*
 * Wraps one major-lookup response. The status fields ret_code, ret_success, ret_count and ret_msg
 * sit beside a list of MajorInfoBean rows in ret_data; the sample pairs ret_code 10000 with
 * ret_success true and ret_msg null.
 */
package com.rennolix.volunteer.model;

import java.util.ArrayList;

/**
 * 获取专业信息
 *
 */
public class RequestMajorInfoBean {


    /**
     * ret_code : 10000
     * ret_success : true
     * ret_count : 2
     * ret_msg : null
     * ret_data : [{"MajorID":33660,"MajorName":"船舶与海洋工程","XueKeType":"工学","MajorLevel":3,"Leaf":false,"Children":null},{"MajorID":34048,"MajorName":"康复作业治疗","XueKeType":"管理学","MajorLevel":4,"Leaf":false,"Children":null}]
     */

    private int ret_code;
    private boolean ret_success;
    /**
     * ret_count is stored separately and is not computed from the list; in the sample it is 2, and
     * ret_data also holds two entries.
     */
    private int ret_count;
    private String ret_msg;
    /**
     * ret_data is null until setRet_data runs, so check it before iterating.
     */
    private ArrayList<MajorInfoBean> ret_data;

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

    public ArrayList<MajorInfoBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(ArrayList<MajorInfoBean> ret_data) {
        this.ret_data = ret_data;
    }
}
