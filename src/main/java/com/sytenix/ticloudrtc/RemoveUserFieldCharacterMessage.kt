/*
 * Builds a multi-line log text listing the configured removable characters without their escape
 * prefix, the characters removed, and the user field before and after processing. The processed
 * field is read from tempUserField when the text is built.
 */
package com.sytenix.ticloudrtc

import kotlin.jvm.internal.Ref

class RemoveUserFieldCharacterMessage(
    private val removedCharList: List<String>,
    private val userField: String,
    private val tempUserField: Ref.ObjectRef<String>
) : () -> String {

    override fun invoke(): String =
        """
                removeUserFieldSc: ${TiCloudRTC.engineConfig.removeUserFieldSc.map { it.removePrefix("\\") }}
                
                removed char list: $removedCharList
                
                user field before process: $userField
                
                user field after process: ${tempUserField.element}
            """.trimIndent()
}
