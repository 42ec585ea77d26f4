/*
 * Binds each gas station item into a card with a price area, a distance or go-here button, a head
 * image, a source badge, a name, services, a description and a row of tags. A non-empty per-item
 * `priceShowScript` hides the reference and station price lines and shows that script instead.
 * Taps on `tvGoto` go through the base adapter's child-click listener. Taps on the
 * selected-station tag go through `onClickListener`. The tag row is rebuilt from scratch on every
 * bind.
 */
package com.zalravo.cargo_owner.oil.adapter

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.oil.model.request.EOilStationItem
import com.zalravo.cargo_owner.offline.view.FlowLayout
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.SpannableHepler.Txt
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options
import android.widget.ImageView

class OilStationItemAdapter :
    BaseQuickAdapter<EOilStationItem, BaseViewHolder>(R.layout.driver_oil_station_adapter) {

    /**
     * Called only by the selected-station tag built in `tagIcon`, not by whole-row taps.
     */
    var onClickListener: BaseQuickAdapter.OnItemClickListener? = null

    override fun convert(helper: BaseViewHolder, item: EOilStationItem) {
        // Lets an item-child click listener on the adapter receive taps on the distance button.
        helper.addOnClickListener(R.id.tvGoto)
        val priceShowScript = !(item.priceShowScript.isNullOrEmpty())
        // When a script is present the two price lines are hidden and the script view is shown;
        // otherwise the reverse.
        helper.setGone(R.id.oilReferencePrice, !priceShowScript)
            .setGone(R.id.oilStationPriceV1, !priceShowScript)
            .setGone(R.id.tvGasStationPriceShow, priceShowScript)
            .setText(R.id.tvGasStationPriceShow, item.priceShowScript)

        // A null or non-numeric distance becomes 0.0, so it falls to "去这里". For example, "3.2"
        // shows "3.2km", while "0" or "-1" shows "去这里".
        val distance = item.stationDistance?.toDoubleOrNull() ?: 0.0
        if (distance > 0.00) {
            helper.setText(R.id.tvGoto, "${item.stationDistance}km")
        } else {
            helper.setText(R.id.tvGoto, "去这里")
        }
        val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
        // Null or empty uses the bundled icon. A URL load uses that same icon as placeholder and
        // as error image.
        if (TextUtils.isEmpty(item.stationHeadpic)) {
            ivIcon.setImageResource(R.drawable.driver_oil_station_icon)
        } else {
            ImgUtil.loadUrl(
                ivIcon,
                item.stationHeadpic,
                Options.creator().setPlaceholder(R.drawable.driver_oil_station_icon)
                    .setError(R.drawable.driver_oil_station_icon)
            )
        }
        // Only the exact string "1" shows `ivIcon1`; null or any other value hides it.
        if (TextUtils.equals("1", item.stationSource)) {
            helper.setGone(R.id.ivIcon1, true)
        } else {
            helper.setGone(R.id.ivIcon1, false)
        }
        helper.setText(R.id.tvName, item.stationName)
        // Reference price in orange with a 20-size figure; a null price renders "--".
        val str = SpannableHepler()
            .append(Txt("参考价：", "#666666", 10))
            .append(Txt("¥", "#FF602E", 10))
            .append(Txt("${item.oilMinRefPrice ?: "--"}", "#FF602E", 20))
            .append(Txt(item.oilPriceUnit, "#FF602E", 10))
            .builder()
        helper.setText(R.id.oilReferencePrice, str)
        helper.setText(R.id.tvService, item.moreService ?: "")
        // For example, an original price of "7.20" with unit "/L" gives "站点价¥7.20/L".
        var stationPrice = "站点价¥${item.oilMinOriginalPrice ?: "--"}${item.oilPriceUnit}"
        helper.setText(
            R.id.oilStationPriceV1,
            SpannableHepler().append(Txt(stationPrice, "#666666", true)).builder()
        )
        // A null or empty description hides the label, and any other value shows it with that
        // text.
        if (TextUtils.isEmpty(item.stationDescription)) {
            helper.setGone(R.id.tv_oil_icon, false)
        } else {
            helper.setGone(R.id.tv_oil_icon, true)
                .setText(R.id.tv_oil_icon, item.stationDescription)
        }
        // These three views are hidden on every bind in this adapter.
        helper.setGone(R.id.ly_top, false)
        helper.setGone(R.id.tv_tip, false)
        helper.setGone(R.id.iv_top, false)
        tagIcon(helper, item)
    }

    private fun tagIcon(helper: BaseViewHolder, item: EOilStationItem) {
        val flowLayout = helper.getView<FlowLayout>(R.id.flowLayout)
        // Holders are recycled, so old tags must be cleared or they would pile up across binds.
        flowLayout.removeAllViews()
        if (TextUtils.equals("1", item.selectedStationFlag)) {
            // This tag has no text, only a left and a right drawable, with 7px between them and
            // the text area.
            val itemTextView = TextView(flowLayout.context)
            itemTextView.compoundDrawablePadding = 7
            itemTextView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_youxuan, 0, R.drawable.icon_problem, 0
            )
            flowLayout.addView(itemTextView)
            itemTextView.setOnClickListener {
                // Reads the position at tap time, so it matches the row's current place, and
                // passes this adapter and the tapped view.
                onClickListener?.onItemClick(this, it, helper.absoluteAdapterPosition)
            }
        }

        // Built only when `stationTypeDesc` is non-empty: orange 11dp text on a drawable
        // background, padded in pixels.
        if (!TextUtils.isEmpty(item.stationTypeDesc)) {
            val typeDesc = TextView(flowLayout.context)
            typeDesc.text = item.stationTypeDesc
            typeDesc.setTextColor(Color.parseColor("#FF5B13"))
            typeDesc.setPadding(8, 4, 8, 4)
            typeDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11F)
            typeDesc.setBackgroundResource(R.drawable.file_oil_detail_toast2)
            flowLayout.addView(typeDesc)
        }
    }
}
