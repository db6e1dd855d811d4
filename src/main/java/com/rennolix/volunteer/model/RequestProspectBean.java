/*
 * Wraps a prospect-statistics response. ret_data is a list of RequestProspectItemBean, and each
 * item splits into three lists: EI rows of zhiye_type with shouru become IndustryBean, EJ rows of
 * job_name with shouru become JobTypeBean, and MG rows of five figures become JobBean. A reader
 * walks ret_data first, then one of the three lists inside each item.
 */
package com.rennolix.volunteer.model;

import java.util.ArrayList;

/**
 * 前景统计
 *
 */
public class RequestProspectBean {


    /**
     * ret_code : 10000
     * ret_success : true
     * ret_count : 2
     * ret_msg : null
     * ret_data : [{"EI":[{"zhiye_type":"制造业","shouru":17732.200195},{"zhiye_type":"采矿业","shouru":25249.699219},{"zhiye_type":"电力、燃气及水的生产和供应业","shouru":28880.699219},{"zhiye_type":"交通运输、仓储和邮政业","shouru":24496.699219},{"zhiye_type":"批发和零售业","shouru":16899.699219},{"zhiye_type":"金融业","shouru":55981.300781},{"zhiye_type":"房地产业","shouru":31257.800781},{"zhiye_type":"信息传输、软件和信息技术服务业","shouru":28499.699219},{"zhiye_type":"农、林、牧、渔业","shouru":13263.700195},{"zhiye_type":"建筑业","shouru":26120.800781},{"zhiye_type":"住宿和餐饮业","shouru":20647.300781},{"zhiye_type":"租赁和商务服务业","shouru":17047.300781},{"zhiye_type":"科学研究和技术服务业","shouru":33932.699219},{"zhiye_type":"文化体育和娱乐业","shouru":20130.800781}],"EJ":[{"job_name":"计算机程序员","shouru":28470.699219},{"job_name":"软件工程师","shouru":33598.800781},{"job_name":"汽车装配工","shouru":20957.300781},{"job_name":"集成电路设计员","shouru":47542.300781},{"job_name":"企业管理人员","shouru":23684.099609},{"job_name":"项目管理人员","shouru":22917.400391},{"job_name":"冲压工","shouru":17643.099609},{"job_name":"冷轧工","shouru":15158.000977},{"job_name":"机械设计工程技术人员","shouru":23124.400391},{"job_name":"系统分析人员","shouru":39885.601562},{"job_name":"终极","shouru":600016},{"job_name":"生产管理人员","shouru":24346.400391},{"job_name":"车工","shouru":19799.900391},{"job_name":"火电动力设备装配工","shouru":30332.40039},{"job_name":"电气运行人员","shouru":31643},{"job_name":"加工、锻压、铸造及相关工程技术人员","shouru":33771.39844},{"job_name":"微处理器芯片设计员","shouru":44333.59766},{"job_name":"助理加工工程技术人员","shouru":29071.89844},{"job_name":"电子器件制造工","shouru":14154.40039},{"job_name":"销售人员","shouru":17320.09961},{"job_name":"成形制品制造工","shouru":13662.40039},{"job_name":"仓库管理人员","shouru":15458.59961},{"job_name":"电工","shouru":18722.80078},{"job_name":"计算机硬件工程技术人员","shouru":39942.69922},{"job_name":"电子设备装配工","shouru":14571.09961},{"job_name":"金属切削机床机械设备修理人员","shouru":17869.69922},{"job_name":"铸造工","shouru":18337.09961},{"job_name":"计算机系统设计人员","shouru":37832.60156},{"job_name":"焊接工","shouru":20676.09961}],"MG":[{"shouru":20803.699219,"jiuyelv":25.9,"work_ability":17.25,"manyidu":2.85,"with_major":2.7},{"shouru":14512.5,"jiuyelv":14,"work_ability":14,"manyidu":3.01,"with_major":2.53}]}]
     */

    private int ret_code;
    private boolean ret_success;
    /**
     * In the sample, ret_count is 2 while ret_data holds a single item whose MG list has two rows,
     * so ret_count does not give the number of ret_data items.
     */
    private int ret_count;
    private String ret_msg;
    /**
     * Every shouru is a double. The EJ sample mixes values such as 28470.699219 and 31643 with a
     * single 600016, so any scale taken from the maximum is set by that one row.
     */
    private ArrayList<RequestProspectItemBean> ret_data;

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
     * Returns the list itself; a null or empty ret_data leaves no item from which to read the
     * three lists.
     */
    public ArrayList<RequestProspectItemBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(ArrayList<RequestProspectItemBean> ret_data) {
        this.ret_data = ret_data;
    }
}
