/*
 * Carries a public uid, 0 unless set, plus two string filters, xueli and xueketype, which stay
 * null until their setters run.
 */
package com.rennolix.volunteer.model;

/**
 * 获取专业信息---根据学历和学科类型
 *
 */
public class PostMajorTerm {


	/**
	 * 用户id
	 */
	public int uid = 0;

	/**
	 * 查询条件
	 */
	private String xueli;
	private String xueketype;

	public String getXueli() {
		return xueli;
	}

	public void setXueli(String xueli) {
		this.xueli = xueli;
	}

	public String getXueketype() {
		return xueketype;
	}

	public void setXueketype(String xueketype) {
		this.xueketype = xueketype;
	}
}
