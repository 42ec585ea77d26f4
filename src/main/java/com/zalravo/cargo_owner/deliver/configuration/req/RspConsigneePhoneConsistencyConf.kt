/*
 * Carries a whitelist audit result as a ResultData payload: status, rejection reason, uploaded
 * file details and template link.
 */
package com.zalravo.cargo_owner.deliver.configuration.req

import com.zalravo.comm.http.entity.ResultData

/**
 * All fields default to null, so absent keys stay unset.
 */
data class RspConsigneePhoneConsistencyConf(
    /**
     * 白名单审核状态
     */
    var auditStatus: String? = null,

    /**
     * 驳回原因
     */
    var rejectReason: String? = null,

    /**
     * 文件url
     */
    var fileUrl: String? = null,

    /**
     * 文件名
     */
    var fileName: String? = null,

    /**
     * 文件类型
     */
    var fileType: String? = null,

    /**
     * 模板下载url
     */
    var templateUrl: String? = null,
) : ResultData()
