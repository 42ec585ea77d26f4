/*
 * Lets the user pick options for querying one waybill's tracks, then hands those choices back to
 * the screen that opened it. startUI opens the screen for a result. It passes the order as JSON, a
 * track time and a flag string. bindView fills the header from the decoded order and wires up the
 * clicks. onSingleClick keeps the user's choices as the selected state of the device, stay-time
 * and checkbox views. Tapping tvQueryData checks those states and writes them as extras onto the
 * activity's own launching intent. It then returns that intent with RESULT_OK, and the caller
 * reads the values back through the obtain functions.
 */
package com.zalravo.cargo_owner.order.transport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.transport.model.TransportModel
import com.zalravo.cargo_owner.order.transport.req.OrderInfoBean
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.ex.isTrue
import kotlin.jvm.JvmStatic

class WaybillTrackingActivityDetailV1 : BaseActivity<TransportModel>() {
    private var stopLength = 0

    private var selectTime = ""
    override fun getLayout(): Int {
        return R.layout.waybill_tracking_detail_activity_v1
    }
    /**
     * Set in bindView from the decoded order; it stays empty when no order JSON arrives or the
     * JSON has no orderId.
     */
    private var orderId = ""
    /**
     * Read from the launching intent on first use. It falls back to an empty string when the extra
     * is absent, so the track-time label then shows only its prefix.
     */
    private val backMapTime by lazy {
        intent.getStringExtra(BACK_MAP_TIME) ?: ""
    }

    /**
     * Kept as a string rather than a boolean. bindView passes it through isTrue() to decide
     * whether ivCheckV1 and its label are shown.
     */
    private val haveShowBackUpLocation by lazy {
        intent.getStringExtra(HAVE_SHOW_BACK_UP_LOCATION) ?: ""
    }

