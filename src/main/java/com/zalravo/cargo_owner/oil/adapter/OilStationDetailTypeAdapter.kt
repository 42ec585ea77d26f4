/*
 * Shows a station's oil list with two row kinds: type 1 rows show only the oil type name, and type
 * 2 rows show an oil model with prices. One shared `priceShowScript`, when non-empty, replaces the
 * reference-price and station-price lines of every type 2 row with that text. The row kind comes
 * from each item's own item type, matched against the layouts registered in `init`.
 */
package com.zalravo.cargo_owner.oil.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.oil.model.request.GasStationAllOilInfoV1
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.SpannableHepler.Txt

/**
 * Starts with no data; the list is supplied later.
 */
class OilStationDetailTypeAdapter :
    BaseMultiItemQuickAdapter<GasStationAllOilInfoV1, BaseViewHolder>(null) {

    /**
     * Read on each bind, so after changing it the rows must be rebound to show the new state.
     */
    var priceShowScript:String?=null

    init {
        addItemType(1, R.layout.driver_oil_type_detl_adapterv1)
        addItemType(2, R.layout.driver_oil_type_detl_adapter)
    }

    override fun convert(helper: BaseViewHolder, item: GasStationAllOilInfoV1) {
        when (helper.itemViewType) {
            1 -> {
                helper.setText(R.id.tvOilName, item.oilTypeName)
            }
            2 -> {
                helper.setText(R.id.tvOilName, item.oilModel)
                // Both null and "" count as no script, which brings back the two price lines.
                val showPriceScript = !(priceShowScript.isNullOrEmpty())
                helper.setGone(R.id.tvPriceShowScript,showPriceScript).setText(R.id.tvPriceShowScript,priceShowScript)
                helper.setGone(R.id.tv5,!showPriceScript)
                helper.setGone(R.id.referencePrice,!showPriceScript)
                // For example, a price value of "7.5" with unit "元/升" renders "参考价：7.5元/升" in
                // orange after grey label text; a null value shows "--".
                if(showPriceScript.not()){
                    var replacePrice=SpannableHepler()
                        .append(Txt("参考价：", "#333333", 13))
                        .append(Txt(item.oilMinPriceValue ?: "--", "#FF602E", 13))
                        .append(Txt("${item.oilMinPriceUnit}","#FF602E",13))
                        .builder()
                    helper.setText(R.id.tv5,replacePrice)
                    // A missing original price shows as "站点价：--".
                    var str = "站点价："+(item.oilMinOriginalPrice?:"--")
                    helper.setText(R.id.referencePrice,str)
                }
            }
        }
    }
}
