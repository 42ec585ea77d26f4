/*
 * Open base body holding a request's unique ID, extended by RtmAnswerMessage.
 */
package com.sytenix.ticloudrtc.bean

import com.sytenix.ticloudrtc.utils.JsonConvert

open class RtmBaseMessageBody(val requestUniqueId: String) : JsonConvert
