/*
 * Shows the loss and rise ton rules of one order. start puts orderId and ruleId into the intent,
 * and initData reads them and asks the view model for the rules. The result comes back to
 * queryEffectRuleByOrderIdSuccess, which sets the rule name and splits the area rows into two
 * lists. Each list has its own adapter and RecyclerView, and sections are shown or hidden by which
 * lists have rows.
 */
package com.zalravo.cargo_owner.order.confirm.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.adapter.DeliverAddOrderLossDetailAdapter
import com.zalravo.cargo_owner.order.confirm.bean.OrderCommonTonRuleItemV1
import com.zalravo.cargo_owner.order.confirm.bean.ReqQueryEffectRuleByOrderId
import com.zalravo.cargo_owner.order.confirm.bean.RspQueryEffectRuleByOrderId
import com.zalravo.cargo_owner.order.confirm.model.ReturnOrderLossDetailModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration

/**
 * 亏涨吨详情
 */
class ReturnOrderLossDetailActivity : BaseActivity<ReturnOrderLossDetailModel?>() {

    companion object {
        /**
         * These extra keys are written by start and read back by the lazy orderId and ruleId
         * properties.
         */
        private const val ORDER_ID = "order_id"
        private const val RULE_ID = "ruleId"

        @JvmStatic
        fun start(context: Context, orderId: String?, ruleId: String?) {
            val intent = Intent(context, ReturnOrderLossDetailActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(RULE_ID, ruleId)
            context.startActivity(intent)
        }
    }

    /**
     * The property is lazy so the intent is read only on first use in initData, after the activity
     * has its intent.
     */
    private val orderId by lazy{
        intent.getStringExtra(ORDER_ID)
    }

    private val ruleId by lazy{
        intent.getStringExtra(RULE_ID)
    }

    /**
     * mAdapterV1 lists the deficit (loss) rows in recyclerView1, and mAdapterV2 lists the super
     * (rise) rows in recyclerView2.
     */
    private val mAdapterV1 = DeliverAddOrderLossDetailAdapter()
    private val mAdapterV2 = DeliverAddOrderLossDetailAdapter()

    override fun getLayout(): Int = R.layout.return_order_loss_detail_activity

    override fun initData() {
        viewModel?.queryEffectRuleByOrderId(ReqQueryEffectRuleByOrderId(orderId, ruleId))
    }

    /**
     * Both lists get a vertical layout and 16dp item spacing.
     */
    override fun bindView(bundle: Bundle?) {

        mAdapterV1.bindToRecyclerView(findViewById(R.id.recyclerView1))
        findViewById<RecyclerView>(R.id.recyclerView1).apply {
            layoutManager = LinearLayoutManager(this@ReturnOrderLossDetailActivity)
            adapter = mAdapterV1
            addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(16f)))
        }

        mAdapterV2.bindToRecyclerView(findViewById(R.id.recyclerView2))
        findViewById<RecyclerView>(R.id.recyclerView2).apply {
            layoutManager = LinearLayoutManager(this@ReturnOrderLossDetailActivity)
            adapter = mAdapterV2
            addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(16f)))
        }

    }

    @LiveDataMatch(tag = "亏涨吨详情")
    fun queryEffectRuleByOrderIdSuccess(data: RspQueryEffectRuleByOrderId?) {

        // On null data the views keep their layout defaults.
        if (data == null) {
            return
        }

        // Both rules write the same TextView, so when both are present the riseRule name is the
        // one left shown.
        data.lossRule?.let {
            findViewById<TextView>(R.id.tv1).text = data.lossRule?.ruleName
        }
        data.riseRule?.let {
            findViewById<TextView>(R.id.tv1).text = data.riseRule?.ruleName
        }

        // The lists start empty, not null, so the later adds and isNotEmpty checks act on real
        // lists.
        val v1 = OrderCommonTonRuleItemV1().apply {
            tonRuleSuperList = arrayListOf()
            tonRuleDeficitList = arrayListOf()
        }

        // Rows A, B and C are appended in that order and null rows are skipped; for example, with
        // only A and C present, the list holds two rows.
        data.lossRuleInfo?.areaRowStrA?.let { v1.tonRuleDeficitList?.add(it) }
        data.lossRuleInfo?.areaRowStrB?.let { v1.tonRuleDeficitList?.add(it) }
        data.lossRuleInfo?.areaRowStrC?.let { v1.tonRuleDeficitList?.add(it) }

        data.riseRuleInfo?.areaRowStrA?.let { v1.tonRuleSuperList?.add(it) }
        data.riseRuleInfo?.areaRowStrB?.let { v1.tonRuleSuperList?.add(it) }
        data.riseRuleInfo?.areaRowStrC?.let { v1.tonRuleSuperList?.add(it) }

        // recyclerView1 and llTop show only with deficit rows, and recyclerView2 and llBottom only
        // with super rows.
        ViewUtil.setVisible(findViewById<RecyclerView>(R.id.recyclerView1), v1.tonRuleDeficitList?.isNotEmpty() == true)

        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llTop), v1.tonRuleDeficitList?.isNotEmpty() == true)
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llBottom), v1.tonRuleSuperList?.isNotEmpty() == true)

        ViewUtil.setVisible(findViewById<RecyclerView>(R.id.recyclerView2), v1.tonRuleSuperList?.isNotEmpty() == true)

        // The dotted line between the two sections shows only when both lists have rows.
        ViewUtil.setVisible(findViewById<ImageView>(R.id.dottedLine), v1.tonRuleSuperList?.isNotEmpty() == true && v1.tonRuleDeficitList?.isNotEmpty() == true)

        // Each list is copied into an ArrayList<String?> before it is handed to its adapter.
        mAdapterV1.setNewData(v1.tonRuleDeficitList?.let { ArrayList<String?>(it) })
        mAdapterV2.setNewData(v1.tonRuleSuperList?.let { ArrayList<String?>(it) })
    }

}
