/*
 * Binds each feedback problem record to a list row, filling the state text from formatState plus
 * the problem number, contact name and phone with their Chinese labels.
 */
package com.zalravo.cargo_owner.tickling.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.tickling.req.RspProblemListData
import com.zalravo.cargo_owner.tickling.req.formatState

class UserTicklingAdapter : BaseQuickAdapter<RspProblemListData, BaseViewHolder>(R.layout.user_tickling_recycle_item) {

    override fun convert(helper: BaseViewHolder, item: RspProblemListData) {
        // setGone shows the name row only when contacter is non-empty; the phone row is always
        // shown, even when its value is empty.
        helper.setText(R.id.id_tv_state, formatState(item))
                .setText(R.id.id_tv_problem_id, "问题编号：${item.problemId}")
                .setText(R.id.tv_name, "姓名：${item.contacter}")
                .setGone(R.id.tv_name, TextUtils.isEmpty(item.contacter).not())
                .setText(R.id.tv_phone, "手机号：${item.contacterPhone}")
    }
}
