/*
 * Holds one reply made of the Avator, Tel and Content strings and an int Type, and writes them
 * back out with toJSON under the same key names.
 */
package com.rennolix.volunteer.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 家长问答回复
 *
 */
public class QAReplyBean implements Serializable {
    private String Avator;
    private String Tel;
    private int Type;
    private String Content;

    /**
     * A JSONException is printed, and the object is returned as filled so far; QABean.toJSON calls
     * this once for each reply entry.
     */
    public JSONObject toJSON() {
        JSONObject object = new JSONObject();
        try {
            object.put("Avator", Avator);
            object.put("Tel", Tel);
            object.put("Type", Type);
            object.put("Content", Content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public String getAvator() {
        return Avator;
    }

    public void setAvator(String avator) {
        Avator = avator;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
