package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 判断是否往来账单已对账接口
 */
class ReqQueryCollectInfo(
    var keyIds: String? = null,
    //true当前页反选 false 当前页全选
    var allCheckFlag: String? = null,
    //1已对账未开票2已对账已开票3已对账
    var queryType: String? = null,
    //分公司ID
    var subsidiaryId: String? = null,
    var buyerName: String? = null, //开票公司
    val businessType: String = "1", //固定值1
    var feeType: String? = null, //业务类型
    var settleType: String? = null, //结算标记
    var orderNumber: String? = null, //运单号
    var waybillNumbers: String? = null, //结算单号
    var plateNumber: String? = null, //车牌号
    var orderTitle: String? = null, //订单标题
    var despatchCompany: String? = null, //发货人
    var deliverCompany: String? = null, //收货人
    var startPlace: String? = null, //始发地
    var endPlace: String? = null, //目的地
    var settleTimeS: String? = null, //结算开始时间
    var settleTimeE: String? = null, //结算结束时间
    var orderPublicTimeS: String? = null, //发布开始时间
    var orderPublicTimeE: String? = null, //发布结束时间
    var cargoName: String? = null, //货品名称
    var remark3: String? = null, //订单社会信用代号
    var delistTimeS: String? = null, //卸货开始时间
    var delistTimeE: String? = null, //卸货结束时间
    var startTimeS: String? = null, //上架开始时间
    var startTimeE: String? = null, //上架结束时间
    var endTimeS: String? = null, //下架开始时间
    var endTimeE: String? = null, //下架结束时间
    var billingFlag: String? = null, //开票标记
    var billNo: String? = null, //账期单据号
    var accountPeriod: String? = null, //账期
    var billCheckTimeS: String? = null, //对账开始时间
    var billCheckTimeE: String? = null, //对账结束时间
    var sort: String = "settleTime", //排序字段
    var order: String = "desc", //排序方法升序or降序
    var orderPublishTime: String? = null, //订单发布时间正序
    var startTime: String? = null, //订单加载时间正序
    var endTime: String? = null, //订单卸货时间正序
    var settleTime: String? = null, //订单结算时间正序
) : BaseNewRequest<BaseRsp<RspQueryCollectInfo>>("ams-app/ams/app/invoice/manage/queryCollectInfo")
