/*
 * Validates an object by reflection over its declared properties: each property annotation whose
 * own class carries the Validator meta-annotation names a validator object. The annotation's
 * members become the rules map, so a member named value supplies the "value" key the validators
 * read. The first failing check ends the whole run, and its reason is prefixed with the property
 * name and value.
 */
package com.sytenix.ticloudrtc.validator

import kotlin.reflect.full.declaredMemberProperties

/**
 * 可按属性上的校验注解进行校验的对象，见 [validateFields]
 */
interface Verifiable

fun <T : Verifiable> T.validateFields(): ValidateResult {
    for (property in this::class.declaredMemberProperties) {
        for (annotationInstance in property.annotations) {
            // 获取注解类上的 Validator 元注解
            val validationRuleAnnotations =
                annotationInstance.annotationClass.annotations
                    .filterIsInstance<com.sytenix.ticloudrtc.validator.annotation.Validator>()

            for (validationRuleAnnotation in validationRuleAnnotations) {
                // 调用 getter 方法，获取字段值
                val value = property.call(this)

                val map = mutableMapOf<String, Any>()
                for (annotationMember in annotationInstance.annotationClass.declaredMemberProperties) {
                    // A null member result is stored as a bare Any(), so the map never holds null.
                    map[annotationMember.name] = annotationMember.call(annotationInstance) ?: Any()
                }

                // objectInstance is null unless the named validator class is a Kotlin object, and
                // that case counts as a failure instead of being skipped.
                val result = validationRuleAnnotation.value.objectInstance?.validate(
                    value,
                    map
                ) ?: ValidateResult(
                    false,
                    "校验 ${property.name}=$value 时遇到未知参数校验错误"
                )

                if (!result.isSuccess) {
                    return ValidateResult(false, "校验 ${property.name}=$value 失败：${result.reason}")
                }
            }
        }
    }

    // Success is returned only after every annotated property has passed, and also when no
    // property carries such an annotation.
    return ValidateResult(true)
}
