/*
 * Carries the waybill filters sent to the queryCanApplyOrderCount path, whose reply is read as
 * RspQueryCanApplyOrderCount; the setData extension fills most of these filters from a
 * ReqQueryCanApplyOrderList.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * feeType and settleType are plain strings using the codes noted beside them, and sort and order
 * default to settleTime descending; setData never touches subsidiaryId, actualPerson, feeType,
 * settleType, chooseSettleType, sort or order, so these must be set on their own.
 */
class ReqQueryCanApplyOrderCount(
        // 主体id
        var subsidiaryId: String? = null,
        var actualPerson: String? = null,
        val businessType: String = "1",
        // 费用类型  0承兑汇票，1电子发票，2纸质发票
        var feeType: String? = null,
        // 1-运费 2-金额
        var settleType: String? = null,
        var chooseSettleType: String? = null,
        var orderNumber: String? = null,
        var waybillNumbers: String? = null,
        var plateNumber: String? = null,
        var orderTitle: String? = null,
        var despatchCompany: String? = null,
        var deliverCompany: String? = null,
        var startPlace: String? = null,
        var endPlace: String? = null,
        var settleTime: String? = null,
        // 开始日期
        var settleTimeS: String? = null,
        // 结束日期
        var settleTimeE: String? = null,
        // 货物名称
        var cargoName: String? = null,
        // 备注3
        var remark3: String? = null,
        // 校验备注
        var checkNumber: String? = null,
        var sort: String = "settleTime",
        var order: String = "desc"
) : BaseNewRequest<BaseRsp<RspQueryCanApplyOrderCount>>("ams-app/ams/app/invoice/manage/queryCanApplyOrderCount")
