/*
 * Carries DTMF digits for the request given by requestUniqueId.
 */
package com.sytenix.ticloudrtc.bean

class RtmDtmfMessage(requestUniqueId: String, val digits: String) :
    RtmBaseMessageBody(requestUniqueId) {

}
