/*
 * Holds one school row of the school-list response as seven strings, each named exactly as its
 * JSON key, including the leading capitals, as in SchoolCode and Levels.
 */
package com.rennolix.volunteer.model;

/**
 * 高等院校
 *
 */
public class MajorSchoolBean {


    /**
     * SchoolCode : 1101
     * SchoolName : 北京大学
     * SchoolBadge : http://img3.imgtn.bdimg.com/it/u=236468222,4124637586&fm=26&gp=0.jpg
     * Type : 理工
     * Degree : 博士
     * Dependency : 教育部
     * Levels : 985/211
     */

    private String SchoolCode;
    private String SchoolName;
    /**
     * In the sample, SchoolBadge holds an image URL rather than display text.
     */
    private String SchoolBadge;
    /**
     * Type, Degree, Dependency and Levels are free text; the sample Levels value 985/211 packs two
     * tags into one string separated by a slash.
     */
    private String Type;
    private String Degree;
    private String Dependency;
    private String Levels;

    /**
     * SchoolCode stays a String even though sample values such as 1101 look numeric, so codes
     * compare as text and any leading zeros are kept.
     */
    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String SchoolCode) {
        this.SchoolCode = SchoolCode;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    public String getSchoolBadge() {
        return SchoolBadge;
    }

    public void setSchoolBadge(String SchoolBadge) {
        this.SchoolBadge = SchoolBadge;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getDegree() {
        return Degree;
    }

    public void setDegree(String Degree) {
        this.Degree = Degree;
    }

    public String getDependency() {
        return Dependency;
    }

    public void setDependency(String Dependency) {
        this.Dependency = Dependency;
    }

    public String getLevels() {
        return Levels;
    }

    public void setLevels(String Levels) {
        this.Levels = Levels;
    }
}
