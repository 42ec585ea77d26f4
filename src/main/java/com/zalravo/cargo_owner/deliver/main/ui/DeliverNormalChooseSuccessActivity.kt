/*
 * Confirms a finished carrier selection, with one button that closes the screen.
 */
package com.zalravo.cargo_owner.deliver.main.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseActivity

class DeliverNormalChooseSuccessActivity : BaseActivity<BaseViewModel>() {

    companion object {

        @JvmStatic
        fun start(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, DeliverNormalChooseSuccessActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }

    }

    override fun getLayout(): Int {
        return R.layout.deliver_normal_choose_success_activity

    }

    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(findViewById(R.id.btn_sure))
    }

    override fun initData() {
        // RESULT_OK is set as soon as the screen loads, so leaving by the button or by back still
        // reports success.
        setResult(Activity.RESULT_OK)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)

        when(v.id){
            R.id.btn_sure -> {
                finish()
            }
        }

    }
}
