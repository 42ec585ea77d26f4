/*
 * Request for the detail of one freeze or unfreeze record, identified by its ID. The constructor
 * fixes the endpoint path and the response type.
 */
package com.zalravo.plugin.wisdom.req.settle;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleBondDetail;

public class ReqSettleBondDetail extends BaseWisdomRequest<BaseRsp<RspSettleBondDetail>> {

    //冻结解冻流水id
    String freezeId;


    public ReqSettleBondDetail() {
        super("pps-app/account/freezeDetail");
    }

    public void setFreezeId(String freezeId) {
        this.freezeId = freezeId;
    }
}
