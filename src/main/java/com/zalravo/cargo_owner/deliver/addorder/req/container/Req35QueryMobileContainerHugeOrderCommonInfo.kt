package com.zalravo.cargo_owner.deliver.addorder.req.container

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 初始化数据请求
 */
class Req35QueryMobileContainerHugeOrderCommonInfo : BaseNewRequest<BaseRsp<Rsp35QueryMobileContainerHugeOrderCommonInfo>>("oms-consignor-app/order/addOuterCommonOrder/queryMobileContainerHugeOrderCommonInfo")
