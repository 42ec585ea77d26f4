/*
 * Shows one express shipment linked to a freight order. A caller passes an RspCarrierExpressData
 * as JSON in the launching Intent, and the screen parses it back lazily. initData fills the order
 * and plate fields at once and asks OrderExpressDetailModel for the express detail.
 * getNetInfoSuccess, marked @LiveDataMatch, shows that response: the waybill fields, the buttons,
 * the tracking list and the sign state. The call button opens a consult dialog that asks
 * WaybillModel for a virtual call, and onCallVirtualTelephone dials the number it gets back.
 */
package com.zalravo.cargo_owner.order.express

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.OrderConsultDialogNew
import com.zalravo.cargo_owner.order.express.adapter.OrderExpressDetailAdapter
import com.zalravo.cargo_owner.order.express.bean.UserExpressItemDataWrapper
import com.zalravo.cargo_owner.order.express.model.OrderExpressDetailModel
import com.zalravo.cargo_owner.order.express.req.RspCarrierExpressData
import com.zalravo.cargo_owner.order.express.req.RspConsignorExpressDetailForMobile
import com.zalravo.cargo_owner.order.express.req.showState
import com.zalravo.cargo_owner.order.model.WaybillModel
import com.zalravo.cargo_owner.order.violate.OrderConsultDialog
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.cargo_owner.order.R

