/*
 * Hosts three tab fragments that each receive the same order id string from the launching intent,
 * and puts a scan button on the toolbar that stays hidden until an RxBus scan event enables it.
 * Tapping the button launches HWScanActivity with request code 10000. onActivityResult wraps the
 * scan's original value in an RxCodeResult, and handleDecode passes it to the view model's
 * ensureExpressSign. The view model's success result is matched to onEnsureExpressSignSuccess,
 * which opens the success screen with the response serialized as JSON.
 */
package com.zalravo.cargo_owner.order.express

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.huawei.hms.ml.scan.HmsScan
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.express.bean.EExpressScan
import com.zalravo.cargo_owner.order.express.model.OrderExpressMainModel
import com.zalravo.cargo_owner.order.express.req.RespEnsureExpressSign
import com.zalravo.cargo_owner.order.express.scan.HWScanActivity
import com.zalravo.comm.scan.RxCodeResult
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import kotlinx.android.synthetic.main.order_express_main_activity.*

import kotlin.jvm.JvmStatic

class OrderExpressMainActivity : BaseActivity<OrderExpressMainModel>() {


    /**
     * Read lazily so the intent is only touched once the activity exists; it is null when the
     * extra is absent, which is why each fragment gets an empty string instead.
     */
    private val orderIds by lazy {
        intent.getStringExtra(ORDER_IDS)
    }

    override fun getLayout(): Int {
        return R.layout.order_express_main_activity
    }

    override fun bindView(bundle: Bundle?) {

        val fragments = ArrayList<Fragment>()

        // Titles and fragments are paired by list index in setTabData, so both lists must keep the
        // same order and length.
        val mTabEntities = ArrayList<CustomTabEntity>()
        mTabEntities.add(CommonTabEntity("未签收"))
        mTabEntities.add(CommonTabEntity("已签收"))
        mTabEntities.add(CommonTabEntity("已打回"))

        fragments.add(OrderExpressMainFragmentV1.instanceFragment(orderIds ?: ""))
        fragments.add(OrderExpressMainFragmentV2.instanceFragment(orderIds ?: ""))
        fragments.add(OrderExpressMainFragmentV3.instanceFragment(orderIds ?: ""))
        common_tab_layout.setTabData(mTabEntities, this, R.id.container, fragments)
    }

    override fun initData() {
        appToolbar.setRightOnClickListener {
            // The request code 10000 is the value onActivityResult matches on.
            startActivityForResult(Intent(this@OrderExpressMainActivity, HWScanActivity::class.java), 10000)
        }
        // The scan button starts hidden; only showScan can reveal it.
        appToolbar.getTvRight().visibility = View.GONE
    }

    @RxBusEvent(from = "数据")
    fun showScan(data: EExpressScan) {
        // Only an ltConsignor of exactly 1 shows the scan button; any other value, including 0,
        // hides it again.
        if (data.ltConsignor != 1) {
            appToolbar.getTvRight().visibility = View.GONE
        } else {
            appToolbar.getTvRight().visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan or a missing result leaves this screen open.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
            when (requestCode) {
            10000 -> {
                // A result with no HmsScan under SCAN_RESULT is dropped without calling
                // handleDecode.
                data.getParcelableExtra<HmsScan>("SCAN_RESULT")?.let {
                    handleDecode(RxCodeResult().apply {
                        this.result = it.originalValue
                    })
                }
            }
        }
    }

    private fun handleDecode(result: RxCodeResult?) {
        // A null or empty decoded text shows a retry toast instead of sending a request.
        if (result == null || TextUtils.isEmpty(result.result)) {
            showDialogToast("扫描识别失败,重新扫描!")
            return
        }
        getViewModel(OrderExpressMainModel::class.java).ensureExpressSign(result.result)
    }

    @LiveDataMatch
    fun onEnsureExpressSignSuccess(data: RespEnsureExpressSign) {
        HandInputBoundSuccessActivity.start(this@OrderExpressMainActivity, JsonUtil.toJson(data))
    }

    companion object {

        const val ORDER_IDS = "order_ids"

        @JvmStatic
        fun start(context: Context?, index: Int, orderIds: String) {
            if (context == null)
                return
            val intent = Intent(context, OrderExpressMainActivity::class.java)
            intent.putExtra(ORDER_IDS, orderIds)
            context.startActivity(intent)
        }
    }
}
