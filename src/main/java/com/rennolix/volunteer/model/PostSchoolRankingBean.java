/*
 * Carries a public uid, 0 unless set, and three string filters, Degree, Area and Type, each null
 * until set; the field names keep their capital letters.
 */
package com.rennolix.volunteer.model;

/**
 * 获取院校排行---根据学历、地区和类型
 *
 */
public class PostSchoolRankingBean {


	/**
	 * 用户id
	 */
	public int uid = 0;

	/**
	 * 查询条件
	 */
	private String Degree;
	private String Area;
	private String Type;

	public String getDegree() {
		return Degree;
	}

	public void setDegree(String Degree) {
		this.Degree = Degree;
	}

	public String getArea() {
		return Area;
	}

	public void setArea(String Area) {
		this.Area = Area;
	}

	public String getType() {
		return Type;
	}

	public void setType(String Type) {
		this.Type = Type;
	}
}
