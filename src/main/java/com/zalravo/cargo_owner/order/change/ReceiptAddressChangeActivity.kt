/*
 * Lets the user change the receipt address of one order, whose id comes in as an Intent extra set
 * by start. On initData it queries the current receipt info through OrderChangeModelChanged, and
 * queryOrderReceiptInfoSuccess prefills the region input and the detail field. Tapping the region
 * input opens the area chooser from DeliverProvider, and its result returns through
 * onActivityResult. The region input's tag holds the chosen ECityAddress and is shared by the
 * prefill, the chooser result and the commit. Commit validates both fields, sends the change
 * request, and changeOrderReceiptAddressSuccess broadcasts refresh events and closes the screen.
 */
package com.zalravo.cargo_owner.order.change

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.libcomm.DeliverProvider
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.manage.model.OrderChangeModelChanged
import com.zalravo.cargo_owner.order.change.manage.req.ReqChangeOrderReceiptAddress
import com.zalravo.cargo_owner.order.change.manage.req.ReqQueryOrderReceiptInfo
import com.zalravo.cargo_owner.order.change.manage.req.RspQueryOrderReceiptInfo
import com.zalravo.cargo_owner.order.change.manage.req.RxBusReFreshOrderList
import com.zalravo.cargo_owner.order.express.req.RxBusRefreshSuccess
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.data.entity.formatString
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.EditWithCountView
import com.zalravo.comm.widget.inputv2.InputViewClick

class ReceiptAddressChangeActivity : BaseActivity<BaseViewModel>() {

    companion object {
        /**
         * Request code for the area chooser; onActivityResult handles only this code and ignores
         * every other one.
         */
        private const val REQUEST_RECEIVE_AREA = 545
        private const val ORDER_ID = "orderId"

        @JvmStatic
        fun start(fragment: Fragment, orderId: String) {
            val intent = Intent(fragment.context, ReceiptAddressChangeActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            fragment.startActivity(intent)
        }
    }

    //订单id
    private val orderId: String? by lazy { intent.getStringExtra(ORDER_ID) }

    override fun getLayout() = R.layout.receipt_address_change_activity

    override fun bindView(bundle: Bundle?) {
        // The commit button's clicks are delivered to onSingleClick rather than to a listener set
        // here.
        bindClickEvent(findViewById<TextView>(R.id.tvCommit))
        // Opens the chooser with an empty preselection list, so no area is pre-checked even when
        // the field already shows one.
        findViewById<InputViewClick>(R.id.inputView1).setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                DeliverProvider.deliver
                        ?.openDeliverChooseAreaActivity(this@ReceiptAddressChangeActivity, "收货区域",
                        false, emptyList<ECityAddress>(), REQUEST_RECEIVE_AREA)
            }
        })
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvCommit -> {
                val addressData = ReqChangeOrderReceiptAddress()
                addressData.orderId = orderId
                // Validation checks the region text first and the detail text second; each failure
                // shows a toast and returns before any request is built.
                val region = findViewById<InputViewClick>(R.id.inputView1).content
                if (region.isEmpty()) {
                    showToast("请选择省市区！")
                    return
                }
                // The tag is an ECityAddress only after a prefill or a chooser pick; otherwise
                // province, city and district stay unset in the request even though the region
                // text passed the check.
                val cityAddress = findViewById<InputViewClick>(R.id.inputView1).tag
                if (cityAddress is ECityAddress) {
                    addressData.receiptPro = cityAddress.pro?.areaName
                    addressData.receiptCity = cityAddress.city?.areaName
                    addressData.receiptDis = cityAddress.area?.areaName
                }

                val detailAddress = findViewById<EditWithCountView>(R.id.editWithCountView).getContent()
                if (detailAddress.isEmpty()) {
                    showToast("请输入详细地址！")
                    return
                }
                addressData.receiptPlace = detailAddress

                // The result of this call is handled by changeOrderReceiptAddressSuccess.
                val viewModel = getViewModel(OrderChangeModelChanged::class.java)
                viewModel.changeOrderReceiptAddress(addressData)

            }
            else -> {

            }
        }
    }

    override fun initData() {
        //查询收货地址
        val viewModel = getViewModel(OrderChangeModelChanged::class.java)
        // Runs once at data init; the response is applied by queryOrderReceiptInfoSuccess.
        viewModel.queryOrderReceiptInfo(ReqQueryOrderReceiptInfo(orderId))
    }

    @LiveDataMatch
    fun queryOrderReceiptInfoSuccess(data: RspQueryOrderReceiptInfo?) {
        // A null response leaves both fields empty for the user to fill in.
        data?.let {
            val inputView1 = findViewById<InputViewClick>(R.id.inputView1)
            // The parts are joined with no separator: province A, city B and a null district give
            // "AB".
            inputView1.content = buildString {
                append(it.receiptPro ?: "")
                append(it.receiptCity ?: "")
                append(it.receiptDis ?: "")
            }
            // The rebuilt ECity objects carry only area names, so an untouched commit sends back
            // the same three names that were loaded.
            inputView1.tag = ECityAddress(
                    ECity().apply { this.areaName = it.receiptPro ?: "" },
                    ECity().apply { this.areaName = it.receiptCity ?: "" },
                    ECity().apply { this.areaName = it.receiptDis ?: "" })

            findViewById<EditWithCountView>(R.id.editWithCountView).setContent(it.receiptPlace ?: "")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns here and keeps the previously shown region and tag.
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        when (requestCode) {
            REQUEST_RECEIVE_AREA -> {
                val eCityAreaList = DeliverProvider.deliver?.obtainResultDeliverChooseAreaActivity(data)
                        ?: emptyList()
                // Only the first returned area is used, and an empty or missing result leaves the
                // input unchanged.
                if (eCityAreaList.isNotEmpty()) {
                    findViewById<InputViewClick>(R.id.inputView1).apply {
                        tag = eCityAreaList[0]
                        content = eCityAreaList[0].formatString()
                    }
                }
            }
            else -> {

            }
        }
    }

    @LiveDataMatch
    fun changeOrderReceiptAddressSuccess() {
        // Both refresh events are posted before finish, so listeners can reload the order list
        // while this screen closes.
        RxBusEventManager.postEvent(RxBusReFreshOrderList(true))
        RxBusEventManager.postEvent(RxBusRefreshSuccess().apply {
            this.success = true
        })
        finish()
    }
}
