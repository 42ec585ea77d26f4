/*
 * Shows the progress of one balance-collection request as a fixed set of steps whose images,
 * colours and visibility are set from a state string. The state and user remark arrive as Intent
 * extras put there by start(). bindView chooses one of five known states and changes only the
 * views that differ from the layout's defaults. Any other state, including null, leaves the layout
 * as inflated.
 */
package com.zalravo.plugin.wisdom.surplus

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.plugin.wisdom.R

class WisdomSurplusBackDetailActivity : BaseActivity<WisdomSurplusModel>() {

    override fun getLayout(): Int {
        return R.layout.wisdom_surplus_detail_activity
    }

    override fun initData() {

    }

    override fun bindView(bundle: Bundle?) {
        val state = intent.getStringExtra("state")
        val userRemark = intent.getStringExtra("userRemark")
        // Each case marks how far the request got. Steps not yet reached get gray text (#999999)
        // and hidden markers, a blue icon marks the current step and a red icon marks the step
        // that failed.
        when (state) {
            "审核中" -> {
                findViewById<ImageView>(R.id.iv_top).setBackgroundResource(R.drawable.bg_surplus_state1)
                findViewById<ImageView>(R.id.iv_examine_state).setImageResource(R.drawable.icon_blue)
                findViewById<ImageView>(R.id.iv_bank).setImageResource(R.drawable.icon_surplus_bank_else)
                findViewById<ImageView>(R.id.iv_success).setImageResource(R.drawable.icon_surplus_success_else)
                findViewById<TextView>(R.id.tv_back).setTextColor(Color.parseColor("#999999"))
                findViewById<TextView>(R.id.tv_success).setTextColor(Color.parseColor("#999999"))
                // In "审核中" only the review step is active, so the bank and success markers are
                // hidden.
                findViewById<ImageView>(R.id.iv_bank_state).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_success_state).visibility = View.GONE

            }
            "银行付款中" -> {
                findViewById<ImageView>(R.id.iv_top).setBackgroundResource(R.drawable.bg_surplus_state2)
                findViewById<TextView>(R.id.tv_success).setTextColor(Color.parseColor("#999999"))
                findViewById<ImageView>(R.id.iv_success_state).visibility = View.GONE
                // In "银行付款中" the bank step gets the blue current marker, while success stays gray
                // and hidden.
                findViewById<ImageView>(R.id.iv_bank_state).setImageResource(R.drawable.icon_blue)
                findViewById<ImageView>(R.id.iv_success).setImageResource(R.drawable.icon_surplus_success_else)
            }
            "转出失败" -> {
                findViewById<ImageView>(R.id.iv_top).setBackgroundResource(R.drawable.bg_surplus_state3)
                findViewById<TextView>(R.id.tv_success).setTextColor(Color.parseColor("#999999"))
                findViewById<ImageView>(R.id.iv_success_state).visibility = View.GONE
                // In "转出失败" the bank step gets a red marker; the review step keeps its layout
                // default.
                findViewById<ImageView>(R.id.iv_bank_state).setImageResource(R.drawable.icon_red_v1)
            }
            "审核驳回" -> {
                findViewById<ImageView>(R.id.iv_top).setBackgroundResource(R.drawable.bg_surplus_state4)
                findViewById<ImageView>(R.id.iv_examine_state).setImageResource(R.drawable.icon_red)
                findViewById<TextView>(R.id.tv_back).setTextColor(Color.parseColor("#999999"))
                findViewById<TextView>(R.id.tv_success).setTextColor(Color.parseColor("#999999"))
                // Only the "审核驳回" case shows userRemark, next to a red marker on the review step.
                findViewById<TextView>(R.id.tv_remark).setText(userRemark)
                findViewById<ImageView>(R.id.iv_bank_state).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_success_state).visibility = View.GONE
            }
            "转出成功" -> {
                // In "转出成功" only the header changes; every step keeps the layout's default look.
                findViewById<ImageView>(R.id.iv_top).setBackgroundResource(R.drawable.bg_surplus_state5)
            }
        }
    }

    companion object {
        /**
         * 领取详情页面
         *
         * @param context
         */
        @JvmStatic
        fun start(context: Context?, state: String?,userRemark:String?) {
            // The "state" and "userRemark" keys must match those read in bindView; a null context
            // starts nothing.
            val intent = Intent(context, WisdomSurplusBackDetailActivity::class.java)
            intent.putExtra("state", state)
            intent.putExtra("userRemark", userRemark)
            context?.startActivity(intent)
        }
    }

}
