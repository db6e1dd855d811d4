/*
 * Holds one admission-score row of SchoolName, Year, avg and batch, all strings. Year values such
 * as 2017 and avg values such as 676 or 0.0 must be parsed before comparison, because string order
 * puts "1000" before "676".
 */
package com.rennolix.volunteer.model;

public class SchoolAdmissionPointBean {

    /**
     * SchoolName : 北京大学
     * Year : 2017
     * avg : 0.0
     * batch : 一批本科
     */

    private String SchoolName;
    private String Year;
    private String avg;
    private String batch;

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String SchoolName) {
        this.SchoolName = SchoolName;
    }

    public String getYear() {
        return Year;
    }

    public void setYear(String Year) {
        this.Year = Year;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }
}
