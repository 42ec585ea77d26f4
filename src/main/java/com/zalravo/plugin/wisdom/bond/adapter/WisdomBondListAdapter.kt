/*
 * Binds one bond account record into a list row, showing title, time, abstract and money with a
 * yuan suffix.
 */
package com.zalravo.plugin.wisdom.bond.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bond.req.RspWisdomBondAccount

class WisdomBondListAdapter:BaseQuickAdapter<RspWisdomBondAccount,BaseViewHolder>(R.layout.wisdom_bond_list_item) {
    override fun convert(helper: BaseViewHolder, item: RspWisdomBondAccount) {
        // A null or empty abstractRemark both show the "--" placeholder, and money is printed as
        // it comes, with no formatting.
        helper.setText(R.id.tv_title,item.title)
            .setText(R.id.tv_abstract,if(TextUtils.isEmpty(item.abstractRemark)) "摘要：--" else "摘要："+item.abstractRemark)
            .setText(R.id.tv_time,item.createTime)
            .setText(R.id.tv_money,"${item.money}元")
    }
}
