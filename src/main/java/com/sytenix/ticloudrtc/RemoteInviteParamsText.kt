/*
 * Builds a multi-line dump of eleven fields of a parsed remote invite message for logging, with
 * one labelled line per field.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.bean.RtmRemoteInviteMessage

internal class RemoteInviteParamsText(private val message: RtmRemoteInviteMessage) : () -> String {
    override fun invoke(): String {
        // Each value goes in through a string template as it stands, so a null field shows as
        // null. trimIndent then aligns the header and all the fields at column zero.
        return """
                                远端会话邀请参数
                                requestUniqueId: ${message.requestUniqueId}
                                callId: ${message.callId}
                                enterpriseId: ${message.enterpriseId}
                                customerNumber: ${message.customerNumber}
                                type: ${message.type}
                                callerNumber: ${message.callerNumber}
                                roomChannelId: ${message.roomChannelId}
                                sdkRoomToken: ${message.sdkRoomToken}
                                expires: ${message.expires}
                                userField: ${message.userField}
                                requestTime: ${message.requestTime}
                            """.trimIndent()
    }
}
