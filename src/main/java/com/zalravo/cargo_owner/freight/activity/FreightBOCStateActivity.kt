/*
 * Shows the state of a bank application record passed in as JSON, choosing the step image, message
 * and action button from applyBankState. start serialises SapBankApplyStateDtos into the "data"
 * extra, and initData parses it back and calls refreshBankState. States 4 and 8 offer a restart
 * through FreightBOCAccessActivity. State 5 opens FreightSignDialog4, sends
 * ReqCheckBeforeSignContract, then reloads all states with ReqFindApplyState and redraws with the
 * record whose bankCode matches. refreshBankState therefore runs once from initData and again
 * after each successful signing check.
 */
package com.zalravo.cargo_owner.freight.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.freight.dialog.FreightSignDialog4
import com.zalravo.cargo_owner.freight.req.ReqCheckBeforeSignContract
import com.zalravo.cargo_owner.freight.req.ReqFindApplyState
import com.zalravo.cargo_owner.freight.req.SapBankApplyStateDtos
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil

class FreightBOCStateActivity : BaseActivity<BaseViewModel>() {


    companion object {
        @JvmStatic
        fun start(context: Context?, data: SapBankApplyStateDtos) {
            val intent = Intent(context, FreightBOCStateActivity::class.java)
            // The "data" key must match the one initData reads back.
            intent.putExtra("data", JsonUtil.toJson(data))
            context?.startActivity(intent)
        }
    }

    /**
     * Nothing is bound here, because every view is set in refreshBankState.
     */
    override fun bindView(bundle: Bundle?) {

    }

    override fun getLayout(): Int = R.layout.freight_boc_state_activty

    override fun initData() {
        // Any parsed record, or null, goes straight to refreshBankState, which handles null.
        refreshBankState(
            JsonUtil.toJsonObject(
                intent.getStringExtra("data"),
                SapBankApplyStateDtos::class.java
            )
        )
    }

