/*
 * Holds the SDK version as a numeric code and a display name.
 */
package com.sytenix.ticloudrtc

object VersionInfo {

    const val SDK_VERSION_CODE = 4050300

    const val SDK_VERSION_NAME = "4.5.3"
}
