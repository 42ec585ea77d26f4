/*
 * Screen with its own layout and a base view model whose view binding and data loading do nothing.
 * The companion's start opens it as a plain new activity, and it quietly does nothing when no
 * context is given.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseActivity

class DeliverAddOrderPresetPublishActivity : BaseActivity<BaseViewModel>() {
    companion object {
        fun start(context: Context?) {
            if (context == null) {
                return
            }
            context.startActivity(Intent(context, DeliverAddOrderPresetPublishActivity::class.java))
        }
    }

    override fun getLayout(): Int = R.layout.deliver_add_order_preset_publish_activity

    override fun bindView(bundle: Bundle?) {
    }

    override fun initData() {
    }
}
