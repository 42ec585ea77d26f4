/*
 * Relays one scan. onCreate launches the scan kit, and onActivityResult returns the kit's result
 * code and data to this activity's caller unchanged, then finishes.
 */
package com.zalravo.cargo_owner.order.express.scan

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.huawei.hms.hmsscankit.ScanUtil

/**
 * Scans a code with the Huawei scan kit and hands its result back to the caller ("SCAN_RESULT", an HmsScan);
 * where no scanner can open, the caller gets RESULT_CANCELED.
 */
class HWScanActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launching only on a fresh start avoids opening a second scanner after recreation; a
        // negative return is taken as failure.
        if (savedInstanceState == null && ScanUtil.startScan(this, REQUEST_CODE_SCAN, null) < 0) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SCAN) {
            setResult(resultCode, data)
            finish()
        }
    }

    companion object {
        private const val REQUEST_CODE_SCAN = 0x0501
    }
}
