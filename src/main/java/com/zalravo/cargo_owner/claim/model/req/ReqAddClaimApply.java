/*
 * Request body for submitting a new claim application. Its public fields are filled by the caller
 * after construction, and the object is then passed to ClaimModel.addClaimApply.
 */
package com.zalravo.cargo_owner.claim.model.req;

import com.zalravo.cargo_owner.claim.model.resp.RspAddClaimApply;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

import java.util.List;

public class ReqAddClaimApply extends BaseNewRequest<BaseRsp<RspAddClaimApply>> {
    public String orderId;
    public String consignorId;
    public String consignorName;
    public String mobile;
    public String claimMoney;
    public String remark;
    public List<String> filePaths;

    public ReqAddClaimApply() {
        // Only the endpoint path is fixed here. Every field starts null until the caller sets it.
        super("wo-app/claimApply/addClaimApply");
    }
}
