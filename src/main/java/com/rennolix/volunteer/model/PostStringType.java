/*
 * Carries a public uid, 0 unless set, and a single lowercase type string.
 */
package com.rennolix.volunteer.model;

/**
 * 获取专业信息--根据条件
 *
 */
public class PostStringType {

	public int uid = 0;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
