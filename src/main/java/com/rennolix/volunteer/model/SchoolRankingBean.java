/*
 * Holds one school-ranking row, an int rankid plus six strings, each named to match its response
 * key, including its case.
 */
package com.rennolix.volunteer.model;

public class SchoolRankingBean {

    /**
     * rankid : 0
     * SchoolName : 北京大学
     * RankStar : 北京市
     * Levels : eAt_5
     * Type : 理工
     * Degree : 985/211
     * area : 北京市
     */

    private int rankid;
    private String SchoolName;
    /**
     * In the sample, RankStar always repeats area (北京市 in both for 北京大学), and every row's rankid
     * is 0.
     */
    private String RankStar;
    private String Levels;
    private String Type;
    private String Degree;
    /**
     * Apart from rankid, area is the only field that starts in lowercase; its accessors are
     * getArea and setArea.
     */
    private String area;

    public int getRankid() {
        return rankid;
    }

    public void setRankid(int rankid) {
        this.rankid = rankid;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getRankStar() {
        return RankStar;
    }

    public void setRankStar(String RankStar) {
        this.RankStar = RankStar;
    }

    public String getLevels() {
        return Levels;
    }

    public void setLevels(String Levels) {
        this.Levels = Levels;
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

}
