/*
 * Shows a bank card verification failure screen with two ways out: one button just closes it, the
 * other starts adding a bank card through WisdomAddBankUtil and then closes. The views are looked
 * up lazily, so onCreate sets the layout before initListener first touches them. The bottom
 * layout's listener asks the plugin server to show a service phone line.
 */
package com.zalravo.plugin.wisdom.bank

import android.content.Context
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.modle.bank.WisdomCheckBankMoneyModel
import com.zalravo.plugin.wisdom.widget.WisdomHomeBottomLayoutV2

// 银行卡验证失败
open class WisdomBankCheckFailedActivity : AbstractLifecycleActivity<WisdomCheckBankMoneyModel>(), View.OnClickListener {

    /**
     * findViewById before setContentView returns null and lazy would cache that null, so these
     * properties must not be read before onCreate sets the layout.
     */
    private val bottomView by lazy {
        findViewById<WisdomHomeBottomLayoutV2>(R.id.wisdom_home_bottom_layout_v2)
    }
    private val tvKnow by lazy {
        findViewById<TextView>(R.id.tv_know)
    }
    private val tvAddBank by lazy {
        findViewById<TextView>(R.id.tv_add_bank)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_bank_check_failed_activity)
        initListener()
    }

    private fun initListener() {
        tvKnow.setOnClickListener(this)
        tvAddBank.setOnClickListener(this)
        bottomView.setListener {
            // getPluginServer may return null, in which case the tap does nothing.
            AMainServer.getPluginServer()?.showLineServerPhone(this@WisdomBankCheckFailedActivity)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_know -> {
                finish()
            }
            R.id.tv_add_bank -> {
                // addBank gets this activity while it is still running; finish only follows
                // afterwards.
                WisdomAddBankUtil.addBank(this)
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, WisdomBankCheckFailedActivity::class.java)
            context.startActivity(intent)
        }
    }
}
