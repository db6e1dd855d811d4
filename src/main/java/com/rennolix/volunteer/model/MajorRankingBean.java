/*
 * Holds one ranking row. In the sample, major_name carries school names such as 清华大学 and
 * xueke_type carries subject names such as 物理学.
 */
package com.rennolix.volunteer.model;

public class MajorRankingBean {

    /**
     * rankid : 1
     * major_name : 清华大学
     * Attention : 1
     * xueke_type : 物理学
     */


    private int rankid;
    private String major_name;
    /**
     * Attention is kept as text, and the samples carry both "1" and "1 " with a trailing space, so
     * an exact string comparison treats them as different.
     */
    private String Attention;
    private String xueke_type;

    public int getRankid() {
        return rankid;
    }

    public void setRankid(int rankid) {
        this.rankid = rankid;
    }

    public String getMajor_name() {
        return major_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public String getAttention() {
        return Attention;
    }

    public void setAttention(String Attention) {
        this.Attention = Attention;
    }

    public String getXueke_type() {
        return xueke_type;
    }

    public void setXueke_type(String xueke_type) {
        this.xueke_type = xueke_type;
    }
}
