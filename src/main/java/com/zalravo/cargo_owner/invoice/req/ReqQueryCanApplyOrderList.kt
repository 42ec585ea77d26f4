package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 查询可申请发票的运单列表
 *
 */
class ReqQueryCanApplyOrderList(
    /**
     * 选择运单状态0未申请1已申请
     */
    var queryType: String? = null,

    /**
     * 子公司id
     */
    var subsidiaryId: String? = null,

    /**
     * 1-货主、9-车主
     */
    var actualPerson: String? = null,

    /**
     * 固定值：1
     */
    val businessType: String = "1",

    /**
     * 费用类型：1-运费、2-滞期费(滞期管理-货主运单)、3-滞期费(滞期管理-平台垫付)
     */
    var feeType: String? = null,

    /**
     * "运单状态：2-已支付；3-已开票"字符串类型
     */
    var settleType: String? = null,
    var chooseSettleType: String? = null,

    /**
     * 交易单号
     */
    var orderNumber: String? = null,

    /**
     * 运单编号
     */
    var waybillNumbers: String? = null,

    /**
     * 车牌号
     */
    var plateNumber: String? = null,

    /**
     * 订单名称
     */
    var orderTitle: String? = null,

    /**
     * 发货企业
     */
    var despatchCompany: String? = null,

    /**
     * 收货企业
     */
    var deliverCompany: String? = null,

    /**
     * 起运地
     */
    var startPlace: String? = null,

    /**
     * 目的地
     */
    var endPlace: String? = null,

    /**
     * 订单完成时间起始
     */
    var settleTimeS: String? = null,

    /**
     * 订单完成时间截止
     */
    var settleTimeE: String? = null,

    /**
     * 下单开始时间
     */
    var orderPublicTimeS: String? = null,

    /**
     * 下单结束时间
     */
    var orderPublicTimeE: String? = null,

    /**
     * 物品全称
     */
    var cargoName: String? = null,

    /**
     * 税目名称
     */
    var remark3: String? = null,

    /**
     * 验收单号
     */
    var checkNumber: String? = null,

    /**
     * 发货时间开始
     */
    var delistTimeS: String? = null,

    /**
     * 发货时间结束
     */
    var delistTimeE: String? = null,

    /**
     * 装货开始时间
     */
    var startTimeS: String? = null,

    /**
     * 装货结束时间
     */
    var startTimeE: String? = null,

    /**
     * 卸货开始时间
     */
    var endTimeS: String? = null,

    /**
     * 卸货结束时间
     */
    var endTimeE: String? = null,

    /**
     * 是否已对账：1-已对账、2-未对账
     */
    var billingFlag: String? = null,

    /**
     * 对账单号
     */
    var billNo: String? = null,

    /**
     * 账期：（1-1月~10-10月）
     */
    var accountPeriod: String? = null,

    /**
     * 对账完成时间起始
     */
    var billCheckTimeS: String? = null,

    /**
     * 对账完成时间截止
     */
    var billCheckTimeE: String? = null,

    /**
     * 排序方式： 订单完成时间==settleTime,点分时间==startShipmentTime
     */
    var sort: String = "settleTime",

    /**
     * 排序（升降序）desc（倒序）,asc(正序)
     */
    var order: String = "desc",

    /**
     * 订单发布时间段
     */
    var orderPublishTime :String ?= null,

    /**
     * 装货时间开始
     */
    var startTime: String? = null,

    /**
     * 装货时间结束
     */
    var endTime: String? = null,

    /**
     * 最后对账完成时间
     */
    var settleTime: String? = null,
    /**
     * 固定值时效类型：1-开票截止时间
     */
    var timeType: String? = null,

    /**
     * 页大小
     */
    val pageSize: Int = 10,

    /**
     * 当前页数
     */
    var nowPage: Int = 1,

) :
    BaseNewRequest<BaseRsp<PageList<RspQueryCanApplyOrderList>>>(
        "ams-app/ams/app/invoice/manage/queryCanApplyOrderList"
    )
