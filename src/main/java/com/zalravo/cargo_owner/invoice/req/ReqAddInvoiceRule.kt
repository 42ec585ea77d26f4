/*
 * Defines the request that posts a new invoice rule to its endpoint, and builds the lists of
 * InvoiceSplit options used for splitting and for remarks. initInvoiceSplit keeps the caller's
 * choices first and appends any of five fixed split options whose code is not already present.
 * initInvoiceRemark puts four default remark items ahead of four more.
 */
package com.zalravo.cargo_owner.invoice.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Flags are strings; businessType defaults to "1" and the other two fixed flags default to "0".
 */
class ReqAddInvoiceRule(
        val businessType: String = "1",// 业务类型
        val defaultFlag: String = "0",// 是否默认

        val itemListFlag: String = "0",// 是否需要明细
        var feeType: String? = null,// 费用类型名称
        var salelistFlag: String? = null,// 是否需要销货清单

        var invoiceSplitFlag: String? = null,// 是否需要拆分
        var invoiceSplitCollect: String? = null,// 拆分开票项集合

        var branchSplitFlag: String? = null,// 是否需要分公司拆分
        var branchSplitCollect: String? = null,// 分公司拆分集合

        var specifyMode: String = "",// 指定模式
        var invoiceRemark: String? = null,// 运输服务备注
        var otherRemark: String? = null,// 其他业务备注

        var ruleName: String? = null// 规则名称
) : BaseNewRequest<BaseRsp<ResultData>>("ams-app/ams/app/invoice/manage/addInvoiceRule")

fun initInvoiceSplit(chooseList: MutableList<InvoiceSplit>): MutableList<InvoiceSplit> {
    /**
     * Copies the caller's list so the input is left unchanged, and chosen items keep their order
     * ahead of the added options.
     */
    val list = ArrayList(chooseList)

    /**
     * Each block checks against the list as it grows, so a code that is already there is skipped.
     * For example, choosing only 1003 yields 1003, 1001, 1002, 1004, 1005.
     */
    list.addAll(mutableListOf(
        InvoiceSplit("1001", "货物名称", "CARGE_NAME"),
    ).filter { cargoName -> list.none { it.invoiceSplitCode == cargoName.invoiceSplitCode } })

    list.addAll(mutableListOf(
        InvoiceSplit("1002", "起始地", "START_CITY"),
    ).filter { cargoName -> list.none { it.invoiceSplitCode == cargoName.invoiceSplitCode } })

    list.addAll(mutableListOf(
        InvoiceSplit("1003", "目的地", "END_CITY"),
    ).filter { cargoName -> list.none { it.invoiceSplitCode == cargoName.invoiceSplitCode } })

    list.addAll(mutableListOf(
        InvoiceSplit("1004", "发货单位", "DESPATCH_COMPANY"),
    ).filter { cargoName -> list.none { it.invoiceSplitCode == cargoName.invoiceSplitCode } })

    list.addAll(mutableListOf(
        InvoiceSplit("1005", "收货单位", "DELIVER_COMPANY"),
    ).filter { cargoName -> list.none { it.invoiceSplitCode == cargoName.invoiceSplitCode } })

    return list
}


fun initInvoiceRemark(): MutableList<InvoiceSplit> {
    val list = ArrayList<InvoiceSplit>()
    // The defaults come first, giving eight items in the code order 1001, 1006, 2001, 2002, 1004,
    // 1005, 3001, 1007.
    list.addAll(initInvoiceDefaultRemark())
    list.addAll(
        mutableListOf(
            InvoiceSplit("1004", "发货单位", "DESPATCH_COMPANY"),
            InvoiceSplit("1005", "收货单位", "DELIVER_COMPANY"),
            InvoiceSplit("3001", "运距", "DISTANCE"),
            InvoiceSplit("1007", "合计数量", "TOTAL_WEIGHT"),
        )
    )
    return list
}

/**
 * Builds a new mutable list on each call, so a caller can change it without affecting later calls.
 */
fun initInvoiceDefaultRemark(): MutableList<InvoiceSplit> {
    return mutableListOf(
        InvoiceSplit("1001", "货物名称", "CARGE_NAME"),
        InvoiceSplit("1006", "起止地", "START_END_CITY"),
        InvoiceSplit("2001", "车牌号", "PLATE_NUMBER"),
        InvoiceSplit("2002", "车型", "VEHICLE_TYPE"),
    )
}
