/*
 * Binds order rows into list items, each with route, cargo, price, status, carrier and a row of
 * action buttons built at bind time. BaseQuickAdapter calls convert once for each item as its
 * recycled view holder comes on screen, so every view state is set on both branches. The buttons
 * are rebuilt from the item's buttonObj list. Their clicks go to the OnBtnClickListener passed in,
 * with the button name and order data.
 */
package com.zalravo.cargo_owner.offline.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.offline.callback.OnBtnClickListener
import com.zalravo.cargo_owner.offline.model.OfflineResp
import com.zalravo.comm.utils.ResUtil

class OfflineAdapter(
    val onBtnClickListener: OnBtnClickListener
) : BaseQuickAdapter<OfflineResp, BaseViewHolder>(R.layout.offline_item) {
    /**
     * Shared by all rows; each convert call points it at the current holder's button container
     * before using it.
     */
    private var llButtonList: LinearLayout? = null
    override fun convert(helper: BaseViewHolder?, item: OfflineResp) {
        val tvCopyId = helper?.getView<TextView>(R.id.tv_copy_id)
        val tvOrderId = helper?.getView<TextView>(R.id.tv_order_id)

        if (tvCopyId != null) {
            // The copied text is read from tv_order_id when the click happens, so it holds the
            // orderId bound below.
            tvCopyId.setOnClickListener {
                Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show()
                UtilTool.setCopyText(mContext, "运单号", tvOrderId?.text.toString())
            }
        }

        helper?.setText(
            R.id.tv_start_city,
            "${item.despatchCity}${item.despatchDis}${item.despatchPlace}"
        )

        helper?.setText(
            R.id.tv_end_city,
            "${item.deliverCity}${item.deliverDis}${item.deliverPlace}"
        )

        helper?.setText(R.id.tv_goods_info, item.allCargoName)
        helper?.setText(R.id.tv_order_id, item.orderId.toString())
        helper?.setText(R.id.tv_goods_price, item.orderCurrentState)
        helper?.setText(R.id.tv_order_status, item.orderCurrentState)

        helper?.setText(R.id.tv_lb_price, "${item.blockMoney}元")

        // BaseViewHolder.setGone shows the view when the flag is true, so the block-money row
        // appears only when blockMoney is non-empty.
        helper?.setGone(R.id.ly_lb_price, !TextUtils.isEmpty(item.blockMoney))

        // The carrier line is shown only when both the name and the plate number are present.
        if (TextUtils.isEmpty(item.carrierCustomerName)||TextUtils.isEmpty(item.plateNumber)) {
            helper?.setGone(R.id.tv_carrier_contact, false)
        } else {
            helper?.setGone(R.id.tv_carrier_contact, true)
            helper?.setText(
                R.id.tv_carrier_contact,
                "承运方：${item.carrierCustomerName} ${item.plateNumber}"
            )
        }

        // freightType 1 shows the unit price labelled as tax-inclusive unit price. Any other
        // value, including null, shows the charter price. In either case the price and its tag are
        // hidden when the chosen amount is empty.
        if (item.freightType != 1) {
            helper?.setText(R.id.tv_price, item.displayMoney)
            helper?.setText(R.id.tv_trice_type, "包车价")

            helper?.setGone(R.id.tv_price, !TextUtils.isEmpty(item.displayMoney))
            helper?.setGone(R.id.tv_price_tag, !TextUtils.isEmpty(item.displayMoney))
        } else {
            helper?.setText(R.id.tv_price, item.displayUnitMoney)
            helper?.setText(R.id.tv_trice_type, "单价(含税)")

            helper?.setGone(R.id.tv_price, !TextUtils.isEmpty(item.displayUnitMoney))
            helper?.setGone(R.id.tv_price_tag, !TextUtils.isEmpty(item.displayUnitMoney))
        }

        val tvOrderStatus = helper?.getView<TextView>(R.id.tv_order_status)
        // An orderState of 3 hides the status text.
        if (item.orderState == 3) {
            tvOrderStatus?.visibility = View.GONE
        } else {
            tvOrderStatus?.visibility = View.VISIBLE
        }

        val tvGoodsPrice = helper?.getView<TextView>(R.id.tv_goods_price)
        // This reads the visibility just set above. If orderState is not 3, the status shows and
        // the goods price hides. If orderState is 3, the goods price shows only when orderModel is
        // not 0, otherwise neither view shows.
        if (item.orderModel != 0 && tvOrderStatus?.visibility != View.VISIBLE) {
            tvGoodsPrice?.visibility = View.VISIBLE
        } else {
            tvGoodsPrice?.visibility = View.GONE
        }

        if (item.orderModel != 0) {
            helper?.setBackgroundRes(R.id.iv_qrap, R.drawable.icon_talk_price)
        } else {
            helper?.setBackgroundRes(R.id.iv_qrap, R.drawable.icon_qrap)
        }
        llButtonList = helper?.getView<LinearLayout>(R.id.ll_button_list)
        // A recycled holder still holds buttons from its previous item, so they are cleared before
        // new ones are added.
        llButtonList?.removeAllViews()
        // The same params object is reused by every button in this row, giving each a 9dp left
        // margin.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            ResUtil.dp2px(9f),
            ResUtil.dp2px(0f),
            ResUtil.dp2px(0f),
            ResUtil.dp2px(0f)
        )
        // Only entries with btnState true become buttons, while index counts every entry. If entry
        // 0 is disabled, no button gets the first-button style.
        item.buttonObj?.forEachIndexed { index, dto ->
            if (dto.btnState == true) {
                val textView = TextView(mContext)
                textView.text = dto.btnName
                textView.textSize = 14f
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
                // 设置 padding
                val padding = ResUtil.dp2px(12f)
                textView.setPadding(padding, ResUtil.dp2px(5f), padding, ResUtil.dp2px(5f))
                if (index == 0) {
                    textView.setBackgroundResource(R.drawable.order_list_btn_bg2)
                    textView.setTextColor(Color.parseColor("#5086FC"))
                } else {
                    textView.setBackgroundResource(R.drawable.order_list_btn_bg)
                    textView.setTextColor(Color.parseColor("#FFFFFF"))
                }
                // 设置布局参数
                textView.layoutParams = layoutParams
                textView.setOnClickListener {
                    // The listener is told which button was pressed only by its display name.
                    onBtnClickListener.onBtnClick(
                        dto.btnName,
                        item.orderId.toString(),
                        item?.plateNumber,
                        item?.specifyFlag
                    )
                }
                llButtonList?.addView(textView)
                llButtonList?.postInvalidate()
            }
        }
    }
}
