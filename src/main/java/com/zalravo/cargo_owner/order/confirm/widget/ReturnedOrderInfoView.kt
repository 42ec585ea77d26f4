/*
 * Shows a summary of a returned order: the route, the cargo and freight line, the carrier and
 * plate number, and the flag icons. It also offers actions to dial the driver, copy the plate
 * number and open the breach-of-contract list. The waybill number arrives separately through
 * setOrderId, and the breach button reads it back from that TextView. setData stores the bean in
 * data, and both the click listeners set up in initView and refreshCargoInfo read that field
 * later. refreshCargoInfo rebuilds only the goods line with a new unit price.
 */
package com.zalravo.cargo_owner.order.confirm.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDetailBean
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.cargo_owner.order.confirm.bean.getDeliverCargoCategoryStrV1
import com.zalravo.cargo_owner.order.confirm.bean.plateFormServiceMoneyStr
import com.zalravo.cargo_owner.order.violate.OrderViolateListActivity
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.setVisible

class ReturnedOrderInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last bean passed to setData and stays null until then. Each setData call
     * overwrites it, even when the new value is null.
     */
    private var data: ReturnedOrderDetailBean? = null

    init {
        setBackgroundColor(Color.WHITE)
        inflate(context, R.layout.returned_order_info_view, this)
        initView()
    }

    private fun initView() {
        findViewById<Button>(R.id.btnApplyForBreachOfContract).setOnClickListener {
            // The number comes from the TextView that setOrderId fills, so the click does nothing
            // until a non-empty id has been set.
            val orderNum = findViewById<TextView>(R.id.waybillNo).text.toString()
            if (!orderNum.isNullOrEmpty()) {
                OrderViolateListActivity.startContentUI(context, orderNum, "0", data?.goodsSource)
            }
        }

        findViewById<TextView>(R.id.returnedOrderDetailContactDriver).setOnClickListener {
            val phone = Intent(Intent.ACTION_DIAL)
            phone.data = Uri.parse("tel:${data?.driverMobile}")
            // The dial intent starts only if some activity can resolve it; otherwise the click is
            // ignored.
            when (phone.resolveActivity(context.packageManager) != null) {
                true -> context.startActivity(phone)
                else -> return@setOnClickListener
            }
        }
    }

    /**
     * 运单编号
     */
    fun setOrderId(orderId: String) {
        findViewById<TextView>(R.id.waybillNo).text = orderId
    }

    fun setData(data: ReturnedOrderDetailBean?, showBtn: Boolean = true) {
        this.data = data
        // With a null bean no view is touched, yet data has already become null, so later calls to
        // refreshCargoInfo do nothing.
        data?.apply {

            //装卸 运杂费
            findViewById<TextView>(R.id.tvHandlingCharges).let {
                // The visibility follows isNotNullOrNotEmpty, but the text is set either way.
                it.setVisible(this.loadPayMoney.isNotNullOrNotEmpty())
                it.text = "装卸费/运杂费：${this.loadPayMoney}元";
            }

            //LTL标签
            findViewById<ImageView>(R.id.ivLTLOrderFlag).setVisible(StringUtil.isTrue(this.lTLOrder))
            //运费差额比例
            val ratio = this.plateFormServiceMoney.plateFormServiceMoneyStr()
            findViewById<TextView>(R.id.tvWaybillGoodsInfoFreightDifference).let {
                // An empty string from plateFormServiceMoneyStr hides this TextView.
                it.setVisible(ratio.isNotEmpty())
                it.text = ratio
            }

            findViewById<TextView>(R.id.tvWaybillPlaceOfStart).let {
                it.text =
                    "${this.despatchCity}${this.despatchDis}"
            }
            findViewById<TextView>(R.id.tvWaybillPlaceOfEnd).let {
                it.text =
                    "${this.deliverCity}${this.deliverDis}"
            }

            findViewById<ImageView>(R.id.returnedOrderDetailContainer).setVisible(
                StringUtil.isTrue(
                    this.goodsSource
                )
            )

            // The unit-price suffix appears only when freightType is "1". For example, a
            // pbConsignorUnitMoney of "12" gives " 单价12元/" followed by the
            // getDeliverCargoCategoryStrV1 result. Any other freight type gives an empty suffix.
            val _danjia = if (this.freightType == "1") " 单价${this.pbConsignorUnitMoney}元/${this.getDeliverCargoCategoryStrV1()}"
            else ""

            // When goodsSource is true, the line is the cargo name plus the issued freight.
            // Otherwise the order_goods_info format is filled with name, weight, category ("" if
            // null) and orgBackMoney. Both forms end with the suffix.
            if (StringUtil.isTrue(this.goodsSource)) {
                findViewById<TextView>(R.id.tvWaybillGoodsInfo).text =
                    "${this.allCargoName}   发单运费：${this.orgBackMoney}元${_danjia}"
            } else {
                findViewById<TextView>(R.id.tvWaybillGoodsInfo).let {
                    it.text = "${
                        String.format(
                            resources.getString(R.string.order_goods_info),
                            this.allCargoName,
                            this.delistWeight,
                            this.cargoCategoryName ?: "",
                            this.orgBackMoney
                        )
                    }${_danjia}"
                }
            }

            findViewById<TextView>(R.id.tvWaybillDriverInfo).let {
                it.text = String.format("承运方：%s", this.carrierCustomerName)
            }

            findViewById<TextView>(R.id.tvWaybillDriverInfoN).let {
                it.text = String.format("车牌号：%s", this.plateNumber)
            }
            // Each setData call replaces this listener, so it copies the plate number of the
            // latest bean and always shows the toast.
            findViewById<TextView>(R.id.tv_copy_n).setOnClickListener {
                UtilTool.setCopyText(context, "车牌号", this.plateNumber)
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
            }
            // Each flag icon is visible only when its flag is exactly "1"; any other value,
            // including null, hides it.
            findViewById<ImageView>(R.id.returnedOrderDetailOilCard).visibility =
                if (this.oilCardFlag == "1") VISIBLE else GONE

            findViewById<ImageView>(R.id.returnedOrderDetailReturnPay).visibility =
                if (this.receiptFlag == "1") VISIBLE else GONE

            findViewById<ImageView>(R.id.returnedOrderDetailPrepaid).visibility =
                if (this.advanceFlag == "1") VISIBLE else GONE

            // The risk icon is hidden whatever the bean holds.
            findViewById<ImageView>(R.id.returnedOrderDetailRisk).visibility = GONE
            findViewById<ImageView>(R.id.returnedOrderDetailBackUp).visibility =
                if (this.isBackUpReceive == "1") VISIBLE else GONE


            // showBtn defaults to true, so callers must pass false to hide the breach button.
            findViewById<Button>(R.id.btnApplyForBreachOfContract).setVisible(showBtn)
        }
    }

    /**
     *
     * 刷新货物运费的内容
     */
    fun refreshCargoInfo(pbConsignorUnitMoney: String) {
        // This does nothing when no bean is stored. The given price replaces pbConsignorUnitMoney
        // only in the text, not in the bean, so a later setData with the same bean shows the old
        // price again.
        data?.apply {
            val _danjia = if (this.freightType == "1")
                " 单价${pbConsignorUnitMoney}元/${this.getDeliverCargoCategoryStrV1()}"
            else ""

            if (StringUtil.isTrue(this.goodsSource)) {
                findViewById<TextView>(R.id.tvWaybillGoodsInfo).text =
                    "${this.allCargoName}   发单运费：${this.orgBackMoney}元${_danjia}"
            } else {
                findViewById<TextView>(R.id.tvWaybillGoodsInfo).let {
                    it.text = "${
                        String.format(
                            resources.getString(R.string.order_goods_info),
                            this.allCargoName,
                            this.delistWeight,
                            this.cargoCategoryName ?: "",
                            this.orgBackMoney
                        )
                    }${_danjia}"
                }
            }
        }
    }
}
