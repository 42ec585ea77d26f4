/*
 * Shows a paged, pull-to-refresh list of bond records for the book number and fund mode passed in
 * the launching intent, and opens a detail screen when a row is tapped. The toolbar's right button
 * switches between two modes. The label held in rightTxtStr decides both the boolean sent to
 * querySettle and the adapter's display flag, and each switch reloads the list. Results come back
 * through the two @LiveDataMatch callbacks, which pass the page to the list or mark the load as
 * failed.
 */
package com.zalravo.plugin.wisdom.settle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.modle.settle.WisdomSettleBondModle
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleBond
import com.zalravo.plugin.wisdom.settle.adpater.WisdomSettleBondAdapter

/**
 * 保证金流
 */
open class WisdomSettleBondActivity : AbstractLifecycleActivity<WisdomSettleBondModle>() {

    private val swipeRefreshMoreLayout: SwipeRefreshMoreLayout by lazy {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
    }

    private val appToolber: AppToolber by lazy {
        findViewById<AppToolber>(R.id.appToolber)
    }

    private val adapter = WisdomSettleBondAdapter()


    private var bookNo: String? = null
    private var fundMode: String? = null

    /**
     * The shown label doubles as mode state. While it holds its initial value, loads pass true to
     * querySettle; after one toolbar tap they pass false, and a second tap restores it.
     */
    private var rightTxtStr: String = "切换老版本"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because the lazy views above look up their ids
        // in it on first access.
        setContentView(R.layout.wisdom_settle_bond_activity)
        bookNo = intent.getStringExtra("bookNo")
        fundMode = intent.getStringExtra("fundMode")
        initView()
    }

    private fun initView() {
        UtilStatus.initStatus(this, -1)
        swipeRefreshMoreLayout.setAdapter(adapter, true)
        swipeRefreshMoreLayout.addItemDecorationSize(15)
        // This runs for both refresh and load-more. If rightTxtStr matched neither label, no query
        // would be sent.
        swipeRefreshMoreLayout.setOnLoadListener2 { pageIndex ->
            when (rightTxtStr) {
                "切换老版本" -> {
                    viewModel?.querySettle(pageIndex, bookNo, fundMode, true)
                }
                "切换新版本" -> {
                    viewModel?.querySettle(pageIndex, bookNo, fundMode, false)
                }
            }
        }
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this))
        swipeRefreshMoreLayout.addOnItemListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The cast assumes every adapter item is an RspSettleBond.
                WisdomSettleBondDetailActivity.startContentUI(this@WisdomSettleBondActivity,adapter.data[position] as RspSettleBond)
            }
        })
        // Starts the first load through the listener registered above.
        swipeRefreshMoreLayout.onAutoRefresh()

         // Each tap changes the label, the adapter flag and the query flag together, then
         // refreshes so the list is fetched again under the new mode.
         appToolber.setRightOnClickListener {
             when(rightTxtStr){
                 "切换老版本" ->{
                     rightTxtStr = "切换新版本"
                     adapter.setNewVersion(false)
                    appToolber.tvRight.text = rightTxtStr
                     swipeRefreshMoreLayout.onAutoRefresh()
                 }
                 "切换新版本"->{
                     rightTxtStr = "切换老版本"
                     adapter.setNewVersion(true)
                    appToolber.tvRight.text = rightTxtStr
                     swipeRefreshMoreLayout.onAutoRefresh()
                 }
             }
        }

    }

    companion object{
        /**
         * Either extra may be null. onCreate reads them back under these same keys.
         */
        fun startContentUI(context: Context, bookNo: String? ,fundMode: String?){
            val  intent = Intent(context, WisdomSettleBondActivity::class.java)
            intent.putExtra("fundMode",fundMode)
            intent.putExtra("bookNo",bookNo)
            context.startActivity(intent)
        }
    }

    @LiveDataMatch
    open fun onSettleBondSuccess(data: PageList<RspSettleBond>) {
        swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    @LiveDataMatch
    open fun onSettleBondError() {
        // Error responses only end the pending load with the layout's failure state.
        swipeRefreshMoreLayout.onLoadMoreFail()
    }
}
