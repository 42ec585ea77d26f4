/*
 * Shows a fixed result screen with two actions. Tapping the tv_know text closes the activity. The
 * bottom layout's listener asks the plugin server to show its line-server phone. start opens the
 * screen with an intent that carries no extras.
 */
package com.zalravo.plugin.wisdom.bank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.modle.bank.WisdomCheckBankMoneyModel
import com.zalravo.plugin.wisdom.widget.WisdomHomeBottomLayoutV2

class WisdomBankCheckSuccessActivity : AbstractLifecycleActivity<WisdomCheckBankMoneyModel>(),
    View.OnClickListener {
    /**
     * Both views are looked up lazily on first access, so they must not be read before
     * setContentView in onCreate has inflated the layout.
     */
    private val bottomView by lazy { findViewById<WisdomHomeBottomLayoutV2>(R.id.wisdom_home_bottom_layout_v2) }
    private val tvKnow by lazy { findViewById<TextView>(R.id.tv_know) }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in is expected to be an
            // Activity.
            context.startActivity(Intent(context, WisdomBankCheckSuccessActivity::class.java))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_bank_check_success_activity)
        // This runs after setContentView so that the lazy view lookups in initListener find the
        // inflated views.
        initListener()
    }

    private fun initListener() {
        tvKnow.setOnClickListener(this)
        bottomView.setListener {
            // The safe call means the tap does nothing when no plugin server is available.
            AMainServer.getPluginServer()?.showLineServerPhone(this)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_know) {
            finish()
        }
    }
}
