/*
 * Parses RTM message JSON with gson into the reified body type T. One function compares the parsed
 * requestUniqueId with TiCloudRTC.businessConfig.requestUniqueId. The other returns the parsed
 * body.
 */
package com.sytenix.ticloudrtc.utils

import com.sytenix.ticloudrtc.TiCloudRTC
import com.sytenix.ticloudrtc.bean.RtmBaseMessageBody

internal inline fun <reified T : RtmBaseMessageBody> String?.checkIsCurrentCallSessionRtmMessage() : Boolean {
    return try {
        this?.let {
            // A null receiver gives null, which equals the configured id only when that id is also
            // null.
            val rtmMessage: RtmBaseMessageBody? =
                gson.fromJson(this, T::class.java)
            rtmMessage?.requestUniqueId
        } == TiCloudRTC.businessConfig.requestUniqueId
    } catch (e: Exception) {
        // Any parse exception, such as malformed JSON, counts as not matching.
        false
    }
}

internal inline fun <reified T : RtmBaseMessageBody> String?.toMessageBodyBean() : T? {
    return try {
        // Null input returns null without parsing, and a parse exception also gives null.
        val rtmMessage: RtmBaseMessageBody? =
            if (this != null) gson.fromJson(this, T::class.java) else null
        rtmMessage
    } catch (e: Exception) {
        null
    } as T?
}
