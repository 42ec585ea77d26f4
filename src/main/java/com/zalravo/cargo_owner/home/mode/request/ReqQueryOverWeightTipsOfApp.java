/*
 * Queries the overweight tip for the app; the reply is parsed into EWeightTipsOfApp, whose single
 * string field data holds it.
 */
package com.zalravo.cargo_owner.home.mode.request;

import com.zalravo.cargo_owner.home.mode.rsp.EWeightTipsOfApp;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqQueryOverWeightTipsOfApp extends BaseNewRequest<BaseRsp<EWeightTipsOfApp>> {
    public ReqQueryOverWeightTipsOfApp() {
        super("oms-consignor-app/order/common/queryOverWeightTipsOfApp");
    }
}
