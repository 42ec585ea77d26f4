/*
 * Collects a rejection reason for one consignor order and sends it through the view model. A
 * caller opens the screen with start, which serializes the order to JSON in the intent; eData
 * parses it back on first use. The commit button is enabled only while the reason field has text.
 * On click, the order's detailId, orderId and trimmed reason go into a
 * Req3RepulseDeliverGoodsByOrderId request. When onRepulseDeliverGoodsByOrderId runs, the screen
 * returns RESULT_OK so the caller can refresh.
 */
package com.zalravo.cargo_owner.order.consignor.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.consignor.model.OrderConsignorConfirmRejectModel
import com.zalravo.cargo_owner.order.consignor.req.Req3RepulseDeliverGoodsByOrderId
import com.zalravo.cargo_owner.order.consignor.req.Rsp1QueryConsignorOrderStateOfMobile
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.json.JsonUtil
import kotlinx.android.synthetic.main.order_consignor_confirm_reject_activity.*

class OrderConsignorConfirmRejectActivity : BaseActivity<OrderConsignorConfirmRejectModel>() {

    companion object {

        @JvmStatic
        fun start(fragment: Fragment?, data: Rsp1QueryConsignorOrderStateOfMobile, requestCode: Int) {
            // The fragment's context is needed to build the Intent, so a detached fragment returns
            // silently and nothing is launched.
            if (fragment == null || fragment.context == null) {
                return
            }
            val intent = Intent(fragment.context, OrderConsignorConfirmRejectActivity::class.java)
            // The order travels as a JSON string under EXTRA_DATA_JSON and is parsed back by
            // eData.
            intent.putExtra(EXTRA_DATA_JSON, JsonUtil.toJson(data))
            // Launched from the fragment, so the result reaches the fragment's onActivityResult
            // with requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun start(activity: Activity?, data: Rsp1QueryConsignorOrderStateOfMobile, requestCode: Int) {
            activity ?: return
            val intent = Intent(activity, OrderConsignorConfirmRejectActivity::class.java)
            intent.putExtra(EXTRA_DATA_JSON, JsonUtil.toJson(data))
            activity.startActivityForResult(intent, requestCode)
        }

        private const val EXTRA_DATA_JSON = "extra_data_json"

    }

    // Lazy, so the intent extra is read only when first needed, at commit time.
    private val eData: Rsp1QueryConsignorOrderStateOfMobile by lazy {
        // If the conversion yields null, a default-constructed object is used, so eData itself is
        // never null.
        JsonUtil.toJsonObject(intent?.getStringExtra(EXTRA_DATA_JSON), Rsp1QueryConsignorOrderStateOfMobile::class.java) ?: Rsp1QueryConsignorOrderStateOfMobile()
    }

    override fun initData() {
    }

    override fun getLayout(): Int {
        return R.layout.order_consignor_confirm_reject_activity
    }

    override fun bindView(bundle: Bundle?) {
        bindClickEvent(btn_commit)
        // The subscription is handed to putDisposable rather than kept in a field.
        putDisposable(RxTextView.textChanges(ed_reason)
                .map { it.toString() }
                .subscribe {
                    btn_commit.isEnabled = it.isNotEmpty()
                })
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_commit -> {
                // The reason is trimmed before sending, but the enabled check uses the raw text.
                val req = Req3RepulseDeliverGoodsByOrderId(eData.detailId,eData.orderId, ed_reason.text.toString().trim())
                getViewModel()?.repulseDeliverGoodsByOrderId(req)
            }
        }
    }

    // Nothing in this class calls it directly; it is marked @LiveDataMatch.
    @LiveDataMatch
    fun onRepulseDeliverGoodsByOrderId() {
        setResult(Activity.RESULT_OK)
        finish()
    }

}
