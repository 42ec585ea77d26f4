/*
 * Reconnection notice that carries only the requestUniqueId passed to its base class.
 */
package com.sytenix.ticloudrtc.bean

class RtmReconnectedMessage(requestUniqueId: String) : RtmBaseMessageBody(requestUniqueId){
}
