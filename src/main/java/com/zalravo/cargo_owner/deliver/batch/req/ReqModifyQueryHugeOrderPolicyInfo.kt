package com.zalravo.cargo_owner.deliver.batch.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

//巨型车订单管理-货主端-查询政策价格 编辑（修改）
class ReqModifyQueryHugeOrderPolicyInfo(
    var hugeOrderId: String? = null,
    var cargoUnitMoney: String? = null,
    var weight: String? = null,
    var consignorUnitMoney: String? = null,
    var changePolicyToCarrier: String? = null,
    var policyType: String? = null,
    var remainVehicleNum: String? = null,
    var cargoMoney: String? = null,
    var policyFlag: String? = null,
    var consignorNoTaxMoney: String? = null
) :
    BaseNewRequest<BaseRsp<RspModifyQueryHugeOrderPolicyInfo>>("oms-consignor-app/hugeOrder/consignor/modifyQueryHugeOrderPolicyInfo")
