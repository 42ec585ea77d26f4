/*
 * Maps the string status codes returned by the order-submission call to named constants; fromCode
 * finds a constant by exact code match and isKnownErrorCode turns that lookup into yes or no.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

/**
 * 发单接口的异常状态码
 */
enum class DeliverAddOrderErrorCode(val code: String, val description: String) {

    /**
     * 余额不足
     */
    NO_MONEY("2222", "余额不足"),

    /**
     * 余额不足新
     */
    NO_MONEY_NEW("4444", "余额不足新"),

    /**
     * 黑名单
     */
    BLACK_LIST("3031", "黑名单"),

    /**
     * 逾期
     */
    OVER_DUE("3032", "逾期"),

    /**
     * 预挂单
     */
    PRE_HANGING("3033", "预挂单"),

    /**
     * 时间检查
     */
    TIME_CHECK("3034", "时间检查"),

    /**
     * 地址错误V1
     */
    ADDRESS_ERROR_V1("1201", "地址错误V1"),

    /**
     * 地址错误V2
     */
    ADDRESS_ERROR_V2("1202", "地址错误V2"),

    /**
     * 缺少收货人身份证号
     */
    MISSING_DELIVER_ID_CARD("1203", "缺少收货人身份证号"),

    PENDING_ORDER_TYPE_1("3027", "待处理订单类型1"),

    PENDING_ORDER_TYPE_2("3028", "待处理订单类型2"),

    PENDING_ORDER_TYPE_3("3029", "待处理订单类型3"),

    /**
     * Codes are compared as whole strings, so prefixed codes such as "OP_1001" and plain numeric
     * ones share the same lookup.
     */
    OVERDUE_UNSETTLED_WAYBILL_CODE("OP_1001", "存在逾期未结算运单"),

    MOBILE_VERIFY_NOT_PASSED("OP_1011", "收发货人手机号未完成真实性验证"),

    MOBILE_CONSISTENT("OP_1012", "收发货人联系电话不能相同"),

    EXCEPTION_FAIL("10005", "异常失败");

    companion object {

        /**
         * 根据异常码获取对应的枚举值
         *
         * @param code 接口返回的异常码字符串
         * @return 对应的枚举值，未匹配则返回 null
         */
        fun fromCode(code: String?): DeliverAddOrderErrorCode? {
            // Scans constants in declaration order with exact, case-sensitive equality; for
            // example "3032" gives OVER_DUE, while "3035", "op_1001" or null give null because no
            // constant holds those codes.
            return values().find { it.code == code }
        }

        /**
         * 判断异常码是否为已知的发单异常
         *
         * @param code 接口返回的异常码字符串
         * @return true表示已知异常码，false表示未知
         */
        fun isKnownErrorCode(code: String?): Boolean {
            // True only when fromCode finds a constant.
            return fromCode(code) != null
        }

    }

}
