package com.zalravo.cargo_owner.freight.req

/**
 *  描述：签署人信息
 *
 */
data class RspQueryCapitalTypeAndMessageUserInfo(

    /**
     *    通知手机号
     */
    val mobile: String? = null,
 /**
     *  姓名
     */
    val userRealName: String? = null
)
