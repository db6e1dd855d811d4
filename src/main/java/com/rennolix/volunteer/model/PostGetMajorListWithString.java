/*
 * Carries a public uid, 0 unless set, and a major_name query string reached through getMajorName
 * and setMajorName.
 */
package com.rennolix.volunteer.model;

/**
 * 获取专业信息---根据专业名称(模糊查询)
 *
 */
public class PostGetMajorListWithString {


	/**
	 * 用户id
	 */
	public int uid = 0;

	/**
	 * 查询条件
	 */
	private String major_name;

	public String getMajorName() {
		return major_name;
	}

	public void setMajorName(String major_name) {
		this.major_name = major_name;
	}
}