    override fun bindView(bundle: Bundle?) {
        val jsonData = intent.getStringExtra(REQUEST_ORDER_INFO)
        // With no extra the bean is null, and the whole header block below is skipped, leaving
        // those views as the layout defines them.
        val orderInfoBean = if (jsonData != null) JsonUtil.toJsonObject(jsonData, OrderInfoBean::class.java) else null
        orderId = orderInfoBean?.orderId ?: ""
        if (orderInfoBean != null) {
            findViewById<TextView>(R.id.tvOrderId).text = "运单号  " + orderInfoBean.orderId
            findViewById<TextView>(R.id.tvStart).text = orderInfoBean.startAddressDetail
            findViewById<TextView>(R.id.tvEnd).text = orderInfoBean.endAddressDetail
            findViewById<TextView>(R.id.driverInfo).text =
                orderInfoBean.carrierName + "  " + orderInfoBean.carrierPhone
            findViewById<TextView>(R.id.tvTitle).text = orderInfoBean.nodeName
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvDelistTime), true)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvDelistTimeValue), true)
            findViewById<TextView>(R.id.tvDelistTimeValue).text = orderInfoBean.delistTimeOfOrder
        }
        // Only visibility depends on the flag. ivCheckV1 starts unselected, and its selected state
        // is still sent as CHECK_TYPE on query even while it is hidden.
        ViewUtil.setVisible(findViewById<ImageView>(R.id.ivCheckV1), haveShowBackUpLocation.isTrue())
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvPlatformTracks), haveShowBackUpLocation.isTrue())
        findViewById<TextView>(R.id.tvPlatformTracksTime).text = "轨迹时间   $backMapTime"

        bindClickEvent(findViewById(R.id.tvMacType1))
        bindClickEvent(findViewById(R.id.tvMacType2))
        // Vehicle positioning starts selected, so a query made without touching the device buttons
        // passes the "no device" check.
        findViewById<View>(R.id.tvMacType1).isSelected = true
        findViewById<View>(R.id.tvMacType2).isSelected = false

        // The four time options act as one radio group handled in onSingleClick. None is selected
        // here, and the row's visibility follows ivCheck.
        bindClickEvent(findViewById(R.id.tvTime1))
        bindClickEvent(findViewById(R.id.tvTime2))
        bindClickEvent(findViewById(R.id.tvTime3))
        bindClickEvent(findViewById(R.id.tvTime4))

        bindClickEvent(findViewById(R.id.ivCheck))
        bindClickEvent(findViewById(R.id.ivCheck_2))
        bindClickEvent(findViewById(R.id.ivCheckV1))
        bindClickEvent(findViewById(R.id.tvQueryData))
        bindClickEvent(findViewById(R.id.tvShowNum))
    }

    override fun initData() {

    }


    /**
     * Picks a branch by the clicked view's id. Every branch except the query one only changes
     * selection or visibility.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        // The two device buttons toggle independently, so both, one or neither can be selected.
        if (v.id == R.id.tvMacType1) {
            findViewById<View>(R.id.tvMacType1).isSelected =
                !findViewById<TextView>(R.id.tvMacType1).isSelected
        } else if (v.id == R.id.tvMacType2) {
            findViewById<View>(R.id.tvMacType2).isSelected =
                !findViewById<TextView>(R.id.tvMacType2).isSelected
        } else if (v.id == R.id.tvTime1) {
            // Radio-style handling: exactly one of the four time views ends up selected. Only
            // tvTime4 reveals the free-entry field etTime and its label.
            findViewById<View>(R.id.tvTime1).isSelected = true
            findViewById<View>(R.id.tvTime2).isSelected = false
            findViewById<View>(R.id.tvTime3).isSelected = false
            findViewById<View>(R.id.tvTime4).isSelected = false
            ViewUtil.setVisible(findViewById<EditText>(R.id.etTime), false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvSelfTime), false)
        } else if (v.id == R.id.tvTime2) {
            findViewById<View>(R.id.tvTime1).isSelected = false
            findViewById<View>(R.id.tvTime2).isSelected = true
            findViewById<View>(R.id.tvTime3).isSelected = false
            findViewById<View>(R.id.tvTime4).isSelected = false
            ViewUtil.setVisible(findViewById<EditText>(R.id.etTime), false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvSelfTime), false)

        } else if (v.id == R.id.tvTime3) {
            findViewById<View>(R.id.tvTime1).isSelected = false
            findViewById<View>(R.id.tvTime2).isSelected = false
            findViewById<View>(R.id.tvTime3).isSelected = true
            findViewById<View>(R.id.tvTime4).isSelected = false
            ViewUtil.setVisible(findViewById<EditText>(R.id.etTime), false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvSelfTime), false)
        } else if (v.id == R.id.tvTime4) {
            findViewById<View>(R.id.tvTime1).isSelected = false
            findViewById<View>(R.id.tvTime2).isSelected = false
            findViewById<View>(R.id.tvTime3).isSelected = false
            findViewById<View>(R.id.tvTime4).isSelected = true
            ViewUtil.setVisible(findViewById<EditText>(R.id.etTime), true)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvSelfTime), true)
        } else if (v.id == R.id.ivCheck) {
            // Flips the stay-time checkbox. Turning it on shows the time row and resets it to the
            // tvTime1 option with the custom input hidden. Turning it off hides the row and clears
            // all four options, so no earlier pick survives.
            findViewById<View>(R.id.ivCheck).isSelected =
                !findViewById<ImageView>(R.id.ivCheck).isSelected
            if (findViewById<ImageView>(R.id.ivCheck).isSelected) {
                ViewUtil.setVisible(findViewById<TextView>(R.id.tv6), true)
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llTime), true)

                ViewUtil.setVisible(findViewById<EditText>(R.id.etTime), false)
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvSelfTime), false)

                findViewById<View>(R.id.tvTime1).isSelected = true
                findViewById<View>(R.id.tvTime2).isSelected = false
                findViewById<View>(R.id.tvTime3).isSelected = false
                findViewById<View>(R.id.tvTime4).isSelected = false

            } else {
                ViewUtil.setVisible(findViewById<TextView>(R.id.tv6), false)
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llTime), false)

                ViewUtil.setVisible(findViewById<EditText>(R.id.etTime), false)
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvSelfTime), false)

                findViewById<View>(R.id.tvTime1).isSelected = false
                findViewById<View>(R.id.tvTime2).isSelected = false
                findViewById<View>(R.id.tvTime3).isSelected = false
                findViewById<View>(R.id.tvTime4).isSelected = false
            }
        } else if (v.id == R.id.ivCheck_2) {
            findViewById<View>(R.id.ivCheck_2).isSelected = !findViewById<ImageView>(R.id.ivCheck_2).isSelected
        } else if (v.id == R.id.ivCheckV1) {
            findViewById<View>(R.id.ivCheckV1).isSelected = !findViewById<ImageView>(R.id.ivCheckV1).isSelected
        } else if (v.id == R.id.tvQueryData) {

            // Query path: it reads every choice from view selection state, checks it, packs it and
            // closes the screen.
            val isChecked1 = findViewById<View>(R.id.tvMacType1).isSelected
            val isChecked2 = findViewById<View>(R.id.tvMacType2).isSelected

            val vehicleMapTypeFlag = if (isChecked1) "1" else "0"
            val mobileMapTypeFlag = if (isChecked2) "1" else "0"

            // Both flags are "0" only when neither device button is selected. The user then gets a
            // toast and the screen stays open.
            if (TextUtils.equals("0", vehicleMapTypeFlag) && TextUtils.equals(
                    "0",
                    mobileMapTypeFlag
                )
            ) {
                showDialogToast("请选择轨迹定位设备!")
                return
            }

            // These go onto getIntent(), the same intent that brought the order JSON and other
            // input extras. The caller therefore gets those extras back in the result too.
            intent.putExtra(VEHICLE_MAP_TYPE_FLAG, vehicleMapTypeFlag)
            intent.putExtra(MOBILE_MAP_TYPE_FLAG, mobileMapTypeFlag)


            // The time extra is added only while stay detection is on. Otherwise it is absent, and
            // obtainTime returns null. Example: with tvTime2 selected, "40" is sent.
            if (findViewById<View>(R.id.ivCheck).isSelected) {
                var time = ""
                if (findViewById<View>(R.id.tvTime1).isSelected) {
                    time = "20"
                } else if (findViewById<View>(R.id.tvTime2).isSelected) {
                    time = "40"
                } else if (findViewById<View>(R.id.tvTime3).isSelected) {
                    time = "60"
                } else if (findViewById<View>(R.id.tvTime4).isSelected) {
                    // The custom value is trimmed and sent as typed once it passes the checks. An
                    // empty entry or "15" (15.0 < 20) shows a toast and returns, while "25.5" is
                    // accepted.
                    time = findViewById<EditText>(R.id.etTime).text.toString().trim()
                    if (TextUtils.isEmpty(time)) {
                        showDialogToast("停留时间不能为空!")
                        return
                    } else if (time.toDouble() < 20) {
                        showDialogToast("停留时间不能小于20分钟!")
                        return
                    }
                } else time = "20"
                intent.putExtra(REQUEST_ORDER_TIME_DATA, time)
            }
            // Both checkbox states are always written, so the caller's getBooleanExtra reads an
            // actual value rather than its default.
            intent.putExtra(CHECK_TYPE, findViewById<ImageView>(R.id.ivCheckV1).isSelected)

            intent.putExtra(CHECK_TYPE2, findViewById<ImageView>(R.id.ivCheck_2).isSelected)

            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        /**
         * Only these two keys are public. The rest are read through the companion's obtain
         * helpers.
         */
        const val REQUEST_ORDER_INFO = "request_order_info"
        const val REQUEST_ORDER_TIME_DATA = "request_order_time_data"
        private const val VEHICLE_MAP_TYPE_FLAG = "vehicleMapTypeFlag"
        private const val MOBILE_MAP_TYPE_FLAG = "mobileMapTypeFlag"
        private const val CHECK_TYPE = "checkType"
        private const val CHECK_TYPE2 = "checkType2"
        private const val BACK_MAP_TIME = "backMapTime"

        private const val HAVE_SHOW_BACK_UP_LOCATION = "haveShowBackUpLocation"

        @JvmStatic
        fun startUI(activity: Activity, requestCode: Int, orderInfoBean: OrderInfoBean?, backMapTime: String?, haveShowBackUpLocation: String?) {
            val intent = Intent(activity, WaybillTrackingActivityDetailV1::class.java)
            intent.putExtra(REQUEST_ORDER_INFO, JsonUtil.toJson(orderInfoBean))
            intent.putExtra(BACK_MAP_TIME, backMapTime)
            intent.putExtra(HAVE_SHOW_BACK_UP_LOCATION, haveShowBackUpLocation)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun obtainTime(intent: Intent): String? {
            return intent.getStringExtra(REQUEST_ORDER_TIME_DATA)
        }

        @JvmStatic
        fun obtainVehicleMapTypeFlag(intent: Intent): String? {
            return intent.getStringExtra(VEHICLE_MAP_TYPE_FLAG)
        }

        @JvmStatic
        fun obtainMobileMapTypeFlag(intent: Intent): String? {
            return intent.getStringExtra(MOBILE_MAP_TYPE_FLAG)
        }

        @JvmStatic
        fun obtainCheckType(intent: Intent): Boolean {
            // Falls back to false if the key is missing.
            return intent.getBooleanExtra(CHECK_TYPE, false)
        }

        @JvmStatic
        fun obtainCheckType2(intent: Intent): Boolean {
            return intent.getBooleanExtra(CHECK_TYPE2, false)
        }

        /**
         * startUI does not use this constant; it takes the request code as a parameter.
         */
        const val REQUEST_CODE = 21
    }
}
