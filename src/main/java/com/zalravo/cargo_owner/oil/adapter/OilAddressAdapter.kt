/*
 * Shows address search results as a list in which the row at layout position 0 is styled as the
 * best match and every other row is styled plainly. `convert` picks the branch from the holder's
 * layout position. Both branches set the same title and snippet text and differ only in icon size
 * and drawable, title colour and whether the best-address label shows.
 */
package com.zalravo.cargo_owner.oil.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.comm.utils.ResUtil

/***
 * 选择地址适配器
 */
class OilAddressAdapter : BaseQuickAdapter<PoiItemV2, BaseViewHolder>(R.layout.oil_location_item) {
    override fun convert(helper: BaseViewHolder, item: PoiItemV2) {
        val temp = helper.layoutPosition
        val bestAddress = helper.getView<TextView>(R.id.tv_best_address)
        // Recycled holders can move between position 0 and later positions, so each branch must
        // set every styled property and the label visibility, or old styling would stay on reused
        // rows.
        if (temp == 0) {
            convertFirst(helper, item)
            bestAddress.visibility = View.VISIBLE
        } else {
            convertOther(helper, item)
            bestAddress.visibility = View.GONE
        }
    }

    private fun convertFirst(helper: BaseViewHolder, item: PoiItemV2) {
        val icon = helper.getView<ImageView>(R.id.icon)
        val lp = icon.layoutParams
        // The icon's existing layout params are changed in place: 10dp square here, 8dp in
        // `convertOther`.
        lp.width = ResUtil.dp2px(10f)
        lp.height = ResUtil.dp2px(10f)
        icon.setImageResource(R.drawable.file_oil_blue_point)
        val des_name = helper.getView<TextView>(R.id.des_name)
        des_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_3c75ed))
        des_name.text = item.title
        helper.getView<TextView>(R.id.sub_name).text = item.snippet
    }

    /**
     * Undoes every property `convertFirst` sets, so a holder once used for the first row looks
     * plain again.
     */
    private fun convertOther(helper: BaseViewHolder, item: PoiItemV2) {
        val icon = helper.getView<ImageView>(R.id.icon)
        val lp = icon.layoutParams
        lp.width = ResUtil.dp2px(8f)
        lp.height = ResUtil.dp2px(8f)
        icon.setImageResource(R.drawable.file_oil_gray_point)
        val des_name = helper.getView<TextView>(R.id.des_name)
        des_name.setTextColor(Color.parseColor("#333333"))
        des_name.text = item.title
        helper.getView<TextView>(R.id.sub_name).text = item.snippet
    }
}
