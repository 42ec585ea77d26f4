/*
 * Public listener subclass that adds nothing, so it inherits TiCloudRTCEventListener's behaviour
 * unchanged.
 */
package com.sytenix.ticloudrtc

class DefaultTiCloudRTCEventListener: TiCloudRTCEventListener() {
}
