/*
 * Shows a returned order's route, cargo and freight line, carrier, plate number and status badges,
 * and inflates its own layout when constructed. Click listeners are wired once and read the stored
 * bean, order id and contact callback only when tapped, so they act on the values from the latest
 * setData call. refreshCargoInfo rewrites only the cargo line with a new unit price, and does
 * nothing before setData has stored a bean.
 */
package com.zalravo.cargo_owner.order.confirm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDetailBean
import com.zalravo.cargo_owner.order.confirm.bean.getDeliverCargoCategoryStrV1
import com.zalravo.cargo_owner.order.confirm.bean.plateFormServiceMoneyStr
import com.zalravo.cargo_owner.order.violate.OrderViolateListActivity
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil

/**
 * 回单信息组件
 */
class ReturnedOrderInfoViewNew @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This block runs before the property initializers declared below it, so a value assigned to
     * data or mOrderId here would be reset to null right afterwards.
     */
    init {
        inflate(context, R.layout.returned_order_info_view_new, this)
        initView()
    }

    private var data: ReturnedOrderDetailBean? = null
    private var mOrderId: String? = null

    /**
     * The violation page opens with source flag "0" and the bean's goodsSource, which is null
     * before any setData.
     */
    private fun initView() {
        findViewById<TextView>(R.id.btnApplyForBreachOfContract).setOnClickListener {
            OrderViolateListActivity.startContentUI(context, mOrderId, "0", data?.goodsSource)
        }
        findViewById<TextView>(R.id.returnedOrderDetailContactDriver).setOnClickListener {
            val contactNumber = data?.driverMobile
            val orderId = mOrderId
            // The callback fires only when both the driver's mobile and the order id are
            // non-empty; a tap before setData, or with a blank number, does nothing.
            if (!contactNumber.isNullOrEmpty() && !orderId.isNullOrEmpty()) {
                onContactDriverClick?.invoke(contactNumber, orderId) // 只有拿到手机号才回调
            }
        }
    }

    var onContactDriverClick: ((contactNumber: String, orderId: String) -> Unit)? = null

    fun setData(data: ReturnedOrderDetailBean?, showBtn: Boolean = true, orderId: String) {
        // Both fields are stored before the null check, so with a null bean the violation button
        // still uses this order id, and the views keep their previous text.
        this.data = data
        this.mOrderId = orderId
        if (data == null) {
            return
        }
        ViewUtil.setVisible(
            findViewById<View>(R.id.ivLTLOrderFlag),
            StringUtil.isTrue(data.lTLOrder)
        )
        // 差价信息
        data.plateFormServiceMoney.plateFormServiceMoneyStr().apply {
            with(findViewById<TextView>(R.id.tvWaybillGoodsInfoFreightDifference)) {
                ViewUtil.setVisible(this, this@apply.isNotEmpty())
                text = this@apply
            }
        }
        findViewById<TextView>(R.id.waybillNo).text = "运单号：${orderId}"
        findViewById<TextView>(R.id.tvWaybillPlaceOfStart).text =
            data.despatchCity + data.despatchDis
        findViewById<TextView>(R.id.tvWaybillPlaceOfEnd).text =
            data.deliverCity + data.deliverDis

        ViewUtil.setVisible(
            findViewById<View>(R.id.returnedOrderDetailContainer),
            StringUtil.isTrue(data.goodsSource)
        )

        // A unit price is appended only when freightType is "1". For example, a unit money of "50"
        // gives " 单价50元/" followed by the cargo category text; any other type adds nothing.
        val unitPrice = if (data.freightType == "1") {
            " 单价" + data.pbConsignorUnitMoney + "元/" +
                    data.getDeliverCargoCategoryStrV1()
        } else {
            ""
        }
        if (StringUtil.isTrue(data.goodsSource)) { // 跟车运费地方
            findViewById<TextView>(R.id.tvWaybillGoodsInfo).text =
                data.allCargoName + "   发单运费：" + data.orgBackMoney + "元" + unitPrice
        } else {
            // This branch formats order_goods_info_1 with only the name and freight.
            // refreshCargoInfo uses order_goods_info with weight and category as well, so the two
            // calls can render this line differently.
            findViewById<TextView>(R.id.tvWaybillGoodsInfo).text =
                String.format(
                    resources.getString(R.string.order_goods_info_1),
                    data.allCargoName,
                    data.orgBackMoney
                ) + unitPrice
        }

        findViewById<TextView>(R.id.tvWaybillDriverInfo).text =
            String.format("承运方：%s", data.carrierCustomerName)
        findViewById<TextView>(R.id.tvWaybillDriverInfoN).text =
            String.format("车牌号：%s", data.plateNumber)
        // Each setData replaces this listener, and the new listener copies the plate number of the
        // bean passed in that call.
        findViewById<TextView>(R.id.tv_copy_n).setOnClickListener {
            UtilTool.setCopyText(context, "车牌号", data.plateNumber)
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
        }
        //油卡标识 0否1是
        findViewById<ImageView>(R.id.returnedOrderDetailOilCard).visibility =
            if (data.oilCardFlag == "1") View.VISIBLE else View.GONE
        //回单返付标识
        findViewById<ImageView>(R.id.returnedOrderDetailReturnPay).visibility =
            if (data.receiptFlag == "1") View.VISIBLE else View.GONE
        //运单预付标识   advanceFlag 运单预付标识 0 否 1 是
        findViewById<ImageView>(R.id.returnedOrderDetailPrepaid).visibility =
            if (data.advanceFlag == "1") View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.returnedOrderDetailRisk).visibility = View.GONE // 货币资金有风险

        //isBackUpReceive 灾备运单标识 0否 1是
        findViewById<ImageView>(R.id.returnedOrderDetailBackUp).visibility =
            if (data.isBackUpReceive == "1") View.VISIBLE else View.GONE
        ViewUtil.setVisible(findViewById<TextView>(R.id.btnApplyForBreachOfContract), showBtn)
    }

    //刷新货物信息 单价的展示
    fun refreshCargoInfo(pbConsignorUnitMoney: String) {
        val data = this.data ?: return
        // The passed unit money is shown but is not written back into the bean, so a later setData
        // with the same bean shows the bean's own pbConsignorUnitMoney again.
        val unitPrice = if (data.freightType == "1") {
            " 单价" + pbConsignorUnitMoney + "元/" +
                    data.getDeliverCargoCategoryStrV1()
        } else {
            ""
        }
        if (StringUtil.isTrue(data.goodsSource)) {
            findViewById<TextView>(R.id.tvWaybillGoodsInfo).text =
                data.allCargoName + "   发单运费：" + data.orgBackMoney + "元" + unitPrice
        } else {
            findViewById<TextView>(R.id.tvWaybillGoodsInfo).text =
                StringBuilder().append(
                    String.format(
                        resources.getString(R.string.order_goods_info),
                        data.allCargoName,
                        data.delistWeight,
                        data.cargoCategoryName ?: "",
                        data.orgBackMoney
                    )
                ).append(unitPrice).toString()
        }
    }
}
