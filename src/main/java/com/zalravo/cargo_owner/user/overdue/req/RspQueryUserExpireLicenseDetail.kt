package com.zalravo.cargo_owner.user.overdue.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 过期证件详情结果
 */
data class RspQueryUserExpireLicenseDetail(
    /**证件详情，驳回原因*/
    val licenseReason: String? = null,
    /**证件详情，证件状态*/
    var licenseState: String? = null,
    /**证件详情，证件类型*/
    val licenseType: String? = null,
    /**证件详情，证件姓名*/
    val targetName: String? = null,
    /**证件详情，证件照片*/
    val licenseUrl:String? = null,
    /**证件详情，证件照片1*/
    val licenseUrl1:String? = null,
    /**证件详情，证件照片2*/
    val licenseUrl2:String? = null,
    /**是否代注册*/
    val isEntrustRegister: String? = null
) : ResultData()
