/*
 * Request for the user's break-contract applications, sent to the fixed path below and answered
 * with a paged list of RspApplyList rows.
 */
package com.zalravo.cargo_owner.defaultapply.model.req;

import com.zalravo.cargo_owner.defaultapply.model.rsp.RspApplyList;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

public class ReqApplyList extends BaseWisdomRequest<BaseRsp<PageList<RspApplyList>>> {

    public ReqApplyList() {
        super("mms-app/userBreakContract/queryBreakContractInfoList");
    }
}
