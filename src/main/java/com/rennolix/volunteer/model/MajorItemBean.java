package com.rennolix.volunteer.model;

import java.io.Serializable;

/**
 * 专业列表项
 */
public class MajorItemBean implements Serializable {

    private int major_id;
    private String major_name;
    private String type;

    public int getMajor_id() {
        return major_id;
    }

    public String getMajor_name() {
        return major_name;
    }

    public String getType() {
        return type;
    }
}
