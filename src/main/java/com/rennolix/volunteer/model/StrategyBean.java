/*
 * Holds one entry made of an int nid, an int NType and three strings, Logo, Title and Time; Time
 * stays text, so ordering entries by time needs parsing by the caller.
 */
package com.rennolix.volunteer.model;

public class StrategyBean {

    private int nid;
    /**
     * nid and NType are primitives, so either one reads 0 when it is never set.
     */
    private int NType;
    private String Logo;
    private String Title;
    private String Time;

    public int getNid() {
        return nid;
    }

    public void setNid(int nid) {
        this.nid = nid;
    }

    public int getNType() {
        return NType;
    }

    public void setNType(int NType) {
        this.NType = NType;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String Logo) {
        this.Logo = Logo;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }
}
