/*
 * Deprecated request for the detail of one finance record, identified by record or bill ID plus
 * bill type. The constructor fixes the endpoint path and the response type.
 */
package com.zalravo.plugin.wisdom.req.budget;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetDetailV1;

@Deprecated
public class ReqBudgetDetail extends BaseWisdomRequest<BaseRsp<RspBudgetDetailV1>> {

    // 账务记录流水ID或账单流水ID
    private String ordId;
    // 账单类别
    private String ordType;

    public ReqBudgetDetail() {
        super("pps-app/finance/ordDetail");
    }

    public void setOrdId(String ordId) {
        this.ordId = ordId;
    }

    public void setOrdType(String ordType) {
        this.ordType = ordType;
    }
}
