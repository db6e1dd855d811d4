/*
 * Wraps a response listing schools, with the status fields and a list of MajorSchoolBean rows in
 * ret_data.
 */
package com.rennolix.volunteer.model;

import java.util.ArrayList;

/**
 * 获取开设大学接口
 *
 */
public class RequestMajorSchoolBean {


    /**
     * ret_code : 10000
     * ret_success : true
     * ret_count : 155
     * ret_msg : null
     * ret_data : [{"SchoolCode":"1101","SchoolName":"北京大学","SchoolBadge":"http://img3.imgtn.bdimg.com/it/u=236468222,4124637586&fm=26&gp=0.jpg","Type":"理工","Degree":"博士","Dependency":"教育部","Levels":"985/211"},{"SchoolCode":"1103","SchoolName":"中央民族大学","SchoolBadge":"http://img0.imgtn.bdimg.com/it/u=2718462554,4200453740&fm=26&gp=0.jpg","Type":"综合","Degree":"博士","Dependency":"教育部","Levels":"985/211"}]
     */

    private int ret_code;
    private boolean ret_success;
    /**
     * The sample gives ret_count 155 but only two rows, so ret_count and ret_data.size() can
     * differ.
     */
    private int ret_count;
    private String ret_msg;
    /**
     * SchoolCode : 1101
     * SchoolName : 北京大学
     * SchoolBadge : http://img3.imgtn.bdimg.com/it/u=236468222,4124637586&fm=26&gp=0.jpg
     * Type : 理工
     * Degree : 博士
     * Dependency : 教育部
     * Levels : 985/211
     */

    private ArrayList<MajorSchoolBean> ret_data;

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
     * Returns the list itself, not a copy, so callers share it with this bean; it is null until
     * set. Each row carries seven strings, from SchoolCode to Levels.
     */
    public ArrayList<MajorSchoolBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(ArrayList<MajorSchoolBean> ret_data) {
        this.ret_data = ret_data;
    }
}
