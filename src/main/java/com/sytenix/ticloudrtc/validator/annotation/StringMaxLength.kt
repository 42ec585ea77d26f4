/*
 * Declares a property annotation kept at runtime so reflection can read it; its @Validator points
 * to StringMaxLengthValidator, which receives value as the limit.
 */
package com.sytenix.ticloudrtc.validator.annotation

import com.sytenix.ticloudrtc.validator.StringMaxLengthValidator
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
@Validator(StringMaxLengthValidator::class)
annotation class StringMaxLength(val value: Int)
