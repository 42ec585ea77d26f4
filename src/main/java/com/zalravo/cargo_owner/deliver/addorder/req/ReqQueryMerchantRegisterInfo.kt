package com.zalravo.cargo_owner.deliver.addorder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询卖家注册信息
 */
class ReqQueryMerchantRegisterInfo :
    BaseNewRequest<BaseRsp<RspDeliverMerchantRegisterInfo>>("pps-app/passport/merchantRegister/queryMerchantRegisterInfo")
