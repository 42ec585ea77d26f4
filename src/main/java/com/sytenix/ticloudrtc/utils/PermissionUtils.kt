/*
 * Returns true only when every given permission is granted to this process's pid and uid. With no
 * permissions, the count 0 equals the size 0, so the result is true.
 */
package com.sytenix.ticloudrtc.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Process

fun checkPermissions(
    context: Context,
    vararg permissions: String
): Boolean {
    var hasPermissionCount = 0
    for (permission in permissions) {
        if (context.checkPermission(permission, Process.myPid(), Process.myUid()) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            hasPermissionCount +=1
        }
    }
    return hasPermissionCount == permissions.size
}
