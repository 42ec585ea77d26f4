/*
 * Shows the saved quoted-price rules in a paged pull-to-refresh list, filtered by the search text.
 * The toolbar button opens the operate screen in create mode, while each row can open it to edit
 * that rule or can delete the rule. Results come back through LiveDataMatch methods named after
 * the model calls. The list reloads after a search, after a delete succeeds and after a successful
 * RxAddRule event.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.adapter.DeliverBidRuleSetAdapter
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverBidRuleModel
import com.zalravo.cargo_owner.deliver.addorder.req.ReqDeleteRule
import com.zalravo.cargo_owner.deliver.addorder.req.ReqQuotedPriceRuleList
import com.zalravo.cargo_owner.deliver.addorder.req.RspQuotedPriceRuleList
import com.zalravo.cargo_owner.deliver.addorder.req.RxAddRule
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class DeliverBidRuleSetActivity : BaseActivity<BaseViewModel>() {

    private val mAdapter = DeliverBidRuleSetAdapter()

    override fun getLayout(): Int = R.layout.deliver_bid_rule_set_activity

    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(findViewById(R.id.doSearch))
        // Opens the operate screen with no rule, i.e. in create mode.
        findViewById<AppToolber>(R.id.toolbar).setRightOnClickListener {
            DeliverBidRuleOperateActivity.start(this)
        }
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).apply {
            setLayoutManager(LinearLayoutManager(this@DeliverBidRuleSetActivity))
            setAdapter(mAdapter, true)
            addItemDecorationSize(10)
            setEmptyView(CommEmptyView.creatorDef(this@DeliverBidRuleSetActivity))
            // Gets the page to load as it; the search text is read afresh on every load, so later
            // pages use the same filter as the first page.
            setOnLoadListener2 {
                getViewModel(DeliverBidRuleModel::class.java).quotedPriceRuleList(
                        ReqQuotedPriceRuleList(
                                it, ruleName = this@DeliverBidRuleSetActivity.findViewById<EditText>(R.id.searchEt).text.toString()
                        )
                )
            }
            // The position indexes mAdapter.data, the row that was tapped.
            addOnItemChildClickListener { adapter, view, position ->

                val dataBean: RspQuotedPriceRuleList = mAdapter.data[position]

                when (view.id) {
                    R.id.tvEdit -> {
                        // Passes the whole rule as JSON; the operate screen reads its ruleId and
                        // fields from it.
                        DeliverBidRuleOperateActivity.start(this@DeliverBidRuleSetActivity, JsonUtil.toJson(dataBean))
                    }

                    R.id.tvDel -> {
                        // Deletes right away with the row's ruleId; the list reloads only once
                        // deleteRuleSuccess arrives.
                        getViewModel(DeliverBidRuleModel::class.java).deleteRule(ReqDeleteRule(dataBean.ruleId))
                    }
                }
            }
            // Starts the first load as soon as the list is set up.
            onAutoRefresh()
        }
    }

    override fun initData() {}

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            // A search just reloads the list; the load listener picks up the current text.
            R.id.doSearch -> {
                findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
            }
        }
    }

    @LiveDataMatch
    fun quotedPriceRuleListError(data: PageList<RspQuotedPriceRuleList>) {
        // Reports the failed load to the layout so it can end its loading state.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onLoadMoreFail()
    }

    @LiveDataMatch
    fun quotedPriceRuleListSuccess(data: PageList<RspQuotedPriceRuleList>) {
        // Hands the loaded page to the layout.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(data)
    }

    @LiveDataMatch
    fun deleteRuleSuccess() {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

    /**
     * Only a successful add or edit triggers a reload.
     */
    @RxBusEvent(from = "新增 修改规则")
    fun addRuleSuccess(rxAddRule: RxAddRule) {
        if (rxAddRule.success) {
            findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
        }
    }

    companion object {

        private const val EXTRA_DATA = "extra_data"
        /**
         * Started for a result under requestCode; the caller reads the returned string with
         * obtainData.
         */
        fun start(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, DeliverBidRuleSetActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }

        fun obtainData(intent: Intent?): String? = intent?.getStringExtra(EXTRA_DATA)
    }
}
