/*
 * Adapts error reporting: each ConvenientErrorContent it receives is forwarded, as code and
 * message, to the listener given at construction.
 */
package com.sytenix.ticloudrtc

import com.sytenix.ticloudrtc.utils.ConvenientErrorContent

/** 将错误内容转发给事件监听器 */
class RtmTokenErrorHandler(
    private val localEventListener: TiCloudRTCEventListener
) : (ConvenientErrorContent) -> Unit {

    override fun invoke(content: ConvenientErrorContent) {
        localEventListener.onErrorWithLog(content.errorCode, content.errorMessage)
    }
}
