/*
 * Shows where an application stands, using the SapBankApplyStateDtos that start() serialises into
 * the "data" extra. initData reads it back and picks a step image, then sets the status icon,
 * message text and action buttons for the state code. Some states send the user to the access,
 * face-image or operator-list screens. States with no branch, including "1" and a null state,
 * leave those views as the layout defines them. bindView does nothing, so all screen setup happens
 * in initData.
 */
package com.zalravo.cargo_owner.freight.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.req.SapBankApplyStateDtos
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil

class FreightZSStateActivity : BaseActivity<BaseViewModel>() {
    override fun getLayout(): Int = R.layout.freight_zs_state_activty
    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Reads back the JSON that start() wrote under the same key. If the result is null, the
        // step image takes the else branch and no state branch runs.
        var bankApply  = JsonUtil.toJsonObject<SapBankApplyStateDtos?>(
            intent.getStringExtra(
                "data"
            ), SapBankApplyStateDtos::class.java)
        // Codes "1" to "4" get the first step image and anything else gets the second. For
        // example, "3" gives icon_boc_state_1, while "5" or null gives icon_boc_state_2.
        findViewById<ImageView>(R.id.iv_step).setImageResource(when (bankApply?.applyBankState) {
            "1","2","3","4" -> R.drawable.icon_boc_state_1
            else -> R.drawable.icon_boc_state_2
        })
        when (bankApply?.applyBankState) {
            "2" -> {
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.icon_boc_state1)
                findViewById<TextView>(R.id.tv_toast).text = "您的准申请正在处理中，请耐心等待结果！"
                findViewById<TextView>(R.id.tv_onclick).visibility = View.GONE
            }
            "3" -> {
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.icon_boc_state1)
                findViewById<TextView>(R.id.tv_toast).text = SpannableHepler(" 您好！准入申请")
                    .append(SpannableHepler.Txt("浙商银行审核中","#FF5E1D"))
                    .append("，请耐心等待结果!").builder()
                findViewById<TextView>(R.id.tv_onclick).visibility = View.GONE
            }
            "4" -> {
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.evalutate_no_information)
                // If bankTimePoint is empty, the refusal message stands alone. Otherwise the time
                // point and a trailing phrase are added after it.
                findViewById<TextView>(R.id.tv_toast).text = if (TextUtils.isEmpty(bankApply!!.bankTimePoint)) {
                    "很抱歉，您暂未获得浙商银行准入资格！"
                } else {
                    "很抱歉，您暂未获得浙商银行准入资格！" + (bankApply.bankTimePoint ?: "") + "后可重新申请"
                }
                // The retry button shows only when againApply is exactly "1". TextUtils.equals
                // returns false for a null value, so null hides it.
                findViewById<TextView>(R.id.tv_onclick).visibility = if (TextUtils.equals(
                        "1",
                        bankApply.againApply
                    )
                ) View.VISIBLE else View.GONE
                // Retry opens the access screen and finishes this one, so going back does not
                // return to a stale status.
                findViewById<TextView>(R.id.tv_onclick).setOnClickListener {
                    FreightZSAccessActivity.start(this)
                    finish()
                }
            }
            "5" -> {
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.enterprise_realname_success)
                findViewById<TextView>(R.id.tv_toast).text = "恭喜您！您的准入申请已通过，请完成授信申请！"
                // In state "5" the main button is relabelled and leads to the face-image screen,
                // finishing this screen. The separate edit link opens the operator list without
                // finishing, so the user can come back here.
                findViewById<TextView>(R.id.tv_onclick).text = "授信申请"
                findViewById<TextView>(R.id.tv_onclick).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_onclick).setOnClickListener {
                    FreightZSFaceImageActivity.start(this)
                    finish()
                }

                findViewById<TextView>(R.id.tv_edit).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_edit).setOnClickListener {
                    FreightZSPersonListActivity.start(this)
                }
            }
            "6" -> {
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.icon_boc_state1)
                findViewById<TextView>(R.id.tv_toast).text = "您的授信正在申请中，如需继续完成申请，请点击访问浙商银行小程序!"
                findViewById<TextView>(R.id.tv_onclick).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_onclick).text = "访问浙商银行小程序"
                // State "6" opens the same face-image screen as "5" but does not finish, so this
                // status screen stays on the back stack.
                findViewById<TextView>(R.id.tv_onclick).setOnClickListener {
                    FreightZSFaceImageActivity.start(this)
                }
            }
            "7" -> {
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.icon_boc_state1)
                findViewById<TextView>(R.id.tv_toast).text = SpannableHepler("您的授信申请")
                    .append(SpannableHepler.Txt("交通银行审核中","#FF5E1D"))
                    .append("，请耐心等待结果!").builder()
                findViewById<TextView>(R.id.tv_onclick).visibility = View.GONE
            }
            "8" -> {
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.evalutate_no_information)
                findViewById<TextView>(R.id.tv_toast).text = "您的授信申请审批未通过！可发起重新申请。"
                findViewById<TextView>(R.id.tv_onclick).visibility = View.VISIBLE
                // Unlike state "4", this retry button is always visible and does not depend on
                // againApply.
                findViewById<TextView>(R.id.tv_onclick).setOnClickListener {
                    FreightZSAccessActivity.start(this)
                    finish()
                }
            }
        }
    }

    override fun bindView(bundle: Bundle?) {


    }

    companion object {
        /**
         * Serialises the state to JSON under "data", the key initData reads. A null context starts
         * nothing.
         */
        @JvmStatic
        fun start(context: Context?, data: SapBankApplyStateDtos) {
            val intent =Intent(context,FreightZSStateActivity::class.java)
            intent.putExtra("data",JsonUtil.toJson(data))
            context?.startActivity(intent)
        }
    }


}
