package com.zalravo.cargo_owner.user.integral

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R

class IntegralAdapter : BaseQuickAdapter<EIntegral, BaseViewHolder>(R.layout.user_integral_adapter) {

    /**
     * The name view id comes from the com.zalravo.rn R class, not this module's R, so the layout must
     * declare a view with that id.
     */
    override fun convert(helper: BaseViewHolder, item: EIntegral) {
        helper.setText(com.zalravo.rn.R.id.tv_name, item.integralDes)
        helper.setText(R.id.tv_time, item.createTime)
        helper.setText(R.id.tv_size, item.integral)
    }
}
