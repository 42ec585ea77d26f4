package com.zalravo.plugin.wisdom.modle.home

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 货主查询油返金额
 */
class ReqQueryConsignorOilCashRebateTotal : BaseNewRequest<BaseRsp<RspQueryConsignorOilCashRebateTotal>>("pps-app/accountConsignor/queryConsignorOilCashRebateTotal")
