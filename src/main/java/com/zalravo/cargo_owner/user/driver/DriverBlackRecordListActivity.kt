/*
 * Shows a paged, pull-to-refresh list of records for one target, identified by the targetId and
 * targetType extras that jumpPage puts on the intent. Each load the refresh layout asks for calls
 * DriverBlacklistModel.queryRelationBlackAppList with a ReqQueryRelationBlackRecord. The result
 * comes back through queryRelationBlackAppListSuccess, which either passes the page to the layout
 * or reports a failed load. bindView sets up the adapter, empty view and spacing before
 * onAutoRefresh starts the first load.
 */
package com.zalravo.cargo_owner.user.driver

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.driver.adapter.DriverBlackRecordListAdapter
import com.zalravo.cargo_owner.user.driver.model.DriverBlacklistModel
import com.zalravo.cargo_owner.user.driver.model.ReqQueryRelationBlackRecord
import com.zalravo.cargo_owner.user.driver.model.RspQueryRelationBlackRecord
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

class DriverBlackRecordListActivity : BaseActivity<BaseViewModel>() {

    companion object {
        const val TARGET_ID = "targetId"
        const val TARGET_TYPE = "targetType"

        /**
         * These are values a caller can pass as targetType through jumpPage.
         */
        const val TARGET_TYPE_1 = "1"
        const val TARGET_TYPE_2 = "2"
        const val TARGET_TYPE_3 = "3"

        @JvmStatic
        fun jumpPage(context: Context?, targetId: String?, targetType: String?) {
            val intent = Intent(context, DriverBlackRecordListActivity::class.java)
            intent.putExtra(TARGET_ID, targetId)
            intent.putExtra(TARGET_TYPE, targetType)
            context?.startActivity(intent)
        }
    }

    private val mAdapter = DriverBlackRecordListAdapter()

    /**
     * These are read lazily, so the intent is first consulted on the first load request. A missing
     * extra yields null, which is passed into the request unchanged.
     */
    private val targetId by lazy {
        intent.getStringExtra(TARGET_ID)
    }

    private val targetType by lazy {
        intent.getStringExtra(TARGET_TYPE)
    }

    override fun getLayout(): Int = R.layout.driver_black_record_list_activity

    override fun bindView(savedInstanceState: Bundle?) {
        UtilStatus.initStatus(this, -1)
        findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefresh).apply {
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(this@DriverBlackRecordListActivity))
            addItemDecorationSize(7)
            // The listener's argument it becomes the first request field, and the second field is
            // fixed at 0 here.
            setOnLoadListener2 {
                getViewModel(DriverBlacklistModel::class.java).queryRelationBlackAppList(
                    ReqQueryRelationBlackRecord(
                        it,
                        0,
                        targetId,
                        targetType
                    )
                )
            }
        }
            .onAutoRefresh()
    }

    @LiveDataMatch
    fun queryRelationBlackAppListSuccess(poundList: PageList<RspQueryRelationBlackRecord>?) {
        // A null page ends the load as a failure; otherwise the whole page is passed to
        // onRefreshCompale.
        if (AnyUtil.isNull(poundList))
            findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefresh).onLoadMoreFail()
        else
            findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefresh).onRefreshCompale(poundList)
    }

    override fun initData() {
    }
}
