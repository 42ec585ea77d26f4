/*
 * Displays one ton rule passed in through start: its name in a title view, and its deficit and
 * super lists in two vertical lists, each with its own adapter. bindView reads the rule lazily
 * from the intent. It hides each list's header and list when that list is null or empty, and shows
 * the dotted divider only when both lists have items. initData loads nothing, so the screen
 * depends entirely on the extra that start puts into the intent.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.adapter.DeliverAddOrderLossDetailAdapter
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonTonRuleItem
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration

class DeliverAddOrderLossDetailActivity : BaseActivity<BaseViewModel>() {
    /**
     * Lazy, so the intent is read only on first use in bindView. It is null when the extra is
     * absent, which leaves the title blank and every section hidden.
     */
    private val tonRuleList by lazy {
        intent.getParcelableExtra<OrderCommonTonRuleItem>(TON_RULE_LIST)
    }

    private val mAdapterV1 = DeliverAddOrderLossDetailAdapter()
    private val mAdapterV2 = DeliverAddOrderLossDetailAdapter()

    override fun getLayout() = R.layout.deliver_add_order_loss_detail_activity

    override fun bindView(bundle: Bundle?) {
        findViewById<TextView>(R.id.tv1).text = tonRuleList?.tonRuleName

        // Shown only for a non-null, non-empty list: an empty list makes isNullOrEmpty true, so
        // setVisible gets false.
        findViewById<RecyclerView>(R.id.recyclerView1).setVisible(tonRuleList?.tonRuleDeficitList.isNullOrEmpty().not())
        findViewById<LinearLayout>(R.id.llTop).setVisible(tonRuleList?.tonRuleDeficitList.isNullOrEmpty().not())
        findViewById<LinearLayout>(R.id.llBottom).setVisible(tonRuleList?.tonRuleSuperList.isNullOrEmpty().not())
        findViewById<RecyclerView>(R.id.recyclerView2).setVisible(tonRuleList?.tonRuleSuperList.isNullOrEmpty().not())
        // The divider needs both lists; with deficit items but no super items, it stays hidden.
        findViewById<ImageView>(R.id.dottedLine).setVisible(
            tonRuleList?.tonRuleSuperList.isNullOrEmpty().not()
                    && tonRuleList?.tonRuleDeficitList.isNullOrEmpty().not()
        )

        mAdapterV1.bindToRecyclerView(findViewById(R.id.recyclerView1))
        mAdapterV1.setNewData(tonRuleList?.tonRuleDeficitList)
        findViewById<RecyclerView>(R.id.recyclerView1).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapterV1
            // Adds a gap of 16 dp, converted to pixels, between rows.
            it.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(16F)))
        }

        mAdapterV2.bindToRecyclerView(findViewById(R.id.recyclerView2))
        mAdapterV2.setNewData(tonRuleList?.tonRuleSuperList)
        findViewById<RecyclerView>(R.id.recyclerView2).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapterV2
            it.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(16F)))
        }
    }

    override fun initData() = Unit

    companion object {
        private const val TON_RULE_LIST = "ton_rule_list"

        @JvmStatic
        fun start(context: Context, item: OrderCommonTonRuleItem) {
            Intent(context, DeliverAddOrderLossDetailActivity::class.java).apply {
                putExtra(TON_RULE_LIST, item)
                context.startActivity(this)
            }
        }
    }

}
