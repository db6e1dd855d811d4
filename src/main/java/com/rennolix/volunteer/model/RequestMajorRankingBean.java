/*
 * Wraps a major-ranking response: status fields and ret_count alongside a list of MajorRankingBean
 * rows, each of which keeps rankid as an int and its other three values as strings.
 */
package com.rennolix.volunteer.model;

import java.util.ArrayList;

public class RequestMajorRankingBean {

    /**
     * ret_code : 10000
     * ret_success : true
     * ret_count : 237062
     * ret_msg : null
     * ret_data : [{"rankid":1,"major_name":"清华大学","Attention":"1","xueke_type":"物理学"},{"rankid":2,"major_name":"北京大学","Attention":"1","xueke_type":"物理学"},{"rankid":3,"major_name":"浙江大学","Attention":"1","xueke_type":"物理学"},{"rankid":4,"major_name":"西南交通大学","Attention":"1","xueke_type":"物理学"},{"rankid":5,"major_name":"北京大学","Attention":"1","xueke_type":"电子与信息"},{"rankid":6,"major_name":"北京大学","Attention":"1","xueke_type":"化学"},{"rankid":7,"major_name":"北京大学","Attention":"1","xueke_type":"遥感科学与技术"},{"rankid":8,"major_name":"北京大学","Attention":"1","xueke_type":"地理科学"},{"rankid":9,"major_name":"中国科学院大学","Attention":"1","xueke_type":"物理学"},{"rankid":10,"major_name":"中国科学院大学","Attention":"1","xueke_type":"计算机科学技术"},{"rankid":11,"major_name":"浙江大学","Attention":"1","xueke_type":"控制科学与工程"},{"rankid":12,"major_name":"浙江大学","Attention":"1 ","xueke_type":"计算机科学技术"},{"rankid":13,"major_name":"浙江大学","Attention":"1 ","xueke_type":"信息与通信工程"},{"rankid":14,"major_name":"浙江大学","Attention":"1 ","xueke_type":"软件工程"},{"rankid":15,"major_name":"浙江大学","Attention":"1 ","xueke_type":"电气工程"},{"rankid":16,"major_name":"浙江大学","Attention":"1 ","xueke_type":"临床医学"},{"rankid":17,"major_name":"浙江大学","Attention":"1 ","xueke_type":"化学工程与技术"},{"rankid":18,"major_name":"清华大学","Attention":"1 ","xueke_type":"机械工程"},{"rankid":19,"major_name":"清华大学","Attention":"1 ","xueke_type":"力学"},{"rankid":20,"major_name":"清华大学","Attention":"1 ","xueke_type":"计算机科学技术"}]
     */

    private int ret_code;
    /**
     * ret_success and ret_code are stored independently; the sample shows true together with
     * 10000, and nothing here checks one against the other.
     */
    private boolean ret_success;
    /**
     * ret_count is held apart from ret_data. The sample pairs 237062 with twenty rows, so it is
     * not the list length; use ret_data.size() when iterating.
     */
    private int ret_count;
    private String ret_msg;
    /**
     * rankid : 1
     * major_name : 清华大学
     * Attention : 1
     * xueke_type : 物理学
     */

    private ArrayList<MajorRankingBean> ret_data;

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
     * Returns the list itself, not a copy. The sample rows come in rankid order 1 to 20, and since
     * nothing here sorts them, readers see them in the order the list was filled.
     */
    public ArrayList<MajorRankingBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(ArrayList<MajorRankingBean> ret_data) {
        this.ret_data = ret_data;
    }
}
