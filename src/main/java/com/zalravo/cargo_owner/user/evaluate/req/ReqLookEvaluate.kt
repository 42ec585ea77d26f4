/*
 * Derives a whole-number star rating from itemScore of RspToEvaluationPageV2, falling back to 0.
 */
package com.zalravo.cargo_owner.user.evaluate.req

import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty

// 评价的星级
fun RspToEvaluationPageV2.ratingCount(): Int {
    return if (itemScore.isNotNullOrNotEmpty()) itemScore?.toInt() ?: 0 else 0
}
