package com.rennolix.volunteer.model;

import java.io.Serializable;

/**
 * 按分数/校名查询院校录取分数线
 */
public class PostSchoolAdmissionPointBean implements Serializable {

    public int uid = 0;

    private String wenli;
    private String Province;
    private String Area;
    private int Score;
    private String SchoolName;

    public void setWenli(String wenli) {
        this.wenli = wenli;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public void setScore(int Score) {
        this.Score = Score;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }
}
