/*
 * Deprecated request with the same endpoint path, fields and response type as the budget detail
 * request; only the class name differs.
 */
package com.zalravo.plugin.wisdom.req.budget;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetDetailV1;

@Deprecated
public class ReqCashDetail extends BaseWisdomRequest<BaseRsp<RspBudgetDetailV1>> {

    // 账务记录流水ID或账单流水ID
    private String ordId;
    // 账单类别
    private String ordType;

    public ReqCashDetail() {
        super("pps-app/finance/ordDetail");
    }

    public void setOrdId(String ordId) {
        this.ordId = ordId;
    }

    public void setOrdType(String ordType) {
        this.ordType = ordType;
    }
}
