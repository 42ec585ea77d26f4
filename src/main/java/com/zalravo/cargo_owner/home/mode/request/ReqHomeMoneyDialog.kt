package com.zalravo.cargo_owner.home.mode.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询会员资金
 */
class ReqHomeMoneyDialog :
    BaseNewRequest<BaseRsp<ReqHomeRsMoneyDialog>>("oms-consignor-app/consignor/queryConsignorBalance")
