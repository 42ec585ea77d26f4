package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

//Req-13	获赠金额
class Req13QueryGiftMoney : BaseNewRequest<BaseRsp<RspQueryGiftMoney>>(
    "oms-consignor-app/order/addOuterCommonOrder/queryGiftMoney"
)
