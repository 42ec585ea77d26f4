/*
 * Declares a runtime property annotation with no parameters; its @Validator meta-annotation links
 * every annotated property to StringNotNullValidator.
 */
package com.sytenix.ticloudrtc.validator.annotation

import com.sytenix.ticloudrtc.validator.StringNotNullValidator
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
@Validator(StringNotNullValidator::class)
annotation class StringNotNull
