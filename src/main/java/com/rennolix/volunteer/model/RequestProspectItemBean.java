/*
 * Holds one prospect item as three lists, MG of JobBean, EJ of JobTypeBean and EI of IndustryBean,
 * each named exactly as its response key; every list is null until set.
 */
package com.rennolix.volunteer.model;

import java.util.ArrayList;

public class RequestProspectItemBean {
    private ArrayList<JobBean> MG;
    private ArrayList<JobTypeBean> EJ;
    private ArrayList<IndustryBean> EI;

    public ArrayList<JobBean> getMG() {
        return MG;
    }

    public void setMG(ArrayList<JobBean> MG) {
        this.MG = MG;
    }

    public ArrayList<JobTypeBean> getEJ() {
        return EJ;
    }

    public void setEJ(ArrayList<JobTypeBean> EJ) {
        this.EJ = EJ;
    }

    public ArrayList<IndustryBean> getEI() {
        return EI;
    }

    public void setEI(ArrayList<IndustryBean> EI) {
        this.EI = EI;
    }
}
