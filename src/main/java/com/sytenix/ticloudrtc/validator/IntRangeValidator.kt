/*
 * Passes when a non-null integer lies within the inclusive bounds in the rule's "min" and "max"
 * entries, so min 1 and max 5 accept 1 and 5 and reject 6 and null.
 */
package com.sytenix.ticloudrtc.validator

object IntRangeValidator : IntValidator {
    override fun validate(param: Int?, rules: Map<String, Any>): ValidateResult {
        val min = rules["min"] as Int
        val max = rules["max"] as Int
        val isSuccess = param?.let { it >= min && it <= max } ?: false

        return ValidateResult(
            isSuccess,
            if (isSuccess) {
                ""
            } else {
                "字段值 $param 不在 [$min,$max] 范围内"
            }
        )
    }
}
