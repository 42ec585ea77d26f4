/*
 * Declares a runtime property annotation linked through @Validator to IntRangeValidator; max is
 * declared before min, so positional arguments follow that order.
 */
package com.sytenix.ticloudrtc.validator.annotation

import com.sytenix.ticloudrtc.validator.IntRangeValidator
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
@Validator(IntRangeValidator::class)
annotation class IntRange(val max: Int, val min: Int)
