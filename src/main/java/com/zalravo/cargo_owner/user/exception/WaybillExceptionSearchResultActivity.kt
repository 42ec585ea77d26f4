/*
 * Shows search results for either trajectory or waybill exceptions, chosen by the fromType extra,
 * by placing one list fragment built from the searchData extra into a container. bindView sets the
 * toolbar title for the same choice, and initData creates and attaches the fragment. Any other
 * fromType leaves both the title and the container untouched. The screen closes itself when a
 * successful empty-result event arrives on the RxBus.
 */
package com.zalravo.cargo_owner.user.exception

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.user.exception.req.RxWaybillExceptionSearchEmpty
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AppToolber

/**
 * 回单异常搜索反馈页
 */

class WaybillExceptionSearchResultActivity : BaseActivity<BaseViewModel>() {

    companion object {

        /**
         * Values for fromType: "1" selects the waybill exception fragment and "0" the trajectory
         * one; they are public so callers can pass them to start.
         */
        const val FROM_TYPE_1 = "1"
        const val FROM_TYPE_0 = "0"
        private const val SEARCH_DATA = "searchData"
        private const val FROM_TYPE = "fromType"

        //fromType 0 轨迹异常 1 回单异常
        @JvmStatic
        fun start(
                context: Context?,
                searchData: String,
                fromType: String
        ) {
            Intent(context, WaybillExceptionSearchResultActivity::class.java).apply {
                putExtra(SEARCH_DATA, searchData)
                putExtra(FROM_TYPE, fromType)
            }.also {
                context?.startActivity(it)
            }
        }
    }

    /**
     * Both extras are read lazily and may be null; a null fromType matches neither branch in
     * initData or bindView.
     */
    private val searchData: String? by lazy { intent.getStringExtra(SEARCH_DATA) }
    private val fromType: String? by lazy { intent.getStringExtra(FROM_TYPE) }
    private var mTrajectoryExceptionFragment: TrajectoryExceptionFragment? = null
    private var mWaybillExceptionFragment: WaybillExceptionFragment? = null

    override fun getLayout(): Int = R.layout.order_waybill_exception_search_result_activity
    override fun initData() {
        when (fromType) {
            FROM_TYPE_1 -> {
                // If a fragment from an earlier call is still held, it is removed before the new
                // one is created, so the field refers only to the fragment being attached.
                if (mWaybillExceptionFragment != null) {
                    supportFragmentManager.beginTransaction().remove(mWaybillExceptionFragment!!).commit()
                    mWaybillExceptionFragment = null
                }
                mWaybillExceptionFragment =
                        WaybillExceptionFragment.newInstance("3", searchData)
                ViewUtil.setVisible(findViewById(R.id.fy_layout), true)
                supportFragmentManager.beginTransaction().replace(com.zalravo.cargo_owner.deliver.R.id.fy_layout, mWaybillExceptionFragment!!).commit()
            }
            FROM_TYPE_0 -> {
                if (mTrajectoryExceptionFragment != null) {
                    supportFragmentManager.beginTransaction().remove(mTrajectoryExceptionFragment!!).commit()
                    mTrajectoryExceptionFragment = null
                }
                mTrajectoryExceptionFragment =
                        TrajectoryExceptionFragment.newInstance("3", searchData)
                ViewUtil.setVisible(findViewById(R.id.fy_layout), true)
                supportFragmentManager.beginTransaction().replace(com.zalravo.cargo_owner.deliver.R.id.fy_layout, mTrajectoryExceptionFragment!!).commit()
            }
        }

    }

    override fun bindView(p0: Bundle?) {
        when (fromType) {
            FROM_TYPE_1 -> {
                findViewById<AppToolber>(R.id.toolbar).setTitle("回单异常搜索")
            }
            FROM_TYPE_0 -> {
                findViewById<AppToolber>(R.id.toolbar).setTitle("轨迹异常搜索")
            }
        }
    }

    /**
     * Only a true success flag closes the screen; a false one keeps it open.
     */
    @RxBusEvent(from = "搜索结果为空")
    fun onRxWaybillExceptionSearchEmpty(data: RxWaybillExceptionSearchEmpty) {
        if (data.success) {
            finish()
        }
    }

}
