/*
 * Binds each SignCycle sign-in day to one of two cell layouts, chosen by the item's type:
 * TYPE_COMM or TYPE_END. Both paths set the day label and the points text with the 积分 suffix, then
 * colour the cell. A day whose isSigned is "1" gets the ff6a69 background and white text. Any
 * other value gets the eff0f3 background with text_66 and text_99 grey text.
 */
package com.zalravo.cargo_owner.user.integral

import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.integral.req.SignCycle
import com.zalravo.comm.utils.ResUtil

/**
 * Starts with no data list. Rows are supplied later, and each SignCycle's item type selects its
 * layout.
 */
class UserSignInAdapter : BaseMultiItemQuickAdapter<SignCycle, BaseViewHolder>(null) {

    companion object {
        const val TYPE_COMM = 0
        const val TYPE_END = 1
    }

    /**
     * Maps type 0 to user_singin_adapter and type 1 to user_singin_adapter2. Both layouts must
     * contain rl_root_view, tv_day_time and tv_integral.
     */
    init {
        addItemType(TYPE_COMM, R.layout.user_singin_adapter)
        addItemType(TYPE_END, R.layout.user_singin_adapter2)
    }

    override fun convert(helper: BaseViewHolder, item: SignCycle) {
        // Any other view type is left unbound.
        when (helper.itemViewType) {
            TYPE_COMM -> {
                convertComm(helper, item)
            }
            TYPE_END -> {
                convertFriend(helper, item)
            }
        }
    }

    private fun convertComm(helper: BaseViewHolder, item: SignCycle) {
        helper.setText(R.id.tv_day_time, item.navText)
        helper.setText(R.id.tv_integral, "${item.integral}积分")
        val rootView = helper.getView<RelativeLayout>(R.id.rl_root_view)
        val dayTimeView = helper.getView<TextView>(R.id.tv_day_time)
        val integralView = helper.getView<TextView>(R.id.tv_integral)
        // TextUtils.equals treats a null isSigned as unsigned. For example, "1" gives white text
        // on ff6a69, while "0" or null gives text_66 and text_99 on eff0f3.
        if (TextUtils.equals(item.isSigned, "1")) {
            rootView.setBackgroundResource(R.drawable.base_ui_shape_ff6a69_solid_6radius)
            dayTimeView.setTextColor(ResUtil.getResColor(com.zalravo.cargo_owner.R.color.white))
            integralView.setTextColor(ResUtil.getResColor(com.zalravo.cargo_owner.R.color.white))
        } else {
            rootView.setBackgroundResource(R.drawable.base_ui_shape_eff0f3_solid_6radius)
            dayTimeView.setTextColor(ResUtil.getResColor(com.zalravo.cargo_owner.R.color.text_66))
            integralView.setTextColor(ResUtil.getResColor(com.zalravo.cargo_owner.R.color.text_99))
        }
    }

    /**
     * Binds end cells exactly as convertComm does; only the layout used differs.
     */
    private fun convertFriend(helper: BaseViewHolder, item: SignCycle) {
        helper.setText(R.id.tv_day_time, item.navText)
        helper.setText(R.id.tv_integral, "${item.integral}积分")
        val rootView = helper.getView<RelativeLayout>(R.id.rl_root_view)
        val dayTimeView = helper.getView<TextView>(R.id.tv_day_time)
        val integralView = helper.getView<TextView>(R.id.tv_integral)
        if (TextUtils.equals(item.isSigned, "1")) {
            rootView.setBackgroundResource(R.drawable.base_ui_shape_ff6a69_solid_6radius)
            dayTimeView.setTextColor(ResUtil.getResColor(com.zalravo.cargo_owner.R.color.white))
            integralView.setTextColor(ResUtil.getResColor(com.zalravo.cargo_owner.R.color.white))
        } else {
            rootView.setBackgroundResource(R.drawable.base_ui_shape_eff0f3_solid_6radius)
            dayTimeView.setTextColor(ResUtil.getResColor(com.zalravo.cargo_owner.R.color.text_66))
            integralView.setTextColor(ResUtil.getResColor(com.zalravo.cargo_owner.R.color.text_99))
        }
    }
}
