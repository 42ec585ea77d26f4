/*
 * Adds one waybill's order, receipts, approval and media to ResultData; all start null, and
 * receipts and videos share the RootArrayBean element type.
 */
package com.zalravo.cargo_owner.user.exception.req

import com.zalravo.cargo_owner.user.exception.bean.WaybillDetails.RootArrayBean
import com.zalravo.comm.http.entity.ResultData

/**
 *  运单信息
 */
class WaybillDetails : ResultData() {
    var order: OrderBean? = null//订单信息：
    var rootArray: List<RootArrayBean>? = null//收货单集合
    var examineDto: ExamineDtoBean? = null//运单审批信息
    var videoList: List<RootArrayBean>? = null//视频图片集合信息
}
