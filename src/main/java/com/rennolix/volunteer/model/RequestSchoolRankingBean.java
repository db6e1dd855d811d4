/*
 * Wraps a school-ranking response: the status fields plus a list of SchoolRankingBean rows, each
 * an int rankid and six strings.
 */
package com.rennolix.volunteer.model;

import java.util.ArrayList;

/**
 * 院校排名
 *
 */
public class RequestSchoolRankingBean {


    /**
     * ret_code : 10000
     * ret_success : true
     * ret_count : 2545
     * ret_msg : null
     * ret_data : [{"rankid":0,"SchoolName":"北京大学","RankStar":"北京市","Levels":"eAt_5","Type":"理工","Degree":"985/211","area":"北京市"},{"rankid":0,"SchoolName":"清华大学","RankStar":"北京市","Levels":"eAt_5","Type":"理工","Degree":"985/211","area":"北京市"},{"rankid":0,"SchoolName":"浙江大学","RankStar":"浙江省","Levels":"eAt_5","Type":"综合","Degree":"985/211","area":"浙江省"},{"rankid":0,"SchoolName":"复旦大学","RankStar":"上海市","Levels":"eAt_5","Type":"综合","Degree":"985/211","area":"上海市"},{"rankid":0,"SchoolName":"上海交通大学","RankStar":"上海市","Levels":"eAt_5","Type":"理工","Degree":"985/211","area":"上海市"},{"rankid":0,"SchoolName":"南京大学","RankStar":"江苏省","Levels":"eAt_5","Type":"综合","Degree":"985/211","area":"江苏省"},{"rankid":0,"SchoolName":"中国人民大学","RankStar":"北京市","Levels":"eAt_5","Type":"综合","Degree":"985/211","area":"北京市"},{"rankid":0,"SchoolName":"武汉大学","RankStar":"湖北省","Levels":"eAt_5","Type":"综合","Degree":"985/211","area":"湖北省"},{"rankid":0,"SchoolName":"华中科技大学","RankStar":"湖北省","Levels":"eAt_5","Type":"综合","Degree":"985/211","area":"湖北省"},{"rankid":0,"SchoolName":"陆军军官学院般阳校区","RankStar":"安徽省","Levels":"eAt_5","Type":"理工","Degree":"学士","area":"安徽省"},{"rankid":0,"SchoolName":"中国农业大学","RankStar":"北京市","Levels":"eAt_5","Type":"理工","Degree":"985/211","area":"北京市"},{"rankid":0,"SchoolName":"中山大学","RankStar":"广东省","Levels":"eAt_5","Type":"综合","Degree":"985/211","area":"广东省"},{"rankid":0,"SchoolName":"武汉理工大学","RankStar":"湖北省","Levels":"eAt_5","Type":"理工","Degree":"985/211","area":"湖北省"},{"rankid":0,"SchoolName":"北京大学新闻与传播学院","RankStar":"北京市","Levels":"eAt_5","Type":"艺术","Degree":"985/211","area":"北京市"},{"rankid":0,"SchoolName":"上海财经大学","RankStar":"上海市","Levels":"eAt_5","Type":"财经","Degree":"985/211","area":"上海市"},{"rankid":0,"SchoolName":"浙江传媒学院","RankStar":"浙江省","Levels":"eAt_5","Type":"综合","Degree":"机构类","area":"浙江省"},{"rankid":0,"SchoolName":"华东政法大学","RankStar":"上海市","Levels":"eAt_5","Type":"政法","Degree":"985/211","area":"上海市"},{"rankid":0,"SchoolName":"部队译员","RankStar":"陕西省","Levels":"eAt_5","Type":"理工","Degree":"高职专科","area":"陕西省"},{"rankid":0,"SchoolName":"西南政法大学","RankStar":"重庆市","Levels":"eAt_5","Type":"政法","Degree":"211","area":"重庆市"},{"rankid":0,"SchoolName":"中国政法大学","RankStar":"北京市","Levels":"eAt_5","Type":"政法","Degree":"985/211","area":"北京市"}]
     */

    private int ret_code;
    /**
     * The sample pairs ret_success true with ret_code 10000 and ret_msg null; the fields are
     * stored independently, and nothing here checks them against each other.
     */
    private boolean ret_success;
    /**
     * ret_count is 2545 in the sample while ret_data holds twenty rows, so it is not the list
     * length.
     */
    private int ret_count;
    private String ret_msg;
    /**
     * rankid : 0
     * SchoolName : 北京大学
     * RankStar : 北京市
     * Levels : eAt_5
     * Type : 理工
     * Degree : 985/211
     * area : 北京市
     */

    private ArrayList<SchoolRankingBean> ret_data;

    public int getRet_code() {
        return ret_code;
    }

    public void setRet_code(int ret_code) {
        this.ret_code = ret_code;
    }

    public boolean isRet_success() {
        return ret_success;
    }

    public void setRet_success(boolean ret_success) {
        this.ret_success = ret_success;
    }

    public int getRet_count() {
        return ret_count;
    }

    public void setRet_count(int ret_count) {
        this.ret_count = ret_count;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public void setRet_msg(String ret_msg) {
        this.ret_msg = ret_msg;
    }

    /**
     * Returns the list itself, so sorting it in place changes this bean. Every sample row has
     * rankid 0, so rank can only come from a row's position. Degree mixes values such as 985/211,
     * 211, 学士, 机构类 and 高职专科, and Type holds 理工, 综合, 艺术, 财经 or 政法, so filters must match these
     * exact strings.
     */
    public ArrayList<SchoolRankingBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(ArrayList<SchoolRankingBean> ret_data) {
        this.ret_data = ret_data;
    }
}
