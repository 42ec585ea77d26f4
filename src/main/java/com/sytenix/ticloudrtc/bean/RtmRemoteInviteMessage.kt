/*
 * Invitation body built from an enterprise id alone, with call details assigned after
 * construction.
 */
package com.sytenix.ticloudrtc.bean

class RtmRemoteInviteMessage(
    requestUniqueId: String = "",
    val enterpriseId: Int
) : RtmBaseMessageBody(requestUniqueId) {
    var expires: Int = 0
    var requestTime: Long = 0
    var callId: String = ""
    var customerNumber: String = ""
    /**
     * Defaults to 2, unlike the other numeric fields here, which start at 0.
     */
    var type: Int = 2
    var callerNumber: String = ""
    var roomChannelId: String = ""
    var sdkRoomToken: String = ""
    var userField: String = ""
}
