/*
 * Checks that an integer's decimal digit count equals the rule's "value" entry, so value 4 accepts
 * 1234 and rejects 123 and null.
 */
package com.sytenix.ticloudrtc.validator

object IntLengthValidator : IntValidator {
    override fun validate(param: Int?, rules: Map<String, Any>): ValidateResult {
        val length = rules["value"] as Int
        // The minus sign counts toward the length, so -123 has length 4.
        val isSuccess = param?.toString()?.length == length

        return ValidateResult(
            isSuccess,
            if (isSuccess) {
                ""
            } else {
                "字段长度不为 $length"
            }
        )
    }
}