    /**
     * Redraws the screen for one record. A null record, or a state none of the branches list, sets
     * only the step image and leaves the other views showing whatever they held before.
     */
    fun refreshBankState(data: SapBankApplyStateDtos?) {
        // States "1" to "4" use the first step image, and any other value uses the second,
        // including "5"–"8" and null; for example "6" selects icon_boc_state_2.
        findViewById<ImageView>(R.id.iv_step).setImageResource(
            when (data?.applyBankState) {
                "1", "2", "3", "4" -> R.drawable.icon_boc_state_1
                else -> R.drawable.icon_boc_state_2
            }
        )

        // There are no branches for "1" or unknown values, so on a refresh those cases keep the
        // previous message and button.
        when (data?.applyBankState) {
            "2" -> {
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.icon_boc_state1)
                findViewById<TextView>(R.id.tv_toast)
                    .setText("您的准申请正在处理中，请耐心等待结果！")
                findViewById<TextView>(R.id.tv_onclick).visibility = View.GONE
            }
            "3" -> {
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.icon_boc_state1)
                findViewById<TextView>(R.id.tv_toast).text = SpannableHepler(" 您好！准入申请")
                    .append(SpannableHepler.Txt("交通银行审核中", "#FF5E1D"))
                    .append("，请耐心等待结果!")
                    .builder()
                findViewById<TextView>(R.id.tv_onclick).visibility = View.GONE
            }
            "4" -> {
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.evalutate_no_information)
                // When bankTimePoint is present it is inserted between the refusal text and the
                // reapply suffix, and otherwise only the refusal text is shown.
                findViewById<TextView>(R.id.tv_toast).text = if (TextUtils.isEmpty(data.bankTimePoint)) {
                    "很抱歉，您暂未获得交通银行准入资格！"
                } else {
                    "很抱歉，您暂未获得交通银行准入资格！" +
                            (data.bankTimePoint ?: "") +
                            "后可重新申请"
                }
                // The listener is always attached, but the button is visible only when againApply
                // equals "1".
                findViewById<TextView>(R.id.tv_onclick).visibility = if (TextUtils.equals("1", data.againApply)) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tv_onclick).setOnClickListener {
                    // Finishing after starting the access screen keeps this status screen out of
                    // the back stack.
                    FreightBOCAccessActivity.start(this)
                    finish()
                }

            }
            "5" -> {
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.enterprise_realname_success)
                findViewById<TextView>(R.id.tv_toast)
                    .setText("恭喜您！您的准入申请已通过，请完成融资签约！")
                // The button label is changed only in this branch, so a later refresh to state 4
                // or 8 on the same screen keeps this label.
                findViewById<TextView>(R.id.tv_onclick).text = "去完成融资签约"
                findViewById<TextView>(R.id.tv_onclick).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_onclick).setOnClickListener {
                    // The dialog hands back the chosen bankNo and itself, so it can be closed or
                    // shown an error after the request finishes.
                    FreightSignDialog4 { bankNo, mFreightSignDialog4 ->
                        getViewModel(BaseViewModel::class.java)
                            .execute(
                                true, ReqCheckBeforeSignContract(
                                    "3",
                                    bankNo
                                )
                            ) {
                                // On success the dialog closes, and the states are fetched again
                                // rather than assumed.
                                if ((it as BaseRsp<*>).success()) {
                                    mFreightSignDialog4.dismiss()
                                    getViewModel(BaseViewModel::class.java)
                                        .execute(
                                            true,
                                            ReqFindApplyState()
                                        ) {
                                            if ((it as BaseRsp<*>).success()) {
                                                val applyState = it.data
                                                var dtos: SapBankApplyStateDtos? =
                                                    null
                                                // The loop takes the first entry whose bankCode
                                                // equals the original record's bankCode. If the list
                                                // is missing or nothing matches, dtos stays null and
                                                // the redraw changes only the step image.
                                                if (applyState?.sapBankApplyStateDtos != null) {
                                                    for (d in applyState.sapBankApplyStateDtos) {
                                                        if (TextUtils.equals(
                                                                data.bankCode,
                                                                d.bankCode
                                                            )
                                                        ) {
                                                            dtos = d
                                                            break
                                                        }
                                                    }
                                                }
                                                // Redrawing in place reuses this activity, so the
                                                // new state's branch replaces the state 5 texts and
                                                // button handler.
                                                refreshBankState(dtos)
                                            }
                                        }
                                } else {
                                    // On failure the dialog stays open and shows the response
                                    // message so the user can retry.
                                    mFreightSignDialog4.setErrorMsg(
                                        (it as
                                                BaseRsp<*>).msg
                                    )
                                }
                            }
                    }.show(this)
                }
            }
            "6" -> {
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.icon_boc_state1)
                findViewById<TextView>(R.id.tv_toast)
                    .setText("您的授信正在申请中，如需继续完成申请，请点击访问交通银行小程序!")
                findViewById<TextView>(R.id.tv_onclick).visibility = View.GONE
            }
            "7" -> {
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.icon_boc_state1)
                findViewById<TextView>(R.id.tv_toast).text = SpannableHepler(" 您的授信申请")
                    .append(SpannableHepler.Txt("交通银行审核中", "#FF5E1D"))
                    .append("，请耐心等待结果!")
                    .builder()
                findViewById<TextView>(R.id.tv_onclick).visibility = View.GONE
            }
            "8" -> {
                findViewById<ImageView>(R.id.iv).setImageResource(R.drawable.evalutate_no_information)
                findViewById<TextView>(R.id.tv_toast)
                    .setText("您的授信申请审批未通过！可发起重新申请 。")
                // Unlike state 4, the restart button is always shown here, with no againApply
                // check.
                findViewById<TextView>(R.id.tv_onclick).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_onclick).setOnClickListener {
                    FreightBOCAccessActivity.start(this)
                    finish()
                }
            }
        }
    }

}
