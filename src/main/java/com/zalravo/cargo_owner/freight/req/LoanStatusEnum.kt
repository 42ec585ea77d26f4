/*
 * Pairs each loan status title with a code string from 1 to 5, and allStatus returns all five in
 * declaration order.
 */
package com.zalravo.cargo_owner.freight.req

/**
@descripe 借款状态
 */
enum class LoanStatusEnum(var fTitle: String, var fCode: String) {
    STATUS_APPLIED("已申请", "1"),
    STATUS_APPROVED("已放款", "2"),
    STATUS_REJECTED("拒绝放款", "3"),
    STATUS_PROCESSING("放款中", "4"),
    STATUS_FAILED("放款失败", "5");

    companion object {
        val allStatus: List<LoanStatusEnum>
            get() {
            return values().toMutableList()
        }
    }

}
