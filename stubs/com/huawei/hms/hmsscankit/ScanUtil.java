// Stand-in for the Huawei scan kit (com.huawei.hms), which no registry here serves.
// The scanner works the camera, a device that is not here: this plain stand-in opens no scanner
// and answers that none is available, so no scan result ever comes back.
package com.huawei.hms.hmsscankit;

import android.app.Activity;

public class ScanUtil {
    /** No scanner (camera) is available. */
    private static final int ERROR_NO_SCANNER = -1;

    public static int startScan(Activity activity, int requestCode, Object options) {
        return ERROR_NO_SCANNER;
    }
}
