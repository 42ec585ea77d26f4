/*
 * Parameterless request for the break-contract value, answered with one RspBreakContractValue that
 * the model posts on success.
 */
package com.zalravo.cargo_owner.defaultapply.model.req;

import com.zalravo.cargo_owner.defaultapply.model.rsp.RspBreakContractValue;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

public class ReqBreakContractValue extends BaseWisdomRequest<BaseRsp<RspBreakContractValue>> {

    public ReqBreakContractValue() {
        super("mms-app/userBreakContract/getBreakContractValue");
    }
}
