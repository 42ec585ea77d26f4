package com.zalravo.cargo_owner.deliver.configuration.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询发单规则配置 请求
 */

class ReqQueryPublishOrderRuleConf(
    /**
     * 货主ID
     */
    var consignorUserId: String? = null
) : BaseNewRequest<BaseRsp<RspQueryPublishOrderRuleConf>>("oms-consignor-app/consignor/orderPublishRule/queryPublishOrderRuleConf")
