package com.zalravo.cargo_owner.deliver.configuration.req

/**
 * 收货方电话号码一致申请审核状态字典
 */
object PhoneConsistencyAuditStatus {
    /**
     * 无信息
     */
    const val NONE = "0"

    /**
     * 通过
     */
    const val APPROVED = "1"

    /**
     * 驳回
     */
    const val REJECTED = "2"

    /**
     * 审核中
     */
    const val REVIEWING = "3"
}
