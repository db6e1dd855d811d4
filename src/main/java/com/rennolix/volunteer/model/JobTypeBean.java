/*
 * Holds one EJ row of the prospect response, a job_name string with a double shouru, such as 软件工程师
 * with 33598.800781.
 */
package com.rennolix.volunteer.model;

/**
 * 就业图景
 */
public class JobTypeBean {

    private String job_name;
    private double shouru;

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public double getShouru() {
        return shouru;
    }

    public void setShouru(double shouru) {
        this.shouru = shouru;
    }
}
