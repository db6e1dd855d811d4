package com.rennolix.volunteer.model;

import java.util.ArrayList;

/**
 * 按类别分组的专业
 */
public class MajorExpanBean {

    private String type;
    private ArrayList<String> nameList;
    private ArrayList<Integer> major_id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<String> getNameList() {
        return nameList;
    }

    public void setNameList(ArrayList<String> nameList) {
        this.nameList = nameList;
    }

    public ArrayList<Integer> getMajor_id() {
        return major_id;
    }

    public void setMajor_id(ArrayList<Integer> major_id) {
        this.major_id = major_id;
    }
}
