/*
 * Request for the order summary used in a claim, keyed by orderId.
 * ClaimModel.getClaimApplyOrderDetail sends it and publishes the RspClaimApplyOrderDetail it
 * yields.
 */
package com.zalravo.cargo_owner.claim.model.req;

import com.zalravo.cargo_owner.claim.model.resp.RspClaimApplyOrderDetail;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqClaimApplyOrderDetail extends BaseNewRequest<BaseRsp<RspClaimApplyOrderDetail>> {
    public String orderId;

    public ReqClaimApplyOrderDetail(String orderId) {
        super("wo-app/claimApply/queryOrderDetail");
        this.orderId = orderId;
    }
}
