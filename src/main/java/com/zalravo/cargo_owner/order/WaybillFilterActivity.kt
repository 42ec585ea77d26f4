/*
 * Collects waybill search criteria from a form and opens WaybillSearchActivity with them as a JSON
 * string. Each input field fills one JdSearchBean property, and a two-option chooser becomes the
 * modeType code. bindView wires the confirm button, the chooser and the toolbar back arrow.
 * initData records the page view and, on the first visit only, shows a lead overlay pointing at
 * the yard-id field. A cache key decides whether the overlay is shown, and it is written before
 * the overlay appears.
 */
package com.zalravo.cargo_owner.order

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.entity.JdSearchBean
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.cargo_owner.lead.EnumLocation
import com.zalravo.cargo_owner.lead.ILeadDialog
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class WaybillFilterActivity : BaseActivity<BaseViewModel>() {
    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, WaybillFilterActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun getLayout(): Int = R.layout.waybill_filter_activity

    override fun bindView(bundle: Bundle?) {
        bindClickEvent(findViewById<TextView>(R.id.tvSure))
        // The chooser writes the picked option back into this same view. onSingleClick later reads
        // it from there, so the view itself holds the selection.
        findViewById<InputViewClick>(R.id.tv_select_type).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                ChooseDialogV1.instance(mutableListOf("是", "否"))
                    .setClick { string: String, integer: Int ->
                        findViewById<InputViewClick>(R.id.tv_select_type).setContent(
                            string
                        )
                    }.show(this@WaybillFilterActivity)
            }

        })
        findViewById<AppToolber>(R.id.toolbar).setLeftOnClickListener {
            ZStatistics.onViewClick("sstxy","sstxy_fh")
            finish()
        }
    }

    override fun initData() {
        ZStatistics.pageTrackMap(this,"sstxy")
        // post delays leadDialog until the queued message runs. By then the yard-id field is
        // attached and laid out, so the lead can measure its rect to place the overlay.
        findViewById<InputViewEdit>(R.id.input_yard_id).post {
            leadDialog()
        }

    }


    private fun leadDialog() {
        // The yard-id guide is shown only once
        val real = AppCacheManager.getCache(
            "WaybillFilter_Lead_yardId",
            String::class.java
        )
        // Any non-empty cached value counts as already shown. Writing the key before the overlay
        // is built means it will not appear again, even if this attempt never shows it.
        if (!TextUtils.isEmpty(real)) return
        AppCacheManager.putCache("WaybillFilter_Lead_yardId","WaybillFilter_Lead_yardId")
        val builder = ILeadDialog.Builder.build(this)
        val dialogData = ILeadDialog.DataItem(
            R.layout.lead_waybill_search_view1,
            R.id.iv_next,
            EnumLocation.CENTER_TOP,
            findViewById<InputViewEdit>(R.id.input_yard_id)
        ) { _: ILeadDialog?, item: ILeadDialog.DataItem?, rect: Rect?, customerView: View ->
            val imageView = customerView.findViewById<ImageView>(R.id.iv_lead)
            imageView.setImageResource(R.drawable.waybill_order_search_icon_1)
            // The overlay hands back the target's rect and its DataItem. EnumLocation turns these
            // into a point for the guide image, using the CENTER_TOP placement.
            val point = EnumLocation.location(
                item!!.location,
                rect!!,
                imageView
            )
            val params = imageView.layoutParams as LinearLayout.LayoutParams
            // The margin is the computed y minus 170 pixels. For example, a point.y of 400 gives a
            // topMargin of 230.
            params.topMargin = point.y - 170
            imageView.layoutParams = params
        }
        builder.setData(dialogData)
        builder.showLead()
    }


    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        // Only the confirm button is handled here, and super runs first.
        if (v.id == R.id.tvSure) {
            val jdSearchBean = JdSearchBean()
            jdSearchBean.allCargoName = findViewById<InputViewEdit>(R.id.input_goods_name).content
            jdSearchBean.despatchPlace = findViewById<InputViewEdit>(R.id.input_start_address).content
            jdSearchBean.deliverPlace = findViewById<InputViewEdit>(R.id.input_end_address).content
            jdSearchBean.orderId = findViewById<InputViewEdit>(R.id.input_order_num).content
            jdSearchBean.vehicleName = findViewById<InputViewEdit>(R.id.input_car_num).content
            jdSearchBean.orderMark = findViewById<InputViewEdit>(R.id.input_order_flag).content
            jdSearchBean.selfComment = findViewById<InputViewEdit>(R.id.input_order_label).content
            jdSearchBean.yardId = findViewById<InputViewEdit>(R.id.input_yard_id).content
            val content = findViewById<InputViewClick>(R.id.tv_select_type).content
            var modeType = ""
            // Only the two exact chooser strings are mapped. Empty or other content leaves
            // modeType as "", which is still sent.
            when (content) {
                "是" -> modeType = "1"
                "否" -> modeType = "0"
            }
            jdSearchBean.modeType = modeType
            // The bean travels as a JSON string extra, and the search screen parses it back into a
            // JdSearchBean.
            WaybillSearchActivity.start(this, JsonUtil.toJson(jdSearchBean))
            ZStatistics.onViewClick("sstxy","sstxy_qr")
        }
    }
}
