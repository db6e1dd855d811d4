/*
 * Same shape as PostStringType, except that the string field is the capitalized Type.
 */
package com.rennolix.volunteer.model;

/**
 * 获取专业信息--根据条件(求专业名字)
 *
 */
public class PostStringType1 {

	public int uid = 0;
    private String Type;

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

}
