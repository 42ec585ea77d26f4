package com.zalravo.cargo_owner.deliver.configuration.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * APP-收货方电话号码一致性配置
 */
class ReqQueryDespatchDeliverMobileWhitelist :
    BaseNewRequest<BaseRsp<RspQueryDespatchDeliverMobileWhitelist>>(
        "oms-consignor-app/consignor/address/queryDespatchDeliverMobileWhitelist"
    )
