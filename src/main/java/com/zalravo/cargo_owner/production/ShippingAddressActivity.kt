/*
 * Shows shipping addresses of one type in a pull-to-refresh list and returns the tapped one to the
 * caller as JSON. Callers start it through jumpUi with TYPE_SENDER or TYPE_RECEIVER and a request
 * code. The type picks the toolbar title and is passed to the view model's queryList on each load.
 * Load results and errors arrive through the LiveDataMatch callbacks, which hand them to
 * SwipeRefreshMoreLayout. The caller decodes the chosen address with obtainData.
 */
package com.zalravo.cargo_owner.production

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.production.adapter.ShippingAddressAdapter
import com.zalravo.cargo_owner.production.model.ShippingDeliverAddressModel
import com.zalravo.cargo_owner.production.req.RspShippingDeliverAddress
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * 发货地址
 */
class ShippingAddressActivity : BaseActivity<ShippingDeliverAddressModel>() {

    private val mAdapter = ShippingAddressAdapter()

    // 类型
    private var mType = ""

    override fun initData() {
        // A missing type becomes an empty string, which matches neither title branch and is still
        // passed to queryList.
        mType = (intent.getStringExtra(EXTRA_TYPE_INT) ?: "")
        initToolbar()
        // Starts the first load immediately instead of waiting for a pull.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()

    }

    private fun initToolbar() {
        if (mType == TYPE_SENDER) {
            findViewById<AppToolber>(R.id.appToolbar).setTitle("选择启运地")
        } else if (mType == TYPE_RECEIVER) {
            findViewById<AppToolber>(R.id.appToolbar).setTitle("选择收货地")
        }
    }

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).apply {
            addItemDecorationSize(ResUtil.dp2px(7f))
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(context))
            // A tap serializes the item into this activity's own launching intent and returns that
            // intent as the result, so the result also carries the type extra.
            addOnItemListener { adapter, _, position ->
                val data = adapter.getItem(position) as RspShippingDeliverAddress
                intent.putExtra(SHIPPING_ADDRESS_DATA, JsonUtil.toJson(data))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // Each load reads mType when it runs, so it sees the value set in initData.
            setOnLoadListener2 {
                viewModel?.queryList(mType.toString())
            }
        }
    }

    @LiveDataMatch
    fun onQuerySuccess(data: PageList<RspShippingDeliverAddress>?) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onQueryListError(msg: String?) {
        // Marks the load as failed and shows the message, or a blank toast when the message is
        // null.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onLoadMoreFail()
        showToast(msg?:"")
    }

    override fun getLayout(): Int = R.layout.shipping_address_activity

    companion object {

        private const val EXTRA_TYPE_INT = "extra_type_int"

        const val TYPE_SENDER = "1"
        const val TYPE_RECEIVER = "2"

        private const val SHIPPING_ADDRESS_DATA = "shipping_address_data"

        @JvmStatic
        fun jumpUi(activity: FragmentActivity, requestCode: Int, type: String) {
            activity.startActivityForResult(Intent(activity, ShippingAddressActivity::class.java).apply {
                putExtra(EXTRA_TYPE_INT, type)
            }, requestCode)
        }

        /**
         * Reads the JSON stored on tap. A null parse result falls back to a default-constructed
         * RspShippingDeliverAddress, so callers always get an object.
         */
        @JvmStatic
        fun obtainData(data: Intent?): RspShippingDeliverAddress {
            return JsonUtil.toJsonObject(data?.getStringExtra(SHIPPING_ADDRESS_DATA), RspShippingDeliverAddress::class.java)
                    ?: RspShippingDeliverAddress()
        }

    }
}
