/*
 * Groups admission rows under one SchoolName; nothing here checks that each row in data carries
 * that same name, and data stays null until it is set.
 */
package com.rennolix.volunteer.model;

import java.util.ArrayList;

public class SortSchoolAdmissionBean {


    /**
     * SchoolName : 北京大学
     * data : [{"SchoolName":"北京大学","Year":"2017","avg":"0.0","batch":"一批本科"},{"SchoolName":"北京大学","Year":"2018","avg":"676","batch":"一批本科"}]
     */

    private String SchoolName;
    private ArrayList<SchoolAdmissionPointBean> data;

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    /**
     * Returns the list itself rather than a copy.
     */
    public ArrayList<SchoolAdmissionPointBean> getData() {
        return data;
    }

    public void setData(ArrayList<SchoolAdmissionPointBean> data) {
        this.data = data;
    }
}
