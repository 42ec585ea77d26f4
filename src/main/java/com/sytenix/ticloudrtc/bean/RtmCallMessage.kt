/*
 * Carries a call request's enterprise, gateway, room and token details, and passes requestUniqueId
 * up to RtmBaseMessageBody.
 */
package com.sytenix.ticloudrtc.bean

class RtmCallMessage(
    requestUniqueId: String,
    val enterpriseId: Int,
    val gatewayRtcUid: String,
    val userId: String,
    var type: Int,
    val tel: String,
    val roomChannelId:String,

    val gatewayRoomToken:String,
    val expires: Int,
    val userField: String = ""
) : RtmBaseMessageBody(requestUniqueId) {
    /**
     * These caller and routing fields default to zero or empty and are set after construction.
     */
    var uid: Int = 0
    var clid: String = ""
    var obClidAreaCode: String = ""
    var obClidGroup: String = ""
    var hotline: String = ""
    var callerNumber: String = ""
    var cno: String = ""
}
