package com.rennolix.volunteer.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 获取专业统计信息
 */
public class MajorRequestBean implements Serializable {


    /**
     * ret_code : 10000
     * ret_success : true
     * ret_msg : null
     * ret_data : [{"问项名称":"性别","性别_头":"男生","性别_男_中":"110.0人","性别_男_高":"64/18人","性别_男_低":"103.0人","性别_尾":"女生","性别_女_高":"53.0人","性别_女_中":"100.0人","性别_女_低":"82.0人","样本小":true},{"问项名称":"类型","类型_头":"独立学院","类型_独立学院_高":"38.0人","类型_独立学院_中":"55.0人","类型_独立学院_低":"119.0人","类型_尾":"本科院校","类型_本科_高":"78.0人","类型_本科_中":"78.0人","类型_本科_低":"100.0人","样本小":true},{"问项名称":"地域","地域_头":"中西部","地域_中西部_高":"10.0人","地域_中西部_中":"144.0人","地域_中西部_低":"58.0人","地域_中部":"102.0人","地域_西部":"23.0人","地域_尾":"东部","地域_东部_高":"48.0人","地域_东部_中":"37.0人","地域_东部_低":"117.0人","样本小":true},{"问项名称":"原科目","原科目_高":"33.0人","原科目_中":"301.0人","原科目_低":"96.0人"},{"问项名称":"原科目和原选科","原科目或原选科_高":"48.0人","原科目或原选科_中":"176.0人","原科目或原选科_低":"54.0人"},{"问项名称":"原分数","原分数_高":"49.0人","原分数_中":"163.0人","原分数_低":"93.0人"},{"问项名称":"原专业类别和选科","原专业类别或选科_高":"421.0人","原专业类别或选科_中":"11.0人","原专业类别或选科_低":"129.0人","样本小":true},{"问项名称":"审批情况","审批情况_高":"71.0人","审批情况_中":"136.0人","审批情况_低":"55.0人"}]
     */

    private int ret_code;
    /**
     * Every sample reply with ret_code 10000 also has ret_success true and ret_msg null.
     */
    private boolean ret_success;
    private String ret_msg;
    /**
     * 问项名称 : 性别
     * 性别_头 : 男生
     * 性别_男_中 : 110.0人
     * 性别_男_高 : 64/18人
     * 性别_男_低 : 103.0人
     * 性别_尾 : 女生
     * 性别_女_高 : 53.0人
     * 性别_女_中 : 100.0人
     * 性别_女_低 : 82.0人
     * 样本小 : true
     * 类型_头 : 独立学院
     * 类型_独立学院_高 : 38.0人
     * 类型_独立学院_中 : 55.0人
     * 类型_独立学院_低 : 119.0人
     * 类型_尾 : 本科院校
     * 类型_本科_高 : 78.0人
     * 类型_本科_中 : 78.0人
     * 类型_本科_低 : 100.0人
     * 地域_头 : 中西部
     * 地域_中西部_高 : 10.0人
     * 地域_中西部_中 : 144.0人
     * 地域_中西部_低 : 58.0人
     * 地域_中部 : 102.0人
     * 地域_西部 : 23.0人
     * 地域_尾 : 东部
     * 地域_东部_高 : 48.0人
     * 地域_东部_中 : 37.0人
     * 地域_东部_低 : 117.0人
     * 原科目_高 : 33.0人
     * 原科目_中 : 301.0人
     * 原科目_低 : 96.0人
     * 原科目或原选科_高 : 48.0人
     * 原科目或原选科_中 : 176.0人
     * 原科目或原选科_低 : 54.0人
     * 原分数_高 : 49.0人
     * 原分数_中 : 163.0人
     * 原分数_低 : 93.0人
     * 原专业类别或选科_高 : 421.0人
     * 原专业类别或选科_中 : 11.0人
     * 原专业类别或选科_低 : 129.0人
     * 审批情况_高 : 71.0人
     * 审批情况_中 : 136.0人
     * 审批情况_低 : 55.0人
     */

    private ArrayList<MajorItemBean> ret_data;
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

    public String getRet_msg() {
        return ret_msg;
    }

    public void setRet_msg(String ret_msg) {
        this.ret_msg = ret_msg;
    }

    /**
     * Item keys are prefixed with that item's 问项名称 value, e.g. 性别_男_高. Values are text ending in
     * 人, and some are fractions like 64/18人, so a plain number parse is not enough. 样本小 appears on
     * only some items.
     */
    public ArrayList<MajorItemBean> getRet_data() {
        return ret_data;
    }

    /**
     * Serializing this object also serializes every element of the list, so the element type must
     * be Serializable too.
     */
    public void setRet_data(ArrayList<MajorItemBean> ret_data) {
        this.ret_data = ret_data;
    }
}
