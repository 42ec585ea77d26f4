/*
 * Shows a fixed explanation of transfers between sub-accounts and closes when the confirm button
 * is tapped. bindView joins two sentences into one text view and colors the whole second sentence,
 * and initData has nothing to load.
 */
package com.zalravo.plugin.wisdom.moreaccount

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.base.WisdomBaseActivity

class WisdomAppropriateMoneyExplainActivity : WisdomBaseActivity<BaseViewModel>(), View.OnClickListener {

    private val tvKnow: TextView by lazy { findViewById<TextView>(R.id.tv_know) }
    private val tv1: TextView by lazy { findViewById<TextView>(R.id.tv1) }

    companion object {
        fun startContentUI(
            activity: Context
        ) {
            activity.startActivity(
                Intent(activity, WisdomAppropriateMoneyExplainActivity::class.java)
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_appropriate_money_explain_activity
    }

    override fun bindView(bundle: Bundle?) {
        val s1 = SpannableString("1、同一个签约公司名下的子账户余额可以相互划转，")
        val s2 =
            SpannableString( "不同签约公司名下资账户余额不可以直接划转；" )
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FF602E"))
        // The span covers s2 from index 0 to its full length, so only the second sentence gets the
        // color.
        s2.setSpan(foregroundColorSpan, 0, s2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder()
        // Append order puts the plain sentence first and the colored sentence after it, with the
        // span kept by the builder.
        spannableStringBuilder.append(s1)
        spannableStringBuilder.append(s2)

        tv1.text = spannableStringBuilder

        tvKnow.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        when(v.id){
            // The only clickable view closes the screen and returns to the transfer page.
            R.id.tv_know->{finish()}
        }
    }


}
