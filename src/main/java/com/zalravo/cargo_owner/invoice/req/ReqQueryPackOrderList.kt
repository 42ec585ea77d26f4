package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 查询开票-运单列表页
 *
 * @property businessType 业务编码
 * @property nowPage 当前页
 * @property pageSize 每页数量
 * @property invoiceTimeStart 开票时间起（yyyy-MM-dd）
 * @property invoiceTimeEnd 开票时间止（yyyy-MM-dd）
 * @property subsidiaryId 货主子公司ID
 * @constructor Req query pack order list
 */
class ReqQueryPackOrderList(
    val businessType: String = "1",
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var invoiceTimeStart: String? = null,
    var invoiceTimeEnd: String? = null,
    var subsidiaryId: String? = null
) : BaseNewRequest<BaseRsp<PageList<RspQueryPackOrderList>>>(
    "ams-app/ams/app/invoice/manage/queryPackOrderList"
)
