package com.zalravo.cargo_owner.freight.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 提现关联开户主体查询
 */

class ReqQueryConsignorSub : BaseNewRequest<BaseRsp<RspQueryDrawMoneyListV1>>("oms-consignor-app/consignor/drawMoney/queryConsignorSub")
