/*
 * Request for the consignor beforeModifyPlan endpoint; its generic type makes the response parse
 * as a BaseRsp wrapping EBeforeModifyPlanData, which matches queryModifyPlan's callback.
 */
package com.zalravo.cargo_owner.deliver.batch.req;

import com.zalravo.cargo_owner.deliver.batch.model.EBeforeModifyPlanData;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqBeforeModifyPlan extends BaseNewRequest<BaseRsp<EBeforeModifyPlanData>> {

    public String hugeOrderId;//	拆单计划ID

    public ReqBeforeModifyPlan() {
        super("/oms-app/hugeOrder/consignor/beforeModifyPlan");
    }
}
