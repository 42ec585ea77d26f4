/*
 * Shows the detail of an offline-delivered express record. The starting screen puts an
 * RspCarrierExpressData into the intent as JSON; this activity reads it back lazily, fills in the
 * order number and plate number, and asks OrderExpressDetailModel to load the detail by detailId
 * and orderId. The loaded RspConsignorExpressDetailForMobile is handled in getNetInfoSuccess,
 * which sets the toolbar title, the sign state, the optional reason rows and the express-company
 * row. The copy button copies the order number. The call button opens a consult dialog whose call
 * request goes through WaybillModel, and onCallVirtualTelephone dials the number that comes back.
 */
package com.zalravo.cargo_owner.order.express

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.OrderConsultDialogNew
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.express.model.OrderExpressDetailModel
import com.zalravo.cargo_owner.order.express.req.getSignStates
import com.zalravo.cargo_owner.order.express.req.RspCarrierExpressData
import com.zalravo.cargo_owner.order.express.req.RspConsignorExpressDetailForMobile
import com.zalravo.cargo_owner.order.model.WaybillModel
import com.zalravo.cargo_owner.order.violate.OrderConsultDialog
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AppToolber

/**
 * Description: 线下送达车辆订单详情
 */
class OrderExpressUnLineDetailActivity : BaseActivity<OrderExpressDetailModel>() {

    companion object {
        private const val EXTRA_EXPRESS_DATA = "extra_express_data"

        /**
         * @param activity activity
         * @param data 线下送达数据实体
         */
        @JvmStatic
        fun start(activity: Activity, data: RspCarrierExpressData) {
            val intent = Intent(activity, OrderExpressUnLineDetailActivity::class.java)
            intent.putExtra(EXTRA_EXPRESS_DATA, JsonUtil.toJson(data))
            activity.startActivity(intent)
        }

        /**
         * A null intent or a missing extra gives a default RspCarrierExpressData instead of null,
         * so callers always get an object, possibly with empty fields.
         */
        fun obtainData(intent: Intent?): RspCarrierExpressData {
            return intent?.getStringExtra(EXTRA_EXPRESS_DATA)?.let {
                JsonUtil.toJsonObject(it, RspCarrierExpressData::class.java)
            } ?: RspCarrierExpressData()
        }
    }

    /**
     * Read once on first use, which is initData or a click, and then reused for the rest of the
     * activity's life.
     */
    private val expressData by lazy { obtainData(intent) }
    /**
     * Each lookup result is cached on first access, so these fields must not be read before the
     * layout from getLayout is in place.
     */
    private val tvFreightOrderValue by lazy { findViewById<TextView>(R.id.tv_freight_order_value) }
    private val tvPlateNumberValue by lazy { findViewById<TextView>(R.id.tv_plate_number_value) }
    private val tvExpressCompanyValue by lazy { findViewById<TextView>(R.id.tv_express_company_value) }
    private val tv_states_company_value by lazy { findViewById<TextView>(R.id.tv_states_company_value) }
    private val tv_return_reason_detail by lazy { findViewById<TextView>(R.id.tv_return_reason_detail)}
    private val tv_sign_reason by lazy { findViewById<TextView>(R.id.tv_sign_reason)}
    private val tv_sign_reason_value by lazy { findViewById<TextView>(R.id.tv_sign_reason_value)}
    private val tv_return_reason by lazy { findViewById<TextView>(R.id.tv_return_reason)}
    private val appToolber by lazy { findViewById<AppToolber>(R.id.appToolber) }

    override fun getLayout(): Int = R.layout.order_express_unline_detail_activity

    override fun bindView(bundle: Bundle?) {
        // Clicks on these two buttons are handled in onSingleClick below.
        bindClickEvent(findViewById<TextView>(R.id.btn_copy))
        bindClickEvent(findViewById<TextView>(R.id.btn_call))
    }

