/*
 * One row of the claim application list as returned by the server. The fields have getters only,
 * and ClaimApplicationManagerListAdapter reads all of them except claimApplyId into the row's text
 * views.
 */
package com.zalravo.cargo_owner.claim.model.resp;

import com.zalravo.comm.http.entity.ResultData;

public class RespClaimApplyList extends ResultData {
    //申请单id
    private String claimApplyId;
    //申请单编号
    private String claimApplyCode;
    //订单编号
    private String orderId;
    //发货人
    private String consignorName;
    //电话
    private String mobile;
    //状态名称
    private String statusName;
    //申请时间
    private String createdTime;

    /**
     * Not shown in the row. This is the id a caller would pass on to ReqClaimApplyDetail to open
     * the detail.
     */
    public String getClaimApplyId() {
        return claimApplyId;
    }

    public String getClaimApplyCode() {
        return claimApplyCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getConsignorName() {
        return consignorName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getCreatedTime() {
        return createdTime;
    }
}
