/*
 * Holds one question with its replies and can write itself back out as JSON. toJSON puts the
 * scalar fields, calls QAReplyBean.toJSON on each reply, and gathers those results into a QAReply
 * array.
 */
package com.rennolix.volunteer.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 家长问答
 *
 */
public class QABean implements Serializable {
    private int qid;
    private String Question;
    private String Tel;
    private String Avator;
    private String Grade;
    private int QANum;
    private ArrayList<QAReplyBean> QAReply;

    /**
     * All puts run inside one try block, so a JSONException skips the remaining keys and the
     * method returns whatever was added before it. QAReply must be non-null because the loop calls
     * size() on it; an empty list gives an empty array.
     */
    public JSONObject toJSON() {
        JSONObject object = new JSONObject();
        try {
            object.put("qid", qid);
            object.put("Question", Question);
            object.put("Tel", Tel);
            object.put("QANum", QANum);
            object.put("Avator", Avator);
            object.put("Grade", Grade);
            JSONArray QAReplyArray = new JSONArray();
            for (int i = 0; i < QAReply.size(); i++) {
                JSONObject o = QAReply.get(i).toJSON();
                QAReplyArray.put(o);
            }
            // The array is attached only after the loop finishes, and the replies keep the order
            // of the QAReply list.
            object.put("QAReply", QAReplyArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public int getQANum() {
        return QANum;
    }

    public void setQANum(int QANum) {
        this.QANum = QANum;
    }

    public ArrayList<QAReplyBean> getQAReply() {
        return QAReply;
    }

    public void setQAReply(ArrayList<QAReplyBean> QAReply) {
        this.QAReply = QAReply;
    }
}
