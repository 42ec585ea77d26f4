/*
 * Shows a returned order's route, a cargo line with the published freight, the carrier and the
 * plate number on a white background. The order id is kept only as the text of the waybillNo view.
 * setOrderId writes it, and both click listeners read it back when tapped, so they do nothing
 * until setOrderId has stored a non-empty id.
 */
package com.zalravo.cargo_owner.order.confirm.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.RspQueryTrnSingleReceiptOrderData
import com.zalravo.cargo_owner.order.violate.OrderViolateListActivity
import com.zalravo.comm.utils.ex.ViewUtil

class ReturnedOrderInfoViewV1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init{
        this.setBackgroundColor(Color.WHITE)
        inflate(context, R.layout.returned_order_info_view_v1, this)
        initView()
    }

    private var data: RspQueryTrnSingleReceiptOrderData? = null

    private fun initView() {
        findViewById<Button>(R.id.btnApplyForBreachOfContract).setOnClickListener {
            // Whatever text waybillNo shows is passed on as the order id, so that view must hold
            // the bare id with no label prefix.
            val orderId = findViewById<TextView>(R.id.waybillNo).text.toString()
            if (orderId.isNotEmpty()){
                OrderViolateListActivity.startContentUI(context, orderId, "0", data?.goodsSource)
            }
        }
        findViewById<TextView>(R.id.returnedOrderDetailContactDriver).setOnClickListener {
            val contactNumber = data?.driverMobile
            val orderId = findViewById<TextView>(R.id.waybillNo).text.toString()
            // The callback needs both the driver's mobile from the last setData and a non-empty
            // id; otherwise the tap is ignored.
            if (!contactNumber.isNullOrEmpty() && orderId.isNotEmpty()) {
                onContactDriverClick?.invoke(contactNumber, orderId) // 只有拿到手机号才回调
            }
        }
    }

    var onContactDriverClick: ((contactNumber: String, orderId: String) -> Unit)? = null

    fun setOrderId(orderId:String){
        findViewById<TextView>(R.id.waybillNo).text = orderId
    }

    fun setData(data: RspQueryTrnSingleReceiptOrderData?, showBtn: Boolean = true) {
        this.data = data
        // With a null bean only the stored field is cleared; the views and the copy listener keep
        // what the previous call set.
        data ?: return
        findViewById<TextView>(R.id.tvWaybillPlaceOfStart).text =
            data.despatchCity + data.despatchDis
        findViewById<TextView>(R.id.tvWaybillPlaceOfEnd).text =
            data.deliverCity + data.deliverDis

        // Freight here comes from publishAllMoney, and no unit price is appended.
        findViewById<TextView>(R.id.tvWaybillGoodsInfo).text =
            (data.allCargoName + "   发单运费：" + data.publishAllMoney + "元")

        findViewById<TextView>(R.id.tvWaybillDriverInfo).text =
            String.format("承运方：%s", data.carrierCustomerName)
        findViewById<TextView>(R.id.tvWaybillDriverInfoN).text =
            String.format("车牌号：%s", data.plateNumber)
        findViewById<TextView>(R.id.tv_copy_n).setOnClickListener {
            UtilTool.setCopyText(context, "车牌号", data.plateNumber)
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
        }
        ViewUtil.setVisible(findViewById<Button>(R.id.btnApplyForBreachOfContract), showBtn)
    }
}
