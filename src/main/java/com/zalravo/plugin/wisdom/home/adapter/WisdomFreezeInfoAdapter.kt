/*
 * Binds each FreezeDetail to a wisdom_freeze_info_item row, showing its operateRemark as the title
 * and its freezeSubMoney followed by the yuan sign 元 as the value.
 */
package com.zalravo.plugin.wisdom.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.req.FreezeDetail

class WisdomFreezeInfoAdapter : BaseQuickAdapter<FreezeDetail, BaseViewHolder>(R.layout.wisdom_freeze_info_item) {


    override fun convert(helper: BaseViewHolder, item: FreezeDetail?) {
        helper.setText(R.id.tv_title, item?.operateRemark)
            .setText(R.id.tv_value, item?.freezeSubMoney.toString() + "元")
    }

}
