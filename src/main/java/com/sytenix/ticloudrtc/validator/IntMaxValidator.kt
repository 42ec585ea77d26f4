/*
 * Passes when a non-null integer is at most the rule's "value" entry; the bound is inclusive, so
 * value 10 accepts 10, and null fails.
 */
package com.sytenix.ticloudrtc.validator

object IntMaxValidator : IntValidator {
    override fun validate(param: Int?, rules: Map<String, Any>): ValidateResult {
        val maxValue = rules["value"] as Int
        val isSuccess = param?.let { param <= maxValue } ?: false

        return ValidateResult(
            isSuccess,
            if (isSuccess) {
                ""
            } else {
                "字段值最大为 $maxValue"
            }
        )
    }
}
