package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

//Req-10	获取收货地址信息
class Req10QueryOrderReceipt() :
    BaseNewRequest<BaseRsp<RspQueryOrderReceipt>>("oms-consignor-app/order/addOuterCommonOrder/queryOrderReceipt")
