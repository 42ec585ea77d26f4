/*
 * Passes when a non-null integer is at least the rule's "value" entry; the bound is inclusive, so
 * value 3 accepts 3, and null fails.
 */
package com.sytenix.ticloudrtc.validator

object IntMinValidator : IntValidator {
    override fun validate(param: Int?, rules: Map<String, Any>): ValidateResult {
        val minValue = rules["value"] as Int
        val isSuccess = param?.let { param >= minValue } ?: false

        return ValidateResult(
            isSuccess,
            if (isSuccess) {
                ""
            } else {
                "字段值至少为 $minValue"
            }
        )
    }
}
