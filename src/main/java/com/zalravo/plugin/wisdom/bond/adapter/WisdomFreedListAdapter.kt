/*
 * Binds one freeze or release record into a list row, with title, time and abstract set as in the
 * bond list; financeType picks the money wording and color: "1" is a freeze with a plus sign and
 * "2" is a release with a minus sign.
 */
package com.zalravo.plugin.wisdom.bond.adapter

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bond.req.RspWisdomFreedAccount

class WisdomFreedListAdapter:BaseQuickAdapter<RspWisdomFreedAccount,BaseViewHolder>(R.layout.wisdom_freed_list_item)  {
    override fun convert(helper: BaseViewHolder, item: RspWisdomFreedAccount) {
        // Any other financeType leaves the money text empty and sets no color.
        var moneyStr = ""
        if(TextUtils.equals(item.financeType,"1")){
            moneyStr = "冻结 +${item.money}元"
            helper.setTextColor(R.id.tv_money, Color.parseColor("#ff602e"))
        }else if(TextUtils.equals(item.financeType,"2")){
            moneyStr = "释放 -${item.money}元"
            helper.setTextColor(R.id.tv_money, Color.parseColor("#2dab02"))
        }
        helper.setText(R.id.tv_title,item.title)
            .setText(R.id.tv_abstract,if(TextUtils.isEmpty(item.abstractRemark)) "摘要：--" else "摘要："+item.abstractRemark)
            .setText(R.id.tv_time,item.createTime)
            .setText(R.id.tv_money,moneyStr)
    }

}
