/*
 * Carries one waybill exception record as constructor properties: the exception and its review,
 * the driver and vehicle, both shipping parties, an attached file and paging counts. Numbers,
 * times and flags are all held as strings. Only LTLOrderFlag and businessSource can be reassigned
 * after construction.
 */
package com.zalravo.cargo_owner.user.exception.req

import java.io.Serializable

/**
 * Every parameter has a default, mostly an empty string, so an instance can be built with no
 * arguments. allCargoName alone defaults to null and is the only nullable property. Implementing
 * Serializable lets the whole object go through Java object serialization, which works because
 * each property is a String.
 */
class WaybillException(
    val id: String = "",
    val orderId: String = "",
    val haveFranchiser: String = "",
    val franchiserCompany: String = "",
    val franchiserMobile: String = "",
    val submitterType: String = "",
    val needFlag: String = "",
    val exceptionType: String = "",
    val message: String = "",
    val handleOpinion: String = "",
    val examineState: String = "",
    val examineOpinion: String = "",
    val remarks: String = "",
    val createdBy: String = "",
    val createdTime: String = "",
    val dealTime: String = "",
    val examineBy: String = "",
    val examineTime: String = "",
    val dealUser: String = "",
    val lastUptBy: String = "",
    val lastUptTime: String = "",
    val deleteFlag: String = "",
    val userId: String = "",
    val childId: String = "",
    val nowPage: String = "",
    val pageSize: String = "",
    val totalPage: String = "",
    val totalSize: String = "",
    val dealType: String = "",
    val driverUserName: String = "",
    val driverMobile: String = "",
    val plateNumber: String = "",
    val examineStateName: String = "",
    val despatch: String = "",
    val despatchPro: String = "",
    val despatchCity: String = "",
    val despatchDis: String = "",
    val despatchPlace: String = "",
    val deliver: String = "",
    val deliverPro: String = "",
    val deliverCity: String = "",
    val deliverDis: String = "",
    val deliverPlace: String = "",
    val remarkLength: String = "",
    val fileUrl: String = "",
    val fileName: String = "",
    val uploadType: String = "",
    val consignorCompany: String = "",
    val despatchName: String = "",
    val despatchMobile: String = "",
    val monitorId: String = "",
    val carrierId: String = "",
    val type: String = "",
    val allCargoName: String? = null,
    var LTLOrderFlag:String = "",//是否是零担订单
    var businessSource:String = "",//数据来源
    /**
     * 是否显示【催办】
     */
    val showUrgeFlag:String = "",
    val coldChainTransportationType:String = "",
) : Serializable
