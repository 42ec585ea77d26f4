/*
 * Deprecated request with no fields that posts to the queryBankCardCount path and types its
 * response as a BaseRsp of ResultData.
 */
package com.zalravo.plugin.wisdom.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;

@Deprecated
public class ReqQueryRechargeConfig extends BaseWisdomRequest<BaseRsp<ResultData>> {
    public ReqQueryRechargeConfig() {
        super("pps-app/account/bankCard/queryBankCardCount");
    }
}
