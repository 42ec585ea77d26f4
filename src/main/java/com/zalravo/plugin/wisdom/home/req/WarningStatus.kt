/*
 * Maps two warning states to the display strings kept in status.
 */
package com.zalravo.plugin.wisdom.home.req

enum class WarningStatus(val status: String) {
    WARNING("预警中"),
    NO_WARNING("未预警")
}
