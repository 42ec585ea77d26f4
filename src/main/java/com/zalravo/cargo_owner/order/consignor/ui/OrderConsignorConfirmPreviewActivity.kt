/*
 * Lists a batch of orders for review and submits them together for confirmation. Callers pass the
 * orders not in the Intent but as JSON in AppCacheManager under one fixed key, written just before
 * the activity is launched for a result. The activity reads that cache lazily into eData, shows it
 * in the RecyclerView and, on commit, sends the same list to the view model. Success sets
 * RESULT_OK and finishes, returning control to the caller's requestCode.
 */
package com.zalravo.cargo_owner.order.consignor.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.consignor.adapter.OrderConsignorConfirmPreviewAdapter
import com.zalravo.cargo_owner.order.consignor.model.OrderConsignorConfirmPreviewModel
import com.zalravo.cargo_owner.order.consignor.req.Rsp1QueryConsignorOrderStateOfMobile
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration

import kotlin.jvm.JvmStatic

class OrderConsignorConfirmPreviewActivity : BaseActivity<OrderConsignorConfirmPreviewModel>() {

    companion object {
        /**
         * Both start methods and eData share this one key, so a later start overwrites the list
         * cached by an earlier one.
         */
        private const val CACHE_DATA_JSON = "ORDERCONSIGNORCONFIRMPREVIEWACTIVITY_CACHE_DATA_JSON"

        @JvmStatic
        fun start(fragment: Fragment?, data: List<Rsp1QueryConsignorOrderStateOfMobile>, requestCode: Int) {
            fragment?.let {
                if (it.context == null) {
                    return
                }

                AppCacheManager.putCache(CACHE_DATA_JSON, JsonUtil.toJson(data))

                val intent = Intent(it.context, OrderConsignorConfirmPreviewActivity::class.java)
                it.startActivityForResult(intent, requestCode)
            }
        }

        @JvmStatic
        fun start(activity: Activity?, data: List<Rsp1QueryConsignorOrderStateOfMobile>, requestCode: Int) {
            activity?.let {
                AppCacheManager.putCache(CACHE_DATA_JSON, JsonUtil.toJson(data))

                val intent = Intent(it, OrderConsignorConfirmPreviewActivity::class.java)
                it.startActivityForResult(intent, requestCode)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.order_consignor_confirm_preview_activity
    }

    /**
     * Parsed on first access in bindView; a missing cache entry or a null parse result yields an
     * empty list, which is shown and committed as is.
     */
    private val eData: List<Rsp1QueryConsignorOrderStateOfMobile> by lazy {
        (JsonUtil.toJsonArray(AppCacheManager.getCache(CACHE_DATA_JSON, String::class.java), Rsp1QueryConsignorOrderStateOfMobile::class.java) ?: emptyList())
    }

    private val mAdapter = OrderConsignorConfirmPreviewAdapter()

    override fun bindView(bundle: Bundle?) {

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(7f)))
        mAdapter.bindToRecyclerView(recyclerView)
        mAdapter.setNewData(eData)

        val button = findViewById<TextView>(R.id.btn_commit)
        // bindClickEvent routes taps on the commit button to onSingleClick.
        bindClickEvent(button)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_commit -> {
                // Submits exactly the list the user sees, not a re-read of the cache.
                viewModel?.deliverConfirmAdvanceMoneyByOrderId(eData)
            }
        }
    }

    /**
     * Reached only when the confirmation call succeeds; failure leaves the screen open with no
     * result set.
     */
    @LiveDataMatch
    fun onDeliverConfirmAdvanceMoneyByOrderIdSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun initData() {

    }

}
