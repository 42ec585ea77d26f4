/*
 * Screen that gets camera and album permission, hosts a ScanFragment to read a code, and passes
 * the decoded text on to WisdomScanCashActivity with the fund mode it was started with. startUI
 * puts fundMode into the Intent, onCreate reads it back, and handleDecode forwards both and then
 * closes this screen.
 */
package com.zalravo.plugin.wisdom.scancash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.scan.RxCodeResult
import com.zalravo.comm.scan.ScanFragment
import com.zalravo.plugin.wisdom.R

class WisdomScanActivity : AbstractLifecycleActivity<BaseViewModel>(), ScanFragment.OnScanListener {

    private var fundMode: String? = null


    companion object {
        /**
         * The "fundMode" key must match the one read in onCreate; a null value is passed through
         * unchanged.
         */
        fun startUI(context: Context, fundMode: String?) {
            context.startActivity(Intent(context, WisdomScanActivity::class.java).apply {
                putExtra("fundMode", fundMode)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scan_activity)
        fundMode = intent.getStringExtra("fundMode")
        title = "扫描"
        // The scanner fragment is created only inside the nested onHasPermission callbacks, so it
        // appears only after the camera dialog and then the album permission both report success.
        CheckSelfPermissionDialog.cameraPermissionDialog(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                PermissionUtil.openAlbum(this@WisdomScanActivity, object : PermissionCallBack() {
                    override fun onHasPermission() {
                        val fragmentScan = Fragment.instantiate(
                            this@WisdomScanActivity, ScanFragment::class.java.name
                        ) as ScanFragment
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.replace(R.id.frame_layout, fragmentScan)
                        transaction.commit()
                        // Routes each decode result from the fragment back to handleDecode in this
                        // activity.
                        fragmentScan.setOnScanListener(false, this@WisdomScanActivity)
                    }
                })
            }
        })
    }

    override fun handleDecode(rxCodeResult: RxCodeResult) {
        // A null or empty result shows a failure toast and closes the screen without opening the
        // cash screen.
        if (TextUtils.isEmpty(rxCodeResult.result)) {
            showToast("扫描识别失败,请重新扫描!")
            finish()
            return
        }
        val freezeImei = rxCodeResult.result
        WisdomScanCashActivity.startUI(this, freezeImei, fundMode)
        // Finishing removes the scanner from the back stack, so going back from the cash screen
        // does not return here.
        finish()
    }
}
