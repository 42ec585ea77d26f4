/*
 * Asks the area list endpoint for a PageList of CityBean entries under one parent area.
 */
package com.zalravo.cargo_owner.order.transport.req

import com.zalravo.cargo_owner.order.transport.bean.CityBean
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * parentId has no default, so every caller must pass it.
 */
data class ReqAreaList(var parentId: Int) :
    BaseNewRequest<BaseRsp<PageList<CityBean>>>("/oms-consignor-app/order/consignor/getAreaList")
