/*
 * Validators take a field value and a map of rules and return a ValidateResult. The Int and String
 * interfaces implement the untyped call by casting the value and forwarding it to their typed
 * overload.
 */
package com.sytenix.ticloudrtc.validator

/**
 * 字段校验器：按注解给出的规则校验字段值
 */
interface Validator {
    fun validate(param: Any?, rules: Map<String, Any>): ValidateResult
}

/** 任意对象的校验器 */
interface ObjectValidator : Validator

/** Int 字段的校验器 */
interface IntValidator : Validator {
    fun validate(param: Int?, rules: Map<String, Any>): ValidateResult

    /**
     * A null value stays null through the cast; a value of any other type throws
     * ClassCastException. The String variant below works the same way.
     */
    override fun validate(param: Any?, rules: Map<String, Any>): ValidateResult = validate(param as Int?, rules)
}

/** String 字段的校验器 */
interface StringValidator : Validator {
    fun validate(param: String?, rules: Map<String, Any>): ValidateResult

    override fun validate(param: Any?, rules: Map<String, Any>): ValidateResult = validate(param as String?, rules)
}
