/*
 * Entry screen for the bidding settings: tapping the first field opens the rule list for a result.
 * When that returns RESULT_OK, the screen copies the EXTRA_DATA string into its own launch intent,
 * returns it as its own result and closes.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.inputv2.InputViewClick

class DeliverBidSetActivity : BaseActivity<BaseViewModel>() {

    override fun getLayout(): Int = R.layout.deliver_bid_set_activity

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<InputViewClick>(R.id.inputView1).setListener(object : InputViewClick.Listener() {
            override fun onClick(touchViewId: Int, inputViewClick: InputViewClick, content: String) {
                DeliverBidRuleSetActivity.start(this@DeliverBidSetActivity,DELIVER_BID_SET_REQUEST_CODE)
            }
        })
    }

    /**
     * Only this request code with RESULT_OK is handled; anything else, such as a cancel, leaves
     * this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DELIVER_BID_SET_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Reuses its own launch intent to carry the returned string back as this screen's
            // result.
            intent.putExtra(EXTRA_DATA,DeliverBidRuleSetActivity.obtainData((data)))
            setResult(Activity.RESULT_OK, intent)
            this@DeliverBidSetActivity.finish()
        }
    }

    override fun initData() {}

    companion object {
        private const val DELIVER_BID_SET_REQUEST_CODE = 39321
        private const val EXTRA_DATA = "extra_data"
        /**
         * Starts this screen from the fragment with a plain startActivity, so no request code is
         * given.
         */
        fun start(fragment: Fragment?) {
            val intent = Intent(fragment?.context, DeliverBidSetActivity::class.java)
            fragment?.startActivity(intent)
        }
    }
}