class OrderExpressDetailActivity :
    BaseActivity<OrderExpressDetailModel>() {
    companion object {
        private const val EXTRA_EXPRESS_DATA = "extra_express_data"

        @JvmStatic
        fun start(
            activity: Activity,
            data: RspCarrierExpressData
        ) {
            val intent = Intent(activity, OrderExpressDetailActivity::class.java)
            // The data travels as a JSON string, so obtainData must parse it with the same
            // JsonUtil.
            intent.putExtra(EXTRA_EXPRESS_DATA, JsonUtil.toJson(data))
            activity.startActivity(intent)
        }

        /**
         * If the intent, the extra or the parse result is null, the elvis returns a default
         * RspCarrierExpressData, so later reads work on an empty object instead of failing.
         */
        fun obtainData(intent: Intent?): RspCarrierExpressData {
            return intent?.getStringExtra(EXTRA_EXPRESS_DATA)?.let {
                JsonUtil.toJsonObject(
                    it,
                    RspCarrierExpressData::class.java
                )
            } ?: RspCarrierExpressData()
        }
    }

    /**
     * Parsed on first use, which is in initData, once the Activity's intent is set.
     */
    private val expressData by lazy { obtainData(intent) }
    /**
     * Despite its name, this is the RecyclerView that shows the tracking entries.
     */
    private val swipeRefreshMoreLayout by lazy { findViewById<RecyclerView>(R.id.swipe_refresh_more_layout) }
    private val tvExpressOrderValue by lazy { findViewById<TextView>(R.id.tv_express_order_value) }
    private val tvFreightOrderValue by lazy { findViewById<TextView>(R.id.tv_freight_order_value) }
    private val tvPlateNumberValue by lazy { findViewById<TextView>(R.id.tv_plate_number_value) }
    private val tvExpressCompanyValue by lazy { findViewById<TextView>(R.id.tv_express_company_value) }
    private val tv_express_sign_state by lazy { findViewById<TextView>(R.id.tv_express_sign_state) }
    private val tv_express_sign_state_value by lazy { findViewById<TextView>(R.id.tv_express_sign_state_value) }
    /**
     * Attached in initList, so that later setNewData calls fill the visible list.
     */
    private val mAdapter = OrderExpressDetailAdapter()

    override fun getLayout(): Int = R.layout.order_express_detail_activity

    override fun bindView(bundle: Bundle?) {
        initExpressView()
        // Both buttons send their clicks to onSingleClick, and getNetInfoSuccess makes them
        // visible.
        bindClickEvent(findViewById(R.id.btn_copy))
        bindClickEvent(findViewById(R.id.btn_call))
    }

    override fun initData() {
        // Filled from intent data before the request, so the order and plate still show if the
        // request never returns. If getViewModel() is null, no request is sent.
        tvFreightOrderValue.text = expressData.orderId
        tvPlateNumberValue.text = expressData.plateNumber
        getViewModel()?.getNetInfo(
            expressData.detailId,
            expressData.orderId
        )
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_copy -> {
                // Copies whatever the order field shows, which is the orderId from the intent.
                if (CommUtils.copyText(
                        this@OrderExpressDetailActivity,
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
                // Without a login, the mobile and userId fall back to empty strings.
                val login = CommServer.getUserServer().login
                getConsultDialog(
                    login?.mobile ?: "",
                    expressData.orderId,
                    login?.userId ?: "",
                    "6",
                    expressData.driverMobile
                ).show(this@OrderExpressDetailActivity)
            }
        }
    }

    /**
     * The dialog starts with localPhone and the change-number option hidden. Every argument except
     * the phone is captured in the closures, so a rebuilt dialog keeps the same order and consult
     * details.
     */
    internal fun getConsultDialog(
        localPhone: String,
        orderId: String,
        consignorUserId: String,
        consultType: String,
        consultMobile: String
    ): OrderConsultDialogNew {
        val ocdn =
            OrderConsultDialogNew()
        ocdn.num = localPhone
        ocdn.showChangeNum = false
        // it is the number the dialog passes back. The cast assumes getViewModel returns a
        // WaybillModel for that class.
        ocdn.onCall = {
            (getViewModel(WaybillModel::class.java) as WaybillModel).callVirtualTelephone(
                orderId,
                it,
                consignorUserId,
                consultType,
                consultMobile
            )
        }
        // A second dialog collects a new number, and its commit builds and shows a fresh consult
        // dialog with that number.
        ocdn.onChangeNum = {
            OrderConsultDialog()
                .setCommit {
                    getConsultDialog(
                        it,
                        orderId,
                        consignorUserId,
                        consultType,
                        consultMobile
                    ).show(this@OrderExpressDetailActivity)
                }
                .show(this@OrderExpressDetailActivity)
        }
        return ocdn
    }

    private fun initExpressView() {
        swipeRefreshMoreLayout.visibility = View.VISIBLE
        initList()
    }

    /**初始化列表*/
    private fun initList() {
        swipeRefreshMoreLayout.layoutManager = LinearLayoutManager(this)
        swipeRefreshMoreLayout.adapter = mAdapter
    }

    @LiveDataMatch
    fun onCallVirtualTelephone(mobile: String) {
        PhoneUtil.callPhone(this, mobile)
    }

    @LiveDataMatch
    fun getNetInfoSuccess(data: RspConsignorExpressDetailForMobile) {
        tvExpressOrderValue.text = data.expressNum
        // Writes the intent values again alongside the server fields.
        tvFreightOrderValue.text = expressData.orderId
        tvPlateNumberValue.text = expressData.plateNumber
        tvExpressCompanyValue.text = data.expressCompanyName
        ViewUtil.setVisible(findViewById(R.id.btn_copy), true)
        ViewUtil.setVisible(findViewById(R.id.btn_call), true)
        // Each tracking entry gets a type by its position: index 0 gets 0, indexes 1 to 3 get 1,
        // and later ones get 2. For example, five entries give 0, 1, 1, 1, 2. The lambda's
        // expressData shadows the Activity field.
        mAdapter.setNewData(data.expressInfo.mapIndexed { index, expressData ->
            UserExpressItemDataWrapper(
                when (index) {
                    0 -> 0
                    in 1..3 -> 1
                    else -> 2
                }, expressData
            )
        })
        // showState is an extension function on the response that builds the sign state text.
        tv_express_sign_state_value.text = data.showState()
        ViewUtil.setVisible(tv_express_sign_state, true)
        ViewUtil.setVisible(tv_express_sign_state_value, true)
        // The sign reason rows appear only when signReason is non-empty, and nothing here hides
        // them again.
        if (!TextUtils.isEmpty(data.signReason)) {
            ViewUtil.setVisible(findViewById(R.id.tv_sign_reason), true)
            ViewUtil.setVisible(findViewById(R.id.tv_sign_reason_value), true)
            findViewById<TextView>(R.id.tv_sign_reason_value).text = data.signReason
        }
    }
}
