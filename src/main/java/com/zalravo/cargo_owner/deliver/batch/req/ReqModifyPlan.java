/*
 * Request that sends the edited plan rows to the consignor modifyPlan endpoint, with the response
 * typed as a plain ResultData inside BaseRsp, as updateModifyPlan expects.
 */
package com.zalravo.cargo_owner.deliver.batch.req;

import com.zalravo.cargo_owner.deliver.batch.model.EModifyPlan;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class ReqModifyPlan extends BaseNewRequest<BaseRsp<ResultData>> {

    public List<EModifyPlan> list;//数据集合

    public ReqModifyPlan() {
        super("/oms-app/hugeOrder/consignor/modifyPlan");
    }
}
