/*
 * Carries a public uid and an int major_id; both read 0 until they are set.
 */
package com.rennolix.volunteer.model;

/**
 * 获取专业详细统计信息
 *
 */
public class PostMajorInfoBean {


    public int uid;

    /**
     * 查询条件
     */
    private int major_id;

    public int getMajor_id() {
        return major_id;
    }

    public void setMajor_id(int major_id) {
        this.major_id = major_id;
    }
}
