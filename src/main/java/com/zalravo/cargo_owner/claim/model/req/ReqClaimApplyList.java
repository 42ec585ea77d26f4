/*
 * Paged request for claim applications by order id. ClaimModel.getClaimApplyList builds it with
 * the page number and publishes the PageList it yields.
 */
package com.zalravo.cargo_owner.claim.model.req;

import com.zalravo.cargo_owner.claim.model.resp.RespClaimApplyList;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class ReqClaimApplyList extends BaseNewRequest<BaseRsp<PageList<RespClaimApplyList>>> {
    String orderId;
    int nowPage;
    /**
     * There is no constructor parameter for this, so every list page asks for ten items.
     */
    int pageSize = 10;

    public ReqClaimApplyList(String orderId, int nowPage) {
        super("wo-app/claimApply/queryClaimApplyList");
        this.nowPage = nowPage;
        this.orderId = orderId;
    }
}
