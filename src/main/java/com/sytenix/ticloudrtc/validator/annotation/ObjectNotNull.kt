/*
 * Declares a runtime property annotation with no parameters, linked through @Validator to the
 * validator class of the same simple name.
 */
package com.sytenix.ticloudrtc.validator.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
@Validator(com.sytenix.ticloudrtc.validator.ObjectNotNull::class)
annotation class ObjectNotNull
