/*
 * Keeps a page name and a random task ID in shared companion state and sends a showDialog
 * view-click event to ZStatistics tagged with both.
 */
package com.zalravo.cargo_owner.deliver.addorder.model

import com.zalravo.lib_zstatistics.sdk.ZStatistics
import java.util.HashMap
import java.util.UUID

class OnEventUtil {
    companion object {
        var taskID = ""
        var page = ""
        /**
         * Call this before showDialogEvent; each call makes a fresh UUID that later events share
         * until the next call.
         */
        fun initTaskID(pageName: String) {
            taskID = UUID.randomUUID().toString()
            page = pageName
        }

        fun showDialogEvent(msg: String?) {
            val map = HashMap<String, Any>(1)
            map["taskID"] = taskID
            map["msg"] = msg ?: ""
            ZStatistics.onViewClick(
                page,
                "showDialog",
                map
            )
        }
    }
}
