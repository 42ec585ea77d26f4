/*
 * Schedules a price change for one batch order. The order arrives as JSON in the intent, and its
 * current price settings are queried by hugeOrderId, kept in mEffect and shown in the fields. On
 * confirm, the effective time, price and cargo value are sent. The loaded freightType decides
 * whether they fill the total or the unit fields, and settleRate is copied from mEffect, so the
 * save depends on the query having returned.
 */
package com.zalravo.cargo_owner.deliver.batch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.batch.model.DeliverBatchTimedPriceChangeModel
import com.zalravo.cargo_owner.deliver.batch.req.ReqEditHugeAutoPriceEffect
import com.zalravo.cargo_owner.deliver.batch.req.ReqQueryHugeAutoPriceEffect
import com.zalravo.cargo_owner.deliver.batch.req.RspQueryHugeAutoPriceEffect
import com.zalravo.cargo_owner.deliver.databinding.DeliverBatchTimedPriceChangeActivityBinding
import com.zalravo.cargo_owner.deliver.drafts.req.RspBatchGoodsOrderItem
import com.zalravo.comm.TimePickerUtilV1
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.inputv2.InputViewClick

/**
 * 批量货定时修改：到所选时间时，货值与运价（包车价或单价）按新值生效；保存成功后以 RESULT_OK 返回。
 */
class DeliverBatchTimedPriceChangeActivity : BaseActivity<DeliverBatchTimedPriceChangeModel>() {

    companion object {
        /**
         * Key for the order's JSON text; both start overloads write it and eData reads it back.
         */
        private const val EXTRA_DATA = "extra_data"

        @JvmStatic
        fun start(fragment: Fragment, data: RspBatchGoodsOrderItem, requestCode: Int) {
            // Started from the fragment, so the result is delivered to that fragment.
            fragment.startActivityForResult(intent(fragment.requireContext(), data), requestCode)
        }

        @JvmStatic
        fun start(activity: Activity, data: RspBatchGoodsOrderItem, requestCode: Int) {
            activity.startActivityForResult(intent(activity, data), requestCode)
        }

        private fun intent(context: Context, data: RspBatchGoodsOrderItem) =
            Intent(context, DeliverBatchTimedPriceChangeActivity::class.java).putExtra(EXTRA_DATA, JsonUtil.toJson(data))
    }

    private lateinit var binding: DeliverBatchTimedPriceChangeActivityBinding

    /**
     * Parsed on first use; a null parse result falls back to an all-default item.
     */
    private val eData: RspBatchGoodsOrderItem by lazy {
        JsonUtil.toJsonObject(intent.getStringExtra(EXTRA_DATA), RspBatchGoodsOrderItem::class.java) ?: RspBatchGoodsOrderItem()
    }

    /**
     * Until the query succeeds, the save reads freightType and settleRate from this empty
     * instance.
     */
    private var mEffect = RspQueryHugeAutoPriceEffect()

    override fun getLayout(): Int = R.layout.deliver_batch_timed_price_change_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the views already in place as the content frame's first child instead of
        // inflating new ones.
        binding = DeliverBatchTimedPriceChangeActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.inputTimedEffect.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                TimePickerUtilV1.showComm(this@DeliverBatchTimedPriceChangeActivity, "请选择生效时间", null, onTimeSelect = TimedPriceDateSelector(view))
            }
        })
        bindClickEvent(binding.btnConfirm)
    }

    override fun initData() {
        viewModel?.queryHugeAutoPriceEffect(ReqQueryHugeAutoPriceEffect(eData.hugeOrderId))
    }

    @LiveDataMatch
    fun onQueryHugeAutoPriceEffectSuccess(data: RspQueryHugeAutoPriceEffect?) {
        // A null result becomes an empty object, so each field below gets an empty string.
        mEffect = data ?: RspQueryHugeAutoPriceEffect()
        // 包车价（freightType 0）改总价，其余改单价
        val whole = mEffect.freightType == "0"
        // Example: freightType "0" with cargoMoney "5000" shows 5000; freightType "1" shows
        // cargoUnitMoney instead.
        binding.viewCargoValue.setContent((if (whole) mEffect.cargoMoney else mEffect.cargoUnitMoney) ?: "")
        binding.viewOwnerPrice.setContent((if (whole) mEffect.pbConsignorMoney else mEffect.pbConsignorUnitMoney) ?: "")
        binding.inputFreightCalculationBase.setContent(mEffect.freightCalculationBase ?: "")
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        if (v.id != R.id.btnConfirm) return
        val time = binding.inputTimedEffect.content
        if (time.isNullOrEmpty()) {
            showDialogToast("请选择生效时间")
            return
        }
        // The price must parse as a number: "85.5" passes, while "" or "85,5" stops here with a
        // prompt.
        val price = binding.viewOwnerPrice.getContent().toDoubleOrNull()
        if (price == null) {
            showDialogToast("请输入运价")
            return
        }
        // The cargo value isn't required; empty or non-numeric text goes out as null.
        val cargo = binding.viewCargoValue.getContent().toDoubleOrNull()
        val whole = mEffect.freightType == "0"
        // Only one field of each pair is filled. With freightType "0" and price 1200,
        // pbConsignorMoney is 1200 and pbConsignorUnitMoney is null; any other type does the
        // reverse. A settleRate that doesn't parse goes out as null.
        viewModel?.editHugeAutoPriceEffect(
            ReqEditHugeAutoPriceEffect(
                hugeOrderId = eData.hugeOrderId,
                cargoMoney = if (whole) cargo else null,
                cargoUnitMoney = if (whole) null else cargo,
                pbConsignorMoney = if (whole) price else null,
                pbConsignorUnitMoney = if (whole) null else price,
                priceEffectTime = time,
                settleRate = mEffect.settleRate?.toDoubleOrNull()
            )
        )
    }

    @LiveDataMatch
    fun onEditHugeAutoPriceEffectSuccess() {
        showToast("设置成功")
        setResult(Activity.RESULT_OK)
        finish()
    }
}
