package com.zalravo.cargo_owner.order.model

import com.zalravo.cargo_owner.order.entity.ELastestDespatchTemplate
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 查询运单最近一次的发货模板（发货单图片）
 */
class ReqQueryLastestDespatchTemplate(var orderId: String? = null) :
    BaseNewRequest<BaseRsp<PageList<ELastestDespatchTemplate>>>("oms-consignor-app/consignor/template/queryLastestDespatchTemplate")
