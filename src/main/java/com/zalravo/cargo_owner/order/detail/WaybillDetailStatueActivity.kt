/*
 * Opens a single-fragment screen for one waybill. The three companion entry points differ only in
 * the button flag and consignor id they pass to open, which packs them as string extras. bindView
 * reads those extras back, builds WaybillDetailFragment through its startOrderDetail factory and
 * places it in fy_content. A null context makes every entry point do nothing. For example,
 * startNoBtn(ctx, "88") sends order id "88", flag "0" and an empty consignor id.
 */
package com.zalravo.cargo_owner.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.ui.BaseActivity

/**
 * Waybill detail opened by its state: the H5 detail page (WaybillDetailFragment), with or without its action
 * buttons (isShowBtn "1"/"0"), and for a sub-account's order with the consignor user id of the order.
 */
class WaybillDetailStatueActivity : BaseActivity<BaseViewModel>() {

    companion object {
        private const val EXTRA_ORDER_ID = "extra_order_id_string"
        private const val EXTRA_SHOW_BTN = "isShowBtn"
        private const val EXTRA_CONSIGNOR_USER_ID = "consignorUserId"

        @JvmStatic
        fun start(context: Context?, orderId: String?) = open(context, orderId, "1", "")

        @JvmStatic
        fun startNoBtn(context: Context?, orderId: String?) = open(context, orderId, "0", "")

        @JvmStatic
        fun startOrderDetail(context: Context?, orderId: String?, consignorUserId: String?) =
            open(context, orderId, "1", consignorUserId)

        private fun open(context: Context?, orderId: String?, isShowBtn: String, consignorUserId: String?) {
            if (context == null) return
            val intent = Intent(context, WaybillDetailStatueActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            intent.putExtra(EXTRA_SHOW_BTN, isShowBtn)
            intent.putExtra(EXTRA_CONSIGNOR_USER_ID, consignorUserId)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int = R.layout.order_waybill_detail_web_activity

    override fun bindView(bundle: Bundle?) {
        // Only a first creation adds the fragment; after recreation the fragment manager already
        // holds the restored one, which is kept rather than replaced by a new one.
        if (bundle == null) {
            val fragment = WaybillDetailFragment.startOrderDetail(
                intent.getStringExtra(EXTRA_ORDER_ID),
                intent.getStringExtra(EXTRA_SHOW_BTN),
                intent.getStringExtra(EXTRA_CONSIGNOR_USER_ID)
            )
            supportFragmentManager.beginTransaction().replace(R.id.fy_content, fragment).commit()
        }
    }

    override fun initData() {}
}
