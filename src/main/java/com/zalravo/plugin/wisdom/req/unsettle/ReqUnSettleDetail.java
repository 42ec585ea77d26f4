/*
 * Request for the detail of one receivable-money record, identified by detailId. The constructor
 * fixes the endpoint path, and the type argument names the response.
 */
package com.zalravo.plugin.wisdom.req.unsettle;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.unsettle.RspUnSettleDetail;

public class ReqUnSettleDetail extends BaseWisdomRequest<BaseRsp<RspUnSettleDetail>> {

    String detailId;

    public ReqUnSettleDetail() {
        super("oms-consignor-app/order/query/carrier/queryPrepareReceiveMoneyDetail");
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }
}
