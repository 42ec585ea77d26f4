/*
 * Declares the meta-annotation that each property annotation here carries, naming at runtime the
 * Validator subclass that handles it.
 */
package com.sytenix.ticloudrtc.validator.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Validator(val value: KClass<out com.sytenix.ticloudrtc.validator.Validator>)