    override fun initData() {
        tvFreightOrderValue.text = expressData.orderId
        tvPlateNumberValue.text = expressData.plateNumber
        // If viewModel is null no request is sent, and the screen shows only the two fields set
        // above.
        viewModel?.getNetInfo(expressData.detailId, expressData.orderId)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_copy -> {
                // Copies the trimmed text currently shown, which initData set from
                // expressData.orderId.
                if (CommUtils.copyText(
                        this,
                        "运单号",
                        tvFreightOrderValue.text.toString().trim()
                    )
                ) {
                    showToast("复制成功")
                } else {
                    showToast("复制失败")
                }
            }
            R.id.btn_call -> {
                val userServer = CommServer.getUserServer()
                val eLogin = userServer.login
                // When no user is logged in, the local phone and consignor id are passed on as
                // empty strings.
                val localPhone = eLogin?.mobile ?: ""
                val orderId = expressData.orderId
                val consignorId = eLogin?.userId ?: ""
                val consigneeMobile = expressData.driverMobile
                // The consult type "6" and the driver's mobile are passed unchanged down to
                // callVirtualTelephone.
                getConsultDialog(localPhone, orderId, consignorId, "6",consigneeMobile).show(this)
            }
        }
    }

    /**
     * Builds a dialog prefilled with localPhone. onCall receives the number chosen in the dialog
     * and requests a virtual call with it. onChangeNum opens OrderConsultDialog, and its commit
     * builds and shows a new consult dialog with the entered number while keeping the other
     * arguments.
     */
    fun getConsultDialog(
        localPhone: String,
        orderId: String,
        consignorUserId: String,
        consultType: String,
        consultMobile: String
    ): OrderConsultDialogNew {
        val ocdn = OrderConsultDialogNew()
        ocdn.num = localPhone
        ocdn.showChangeNum = false
        ocdn.onCall = {
            getViewModel(WaybillModel::class.java).callVirtualTelephone(
                orderId,
                it,
                consignorUserId,
                consultType,consultMobile
            )
        }
        ocdn.onChangeNum = {
            OrderConsultDialog()
                .setCommit {
                    getConsultDialog(
                        it,
                        orderId,
                        consignorUserId,
                        consultType,
                        consultMobile
                    ).show(this@OrderExpressUnLineDetailActivity)
                }.show(this@OrderExpressUnLineDetailActivity)
        }
        return ocdn
    }

    @LiveDataMatch
    fun onCallVirtualTelephone(mobile: String?) {
        // Receives the number produced by the WaybillModel call request and passes it on, possibly
        // null, to PhoneUtil.
        PhoneUtil.callPhone(this, mobile)
    }

    @LiveDataMatch
    fun getNetInfoSuccess(data: RspConsignorExpressDetailForMobile) {
        // Only signState "5" gives the sign-detail title; any other value, null included, gives
        // the offline-delivery title.
        if (data.signState == "5") {
            appToolber.setTitle("签收详情")
        } else {
            appToolber.setTitle("线下送达")
        }
        tv_states_company_value.text = data.getSignStates()
        // The reason rows are only ever made visible here. When a reason is empty, its row keeps
        // whatever visibility the layout gave it.
        if(!TextUtils.isEmpty(data.repulseReason)){
            ViewUtil.setVisible(tv_return_reason,true)
            ViewUtil.setVisible(tv_return_reason_detail,true)
            tv_return_reason_detail.text = data.repulseReason
        }
        if(!TextUtils.isEmpty(data.signReason)){
            ViewUtil.setVisible(tv_sign_reason,true)
            ViewUtil.setVisible(tv_sign_reason_value,true)
            tv_sign_reason_value.text = data.signReason
        }

        // sendType "0" hides both the express-company label and its value; any other value, such
        // as "1" or null, shows them.
        if (data.sendType == "0") {
            findViewById<TextView>(R.id.tv_express_company).visibility = View.GONE
            findViewById<TextView>(R.id.tv_express_company_value).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_express_company).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_express_company_value).visibility = View.VISIBLE
        }
    }

}
