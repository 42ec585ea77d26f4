/*
 * Binds each evaluation record row. The title is createTime with its separators stripped, then the
 * raw time is shown, and the state label is colored by whether the record carries an evaluateId.
 */
package com.zalravo.cargo_owner.user.satisfaction.adapter

import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.satisfaction.rsp.RspSatisfactionEvaluation

class SatisfactionEvaluationAdapter :
    BaseQuickAdapter<RspSatisfactionEvaluation, BaseViewHolder>(R.layout.satisfaction_evaluation_item) {

    override fun convert(helper: BaseViewHolder, item: RspSatisfactionEvaluation) {
        // Only '-', ':' and ' ' are removed, and any other character in createTime stays in the
        // title prefix.
        val prefix = item.createTime.replace("-","").replace(":","").replace(" ","")
        helper.setText(R.id.tv_time, item.createTime)
            .setText(com.zalravo.rn.R.id.tv_title,"${prefix}进线咨询")

        // TextUtils.isEmpty is true for both null and an empty string, so either one gets the
        // not-evaluated text and color.
        if (TextUtils.isEmpty(item.evaluateId)) {//未评价
            helper.setText(R.id.tv_state, "未评价")
            helper.setTextColor(
                R.id.tv_state,
                ContextCompat.getColor(mContext, R.color.color_ff602e)
            )
        } else {// 已经评价
            helper.setText(R.id.tv_state, "已评价")
            helper.setTextColor(
                R.id.tv_state,
                ContextCompat.getColor(mContext, R.color.color_666666)
            )

        }
    }
}
