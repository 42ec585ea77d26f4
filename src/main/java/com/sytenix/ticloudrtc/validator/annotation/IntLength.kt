/*
 * Declares a property annotation kept at runtime so reflection can read it; its @Validator points
 * to IntLengthValidator, which receives value.
 */
package com.sytenix.ticloudrtc.validator.annotation

import com.sytenix.ticloudrtc.validator.IntLengthValidator
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
@Validator(IntLengthValidator::class)
annotation class IntLength(val value: Int)
