/*
 * Holds the five numeric figures of one MG row in the prospect response; the sample row gives
 * shouru 20803.699219, jiuyelv 25.9, work_ability 17.25, manyidu 2.85 and with_major 2.7.
 */
package com.rennolix.volunteer.model;

/**
 * 就业图景
 */
public class JobBean {

    /**
     * Every field is a primitive double, so a figure that is never set reads as 0.0 and can't be
     * told apart from a real zero.
     */
    private double shouru;
    private double jiuyelv;
    private double work_ability;
    private double manyidu;
    private double with_major;

    public double getShouru() {
        return shouru;
    }

    public void setShouru(double shouru) {
        this.shouru = shouru;
    }

    public double getJiuyelv() {
        return jiuyelv;
    }

    public void setJiuyelv(double jiuyelv) {
        this.jiuyelv = jiuyelv;
    }

    public double getWork_ability() {
        return work_ability;
    }

    public void setWork_ability(double work_ability) {
        this.work_ability = work_ability;
    }

    public double getManyidu() {
        return manyidu;
    }

    public void setManyidu(double manyidu) {
        this.manyidu = manyidu;
    }

    public double getWith_major() {
        return with_major;
    }

    public void setWith_major(double with_major) {
        this.with_major = with_major;
    }
}
