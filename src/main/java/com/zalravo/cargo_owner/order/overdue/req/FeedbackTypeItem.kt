/*
 * Pairs a feedback type code with its display name.
 */
package com.zalravo.cargo_owner.order.overdue.req

data class FeedbackTypeItem (
    /**
     * 反馈类型编码
     */
    var feedbackType: String="",
    /**
     * 反馈类型名称
     */
    var feedbackTypeStr: String="",
) {
    /**
     * The string form is the display name alone, without the code.
     */
    override fun toString(): String {
        return feedbackTypeStr
    }
}
