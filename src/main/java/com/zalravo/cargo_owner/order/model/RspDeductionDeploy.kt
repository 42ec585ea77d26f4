/*
 * Response holding tonnage deduction settings for shortfall and excess weight: free ranges,
 * penalty thresholds, and whether deduction is by ratio or a fixed amount. Every value is a string
 * defaulting to empty, so callers parse numbers themselves.
 */
package com.zalravo.cargo_owner.order.model

import com.zalravo.comm.http.entity.ResultData

class RspDeductionDeploy (
    var dstCondAllowDeficittonRange: String? = "", //不足吨在范围内免扣
    var dstCondAllowDeficittonGt: String? = "", //不足吨超该数值处罚(公斤)
    var dstCondAllowDeficittonElt: String? = "", //不足吨高于该数值但不足以超出3%范围
    var dstCondAllowSupertonRange: String? = "", //超过吨范围内免扣(公斤)
    var dstCondAllowSupertonGt: String? = "", //超过吨超该数值处罚(公斤)
    var dstCondAllowSupertonElt: String? = "", //超过吨高于该数范围但不足以超出3%范围
    var dstCondAllowDeductionType: String? = "", //范围内扣吨类型(1：比例 2：固定扣款金额)
    var dstCondAllowOutDeductionType: String? = "", //超出范围扣吨类型(1：比例 2：固定扣款金额)
    var dstCondAllowDeductionAmt: String? = "", //固定扣款金额
    var releaseLossTonRangeInSidePerConfFlag: String? = "", //比例扣吨赔偿范围内来回方案配置是否发布
    var releaseLossTonRangeOutSidePerConfFlag: String? = "", //超出范围钩回案配置是否发布
) : ResultData() {
    /**
     * Declared outside the constructor, so it stays empty unless assigned after creation.
     */
    var ruleName = ""

}
