/*
 * Collects an order ID and a plate number, serializes them as JSON and opens the search result
 * screen with that string and the fromType this screen was started with.
 */
package com.zalravo.cargo_owner.user.exception

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.exception.req.WaybillExceptionSearchData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.InputViewEditNew

/**
 * 回单异常搜索入口
 */
class WaybillExceptionSearchActivity : BaseActivity<BaseViewModel>() {

    companion object {
        private const val FROM_TYPE = "fromType"

        @JvmStatic
        fun startUI(context: Context?, s: String?) {
            Intent(context, WaybillExceptionSearchActivity::class.java).apply {
                putExtra(FROM_TYPE, s)
            }.also {
                context?.startActivity(it)
            }
        }
    }

    /**
     * Falls back to an empty string when the screen is started without the extra, so the value
     * passed on is never null.
     */
    private val fromType: String by lazy { intent.getStringExtra(FROM_TYPE) ?: "" }

    override fun getLayout(): Int = R.layout.waybill_exception_search_activity
    override fun initData() {
    }

    override fun bindView(p0: Bundle?) {
        UtilStatus.initStatus(this, -1)
        bindClickEvent(findViewById<TextView>(R.id.btnCommit))
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btnCommit -> {
                val data = WaybillExceptionSearchData()
                // Blank inputs become null instead of empty strings, so an unfilled field stays
                // unset in WaybillExceptionSearchData before serialization.
                data.orderId = findViewById<InputViewEditNew>(R.id.inputViewOrderId).getContent().let {
                    if (it.isNullOrEmpty()) null else it
                }
                data.plateNumber = findViewById<InputViewEditNew>(R.id.inputViewCarNo).getContent().let {
                    if (it.isNullOrEmpty()) null else it
                }
                // The JSON is forwarded as a string extra; the result screen passes it unchanged
                // to the list fragment it creates.
                JsonUtil.toJson(data).let { searchStr ->
                    WaybillExceptionSearchResultActivity.start(this, searchStr, fromType)
                }
            }
        }
    }
}
