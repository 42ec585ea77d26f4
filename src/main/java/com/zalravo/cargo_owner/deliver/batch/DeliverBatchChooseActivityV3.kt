/*
 * Lists the premium offers that drivers made on one batch order and lets the consignor confirm
 * one. The order comes in as JSON and is parsed once into eData, whose orderId keys both the paged
 * list query and the final submission. Row taps toggle the selection kept in the adapter. The
 * commit button asks for confirmation with a message built from the chosen item, then submits its
 * premiumId. List results reset the selection on the first page, and a confirmed choice ends the
 * screen with RESULT_OK.
 */
package com.zalravo.cargo_owner.deliver.batch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.batch.adapter.DeliverBatchChooseAdapterV3
import com.zalravo.cargo_owner.deliver.batch.model.DeliverBatchChooseModelV3
import com.zalravo.cargo_owner.deliver.databinding.DeliverBatchChooseActivityV3Binding
import com.zalravo.cargo_owner.deliver.main.req.PageListHugeOrderPremium
import com.zalravo.cargo_owner.deliver.main.req.RspQueryOrderPremiumItem
import com.zalravo.cargo_owner.deliver.main.req.RspQueryOrderPremiumItemExt
import com.zalravo.cargo_owner.deliver.main.req.formatSelectCarrierConfirmMessageNormal
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil

/**
 * 批量货（可加价）：选择司机报价，确认后成交
 */
class DeliverBatchChooseActivityV3 : BaseActivity<DeliverBatchChooseModelV3>() {

    companion object {
        private const val EXTRA_DATA = "extra_data"

        @JvmStatic
        fun start(fragment: Fragment, data: RspQueryOrderPremiumItemExt, requestCode: Int) {
            fragment.startActivityForResult(intent(fragment.requireContext(), JsonUtil.toJson(data)), requestCode)
        }

        @JvmStatic
        fun start(activity: Activity, data: RspQueryOrderPremiumItemExt, requestCode: Int) {
            activity.startActivityForResult(intent(activity, JsonUtil.toJson(data)), requestCode)
        }

        private fun intent(context: android.content.Context, data: String) =
            Intent(context, DeliverBatchChooseActivityV3::class.java).putExtra(EXTRA_DATA, data)
    }

    private val eData by lazy {
        // A missing extra gives an empty item, so orderId takes that item's default value.
        intent.getStringExtra(EXTRA_DATA)?.let { JsonUtil.toJsonObject(it, RspQueryOrderPremiumItemExt::class.java) }
            ?: RspQueryOrderPremiumItemExt()
    }

    private lateinit var binding: DeliverBatchChooseActivityV3Binding

    private val mAdapter = DeliverBatchChooseAdapterV3()

    override fun getLayout() = R.layout.deliver_batch_choose_activity_v3

    override fun bindView(savedInstanceState: Bundle?) {
        binding = DeliverBatchChooseActivityV3Binding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.toolbar.setTitle("选择司机报价")
        binding.tvOrderId.text = eData.orderId
        binding.recyclerView.apply {
            addItemDecorationSize(ResUtil.dp2px(7f))
            setAdapter(mAdapter, true)
            addOnItemListener(BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position)
                if (item is RspQueryOrderPremiumItem) {
                    // Selection state lives in the adapter, and commit reads it back from
                    // selectData.
                    mAdapter.toggleSelection(item)
                }
            })
            // Pages are loaded by orderId, not by hugeOrderId.
            setOnLoadListener2 { nowPage -> viewModel?.queryHugeOrderPremiumListByOrderId(nowPage, eData.orderId) }
        }
        bindClickEvent(binding.btnCommit)
        // Commit stays hidden until a list result arrives, and is then shown only if there are
        // rows.
        ViewUtil.setVisible(binding.btnCommit, false)
    }

    override fun initData() {
        binding.recyclerView.onAutoRefresh()
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v.id == R.id.btn_commit) {
            val item = mAdapter.selectData
            if (item == null) {
                showDialogToast("请选择承运人的报价")
                return
            }
            // Nothing is sent until the user presses OK; the dialog closes first, then premiumId
            // goes to the model together with orderId.
            showDialog(DialogBuilder().setTitle("提示")
                .setMessage(item.formatSelectCarrierConfirmMessageNormal())
                .setOkListener { dialog, _ ->
                    dialog.dismiss()
                    viewModel?.batchGoodsOrderSelectPremium(eData.orderId, item.premiumId)
                })
        }
    }

    @LiveDataMatch
    fun onQueryHugeOrderPremiumListSuccess(data: PageListHugeOrderPremium?) {
        // A null result or the first page replaces the rows, so any earlier choice is cleared.
        if (data == null || data.nowPage <= 1) {
            mAdapter.clearSelection()
        }
        binding.recyclerView.onRefreshCompale(data)
        ViewUtil.setVisible(binding.btnCommit, mAdapter.data.isNotEmpty())
    }

    @LiveDataMatch
    fun onBatchGoodsOrderSelectCarrier() {
        // RESULT_OK carries no data, so the caller learns only that a choice was made.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
