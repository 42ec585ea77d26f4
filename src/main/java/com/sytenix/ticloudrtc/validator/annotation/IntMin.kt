/*
 * Declares a property annotation kept at runtime so reflection can read it; its @Validator points
 * to IntMinValidator, which receives value.
 */
package com.sytenix.ticloudrtc.validator.annotation

import com.sytenix.ticloudrtc.validator.IntMinValidator
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
@Validator(IntMinValidator::class)
annotation class IntMin(val value: Int)
