/*
 * Declares a runtime property annotation whose value is a regular expression string, linked
 * through @Validator to StringRegExpValidator.
 */
package com.sytenix.ticloudrtc.validator.annotation

import com.sytenix.ticloudrtc.validator.StringRegExpValidator
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
@Validator(StringRegExpValidator::class)
annotation class StringRegExp(val value: String)
