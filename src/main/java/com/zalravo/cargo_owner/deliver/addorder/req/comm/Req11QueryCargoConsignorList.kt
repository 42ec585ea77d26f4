package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

//Req-11	查询货主下的收货人信息
class Req11QueryCargoConsignorList() :
    BaseNewRequest<BaseRsp<RspQueryCargoConsignorList>>("oms-consignor-app/order/addOuterCommonOrder/queryCargoConsignorList")
