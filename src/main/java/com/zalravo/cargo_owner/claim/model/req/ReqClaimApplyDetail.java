/*
 * Request for a single claim application's detail, keyed by claimApplyId.
 * ClaimModel.getClaimApplyDetail builds it and publishes the RspClaimApplyDetail it yields.
 */
package com.zalravo.cargo_owner.claim.model.req;

import com.zalravo.cargo_owner.claim.model.resp.RspClaimApplyDetail;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqClaimApplyDetail extends BaseNewRequest<BaseRsp<RspClaimApplyDetail>> {
    public String claimApplyId;

    public ReqClaimApplyDetail(String claimApplyId) {
        super("wo-app/claimApply/queryClaimApplyDetail");
        this.claimApplyId = claimApplyId;
    }
}
