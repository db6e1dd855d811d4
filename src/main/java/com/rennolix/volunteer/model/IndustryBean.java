/*
 * Holds one row made of a type name and a double; the RequestProspectBean sample fills it from EI
 * entries such as zhiye_type 制造业 with shouru 17732.200195.
 */
package com.rennolix.volunteer.model;

/**
 * 企业行业or职业方向信息
 * 万能类型
 *
 */
public class IndustryBean {

    private String zhiye_type;
    private double shouru;

    public String getZhiye_type() {
        return zhiye_type;
    }

    public void setZhiye_type(String zhiye_type) {
        this.zhiye_type = zhiye_type;
    }

    public double getShouru() {
        return shouru;
    }

    public void setShouru(double shouru) {
        this.shouru = shouru;
    }
}
