/*
 * Shows the paged quotes that drivers made on one batch order and lets the consignor accept one
 * quote or reject any of them. The order arrives as JSON in the intent and is parsed once into
 * eData, whose hugeOrderId drives every list query. Tapping a row toggles the single selection
 * held by the adapter, the reject button opens a reason dialog, and commit sends the chosen quote.
 * Model results come back through the @LiveDataMatch methods: list pages refresh the recycler and
 * may reveal the block-price warning, a rejection reloads the list, and a confirmed choice
 * finishes with RESULT_OK.
 */
package com.zalravo.cargo_owner.deliver.batch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.batch.adapter.DeliverBatchChooseAdapterV2
import com.zalravo.cargo_owner.deliver.batch.dialog.DeliverBatchRejectExpectDialog
import com.zalravo.cargo_owner.deliver.batch.model.DeliverBatchChooseModel
import com.zalravo.cargo_owner.deliver.batch.req.RspToBatchGoodsOrderSelectCarrier
import com.zalravo.cargo_owner.deliver.batch.req.RspToBatchGoodsOrderSelectCarrierItem
import com.zalravo.cargo_owner.deliver.databinding.DeliverBatchChooseActivityBinding
import com.zalravo.cargo_owner.deliver.drafts.req.RspBatchGoodsOrderItem
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil

/**
 * 批量货：选择承运方（司机的摘单报价列表，选中一条后确认成交，或拒绝报价）
 */
class DeliverBatchChooseActivity : BaseActivity<DeliverBatchChooseModel>() {

    companion object {
        private const val EXTRA_DATA = "extra_data"

        @JvmStatic
        fun start(fragment: Fragment, item: RspBatchGoodsOrderItem, requestCode: Int) {
            fragment.startActivityForResult(intent(fragment.requireContext(), item), requestCode)
        }

        @JvmStatic
        fun start(activity: Activity, item: RspBatchGoodsOrderItem, requestCode: Int) {
            activity.startActivityForResult(intent(activity, item), requestCode)
        }

        private fun intent(context: android.content.Context, item: RspBatchGoodsOrderItem) =
            Intent(context, DeliverBatchChooseActivity::class.java).putExtra(EXTRA_DATA, JsonUtil.toJson(item))
    }

    /**
     * A missing extra falls back to an empty item, so hugeOrderId and remainWeightStr take that
     * item's default values.
     */
    private val eData by lazy {
        intent.getStringExtra(EXTRA_DATA)?.let { JsonUtil.toJsonObject(it, RspBatchGoodsOrderItem::class.java) }
            ?: RspBatchGoodsOrderItem()
    }

    private lateinit var binding: DeliverBatchChooseActivityBinding

    private val mAdapter = DeliverBatchChooseAdapterV2()

    override fun getLayout() = R.layout.deliver_batch_choose_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // The layout set by getLayout is bound here through the content view's first child rather
        // than being inflated again.
        binding = DeliverBatchChooseActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.toolbar.setTitle("选择承运方")
        binding.tvRemainWeight.text = "剩余：${eData.remainWeightStr}吨"
        // The warning starts hidden and appears only when a list response carries
        // showBlockWarningFlag "1"; the close icon hides it again.
        ViewUtil.setVisible(binding.llLangbiaoWarming, false)
        binding.ivLanbiaoClose.setOnClickListener { ViewUtil.setVisible(binding.llLangbiaoWarming, false) }
        binding.recyclerView.apply {
            addItemDecorationSize(ResUtil.dp2px(7f))
            setAdapter(mAdapter, true)
            addOnItemListener(BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position)
                // Only a quote that is neither taken nor expired (type 0) can be chosen; one at a time.
                if (item is RspToBatchGoodsOrderSelectCarrierItem && item.itemType == DeliverBatchChooseAdapterV2.TYPE_0) {
                    // Tapping the selected quote again clears the choice, and tapping another
                    // quote replaces it, so at most one quote is held.
                    mAdapter.selectData = if (mAdapter.selectData?.firstOrNull()?.expectId == item.expectId) null else listOf(item)
                    // The whole list is redrawn so that both the old row and the new row update
                    // their check mark.
                    mAdapter.notifyDataSetChanged()
                }
            })
            addOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                if (view.id == R.id.tvRejectBid && item is RspToBatchGoodsOrderSelectCarrierItem) {
                    // The dialog passes back the expectId it was given together with the typed
                    // reason, and both go to the model.
                    DeliverBatchRejectExpectDialog().setData(item.expectId) { expectId, reason ->
                        viewModel?.consignorRejectExpect(expectId, reason)
                    }.show(this@DeliverBatchChooseActivity)
                }
            })
            // Each page request carries the page number and this order's hugeOrderId.
            setOnLoadListener2 { nowPage -> viewModel?.queryList(nowPage, eData.hugeOrderId) }
        }
        bindClickEvent(binding.btnCommit)
    }

    override fun initData() {
        binding.recyclerView.onAutoRefresh()
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v.id == R.id.btn_commit) {
            val item = mAdapter.selectData?.firstOrNull()
            if (item == null) {
                showDialogToast("请选择承运人的报价")
                return
            }
            // Only the selected quote's unit money and expectId are sent, together with
            // hugeOrderId.
            viewModel?.querySelectCarrierDepositInfo4BatchGoods(eData.hugeOrderId, item.consignorUnitMoney, item.expectId)
        }
    }

    @LiveDataMatch
    fun onQueryListSuccess(data: RspToBatchGoodsOrderSelectCarrier?) {
        // A null result or the first page replaces the rows, so the old choice is dropped; later
        // pages keep it.
        if (data == null || data.nowPage <= 1) {
            mAdapter.selectData = null
        }
        data?.let {
            mAdapter.whetherWaybillShowCarrierInfo = it.whetherWaybillShowCarrierInfo
            // 超过拦标价的报价会冻结信誉保证金，提示其单价
            if (TextUtils.equals("1", it.showBlockWarningFlag)) {
                ViewUtil.setVisible(binding.llLangbiaoWarming, true)
                binding.tvLanbiaojia.text = "拦标价：${it.pbConsignorBlockUnitMoney}元"
            }
        }
        binding.recyclerView.onRefreshCompale(data)
        // Commit is visible only while the list holds rows; an empty result hides it.
        ViewUtil.setVisible(binding.btnCommit, mAdapter.data.isNotEmpty())
    }

    @LiveDataMatch
    fun onBatchGoodsOrderSelectCarrier() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    @LiveDataMatch
    fun onConsignorRejectExpectSuccess() {
        // Reloads from page one, which also clears the selection in onQueryListSuccess.
        binding.recyclerView.onAutoRefresh()
    }
}
