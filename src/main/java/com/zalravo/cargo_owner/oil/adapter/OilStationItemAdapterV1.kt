/*
 * Binds each oil station entry to one list row. convert sets the price text, distance label,
 * header image and badges, then calls tagIcon, which rebuilds the row's tag strip from scratch.
 * The only state kept between binds is onClickListener, which is set from outside and fired when a
 * row's featured-station tag is tapped. Taps on tvGoto go through the adapter's own child-click
 * registration instead.
 */
package com.zalravo.cargo_owner.oil.adapter

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.oil.model.request.EOilStationItemV1
import com.zalravo.cargo_owner.offline.view.FlowLayout
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options

class OilStationItemAdapterV1 : BaseQuickAdapter<EOilStationItemV1, BaseViewHolder>(R.layout.driver_oil_station_adapter) {

    /**
     * Receives taps on the featured-station tag with this adapter, the tapped view and the row
     * position; while it is null, those taps do nothing.
     */
    var onClickListener: BaseQuickAdapter.OnItemClickListener? = null

    override fun convert(helper: BaseViewHolder, item: EOilStationItemV1) {
        // Registering tvGoto sends its taps to the adapter's child-click listener rather than
        // treating them as a row click.
        helper.addOnClickListener(R.id.tvGoto)
        // A non-empty priceShowScript replaces both price lines: tvGasStationPriceShow is shown,
        // and oilReferencePrice and oilStationPriceV1 are hidden. An empty or null script does the
        // reverse.
        val showScript = !TextUtils.isEmpty(item.priceShowScript)
        helper.setGone(R.id.oilReferencePrice, !showScript)
        helper.setGone(R.id.oilStationPriceV1, !showScript)
        helper.setGone(R.id.tvGasStationPriceShow, showScript)
            .setText(R.id.tvGasStationPriceShow, item.priceShowScript)
        // A distance that is null, unparseable or not above zero falls back to the fixed label, so
        // "3.5" shows "3.5km" while "0" or "n/a" does not.
        if ((item.stationDistance?.toDoubleOrNull() ?: 0.0) > 0) {
            helper.setText(R.id.tvGoto, "${item.stationDistance}km")
        } else {
            helper.setText(R.id.tvGoto, "去这里")
        }
        val ivStationHeader = helper.getView<ImageView>(R.id.ivIcon)
        // Without a head picture the bundled icon is set directly; otherwise the same icon is the
        // placeholder and error image for the URL load.
        if (TextUtils.isEmpty(item.stationHeadpic)) {
            ivStationHeader.setImageResource(R.drawable.driver_oil_station_icon)
        } else {
            ImgUtil.loadUrl(
                ivStationHeader,
                item.stationHeadpic,
                Options.creator().setPlaceholder(R.drawable.driver_oil_station_icon)
                    .setError(R.drawable.driver_oil_station_icon)
            )
        }
        // ivIcon1 is shown only when stationSource is exactly "1"; null or any other value hides
        // it.
        if (TextUtils.equals("1", item.stationSource)) {
            helper.setGone(R.id.ivIcon1, true)
        } else {
            helper.setGone(R.id.ivIcon1, false)
        }
        helper.setText(R.id.tvName, item.oilStationName)
        val hepler = SpannableHepler()
        hepler.append(SpannableHepler.Txt("参考价：", "#666666", 10))
        hepler.append(SpannableHepler.Txt("¥", "#FF602E", 10))
        // A missing minimum reference price prints as "--" between the currency sign and the unit.
        hepler.append(SpannableHepler.Txt(item.oilMinRefPrice ?: "--", "#FF602E", 20))
        hepler.append(SpannableHepler.Txt(item.oilPriceUnit, "#FF602E", 10))
        helper.setText(R.id.oilReferencePrice, hepler.builder())

        helper.setText(R.id.tvService, item.moreService.orEmpty())

        val hepler5 = SpannableHepler()
        hepler5.append(SpannableHepler.Txt("站点价¥${item.oilMinOriginalPrice ?: "--"}${item.oilPriceUnit}", "#666666", true))//油品最低价
        helper.setText(R.id.oilStationPriceV1, hepler5.builder())


        // The description badge is visible only when stationDescription has text.
        if (TextUtils.isEmpty(item.stationDescription)) {
            helper.setGone(R.id.tv_oil_icon, false)
        } else {
            helper.setGone(R.id.tv_oil_icon, true).setText(R.id.tv_oil_icon, item.stationDescription)
        }

        // The top block and the tip appear only when activityFlag is "1"; an empty activityLabel
        // falls back to the fixed label.
        helper.setGone(R.id.ly_top, TextUtils.equals("1", item.activityFlag))
        helper.setGone(com.zalravo.rn.R.id.tv_tip, TextUtils.equals("1", item.activityFlag)) //标签
            .setText(
                com.zalravo.rn.R.id.tv_tip,
                if (TextUtils.isEmpty(item.activityLabel)) "限时活动站点" else item.activityLabel
            )

        // iv_top is hidden on every bind, whatever the item holds.
        helper.setGone(R.id.iv_top, false)
        tagIcon(helper, item)
    }


    private fun tagIcon(helper: BaseViewHolder, item: EOilStationItemV1) {

        val flow = helper.getView<FlowLayout>(R.id.flowLayout)
        // Rows are recycled, so clearing first keeps a previous item's tags from piling up beside
        // this item's tags.
        flow.removeAllViews()
        if (TextUtils.equals("1", item.selectedStationFlag)) {
            val tv = TextView(flow.context)
            tv.compoundDrawablePadding = 7
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_youxuan, 0, R.drawable.icon_problem, 0)
            flow.addView(tv)
            // The position is read when the tap happens rather than at bind time, so it follows
            // the row after the list changes.
            tv.setOnClickListener {
                onClickListener?.onItemClick(this, it, helper.absoluteAdapterPosition)
            }
        }

        if (!TextUtils.isEmpty(item.stationTypeDesc)) {
            val tv = TextView(flow.context)
            tv.text = item.stationTypeDesc
            tv.setTextColor(Color.parseColor("#FF5B13"))
            tv.setPadding(8, 4, 8, 4)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0f)
            tv.setBackgroundResource(R.drawable.file_oil_detail_toast2)
            flow.addView(tv)
        }

        if (!TextUtils.isEmpty(item.discountPercent)) {
            val tv = TextView(flow.context)
            tv.text = "最高" + item.discountPercent + "折"
            tv.setTextColor(Color.parseColor("#EB564A"))
            tv.setPadding(8, 4, 8, 4)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0f)
            tv.setBackgroundResource(R.drawable.file_oil_gradient_org_bg)
            flow.addView(tv)
        }

        if (TextUtils.equals("1", item.enableActiveCouponCumulation)) {
            val iv = ImageView(flow.context)
            iv.setImageResource(R.drawable.oil_consult_yhjdj_icon)
            flow.addView(iv)
        }

    }


}
