/*
 * Carries a public uid, 0 unless set, plus Topic and Question strings and an int Type; each setter
 * assigns its capitalized field directly.
 */
package com.rennolix.volunteer.model;

/**
 * 家长问答请求参数
 *
 */
public class PostParentQABean {


	/**
	 * 用户id
	 */
	public int uid = 0;

	/**
	 * 查询条件
	 */
	private String Topic;
	private String Question;
	private int Type;


	public String getQuestion() {
		return Question;
	}

	public void setQuestion(String question) {
		Question = question;
	}

	public String getTopic() {
		return Topic;
	}

	public void setTopic(String topic) {
		Topic = topic;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}
}
