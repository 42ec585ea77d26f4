/*
 * Holds the satisfaction ratings, remark and time of one evaluation in a data class that extends
 * ResultData. Every field is a String that defaults to empty, so a missing value reads as an empty
 * string rather than null.
 */
package com.zalravo.user.evaluate.bean

import com.zalravo.comm.http.entity.ResultData

/**
 * The type field is private, so only code inside this class can read it; the consignor and carrier
 * fields form two separate groups of ratings.
 */
data class EvaluationDetails(
    /**
     * 货主-车主
     */
    private var type: String = "",

    /**
     * 按时完成装货  满意度
     */
    var consignorOntimeDespatch: String = "",
    /**
     * 按时完成卸货的满意度
     */
    var consignorOntimeDeliver: String = "",
    /**
     * 物流信息准确程度的满意度
     */
    var consignorMessageAccuracy: String = "",


    /**
     * 按时完成装货  满意度
     */
    var carrierOntimeDespatch: String = "",
    /**
     * 按时完成卸货的满意度
     */
    var carrierOntimeDeliver: String = "",
    /**
     * 货物安全的满意度
     */
    var carrierCargoSafety: String = "",

    /**
     * 服务态度
     */
    var carrierServiceAttitude: String = "",

    /**
     * 备注
     */
    var remark: String = "",
    /**
     * 评价时间
     */
    var createdTime: String = ""

) : ResultData()
