/*
 * Shows a pull-to-refresh list of results for one call-out guide. Either start overload puts the
 * guide id and code into the intent. bindView copies them into fields and wires the list, and
 * initData then fires an automatic refresh. The refresh runs the load listener, which asks the
 * view model for results by guide id. The page that comes back through onGetResultListSuccess is
 * handed to the same layout for display.
 */
package com.zalravo.cargo_owner.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.appointment.adapter.AppointmentGuideResultAdapter
import com.zalravo.cargo_owner.appointment.model.AppointmentGuideResultModel
import com.zalravo.cargo_owner.appointment.req.RspAppointmentGuideResultData
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * 呼单结果页面
 */
class AppointmentGuideResultActivity : BaseActivity<AppointmentGuideResultModel>() {

    /**
     * Resolved on first access, so it must not be read before the content view containing this id
     * has been set.
     */
    private val swipeToLoadLayout: SwipeRefreshMoreLayout by lazy {
        findViewById(R.id.swipe_refresh_more_layout)
    }

    /**
     * Filled from the intent in bindView and left empty when the extra is absent; an empty id is
     * still sent with every load.
     */
    private var callOutGuideId: String = ""
    private var callOutGuideCode: String = ""

    companion object {
        private const val EXTRA_CALL_OUT_GUIDE_ID = "extra_call_out_guide_id"
        private const val EXTRA_CALL_OUT_GUIDE_CODE = "extra_call_out_guide_code"

        @JvmStatic
        fun start(context: Context, callOutGuideId: String, callOutGuideCode: String = "") {
            val intent = Intent(context, AppointmentGuideResultActivity::class.java)
            intent.putExtra(EXTRA_CALL_OUT_GUIDE_ID, callOutGuideId)
            intent.putExtra(EXTRA_CALL_OUT_GUIDE_CODE, callOutGuideCode)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(fragment: Fragment, callOutGuideId: String, callOutGuideCode: String = "") {
            val intent = Intent(fragment.context, AppointmentGuideResultActivity::class.java)
            intent.putExtra(EXTRA_CALL_OUT_GUIDE_ID, callOutGuideId)
            intent.putExtra(EXTRA_CALL_OUT_GUIDE_CODE, callOutGuideCode)
            fragment.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.appointment_guide_result_activity
    }

    override fun bindView(bundle: Bundle?) {
        callOutGuideId = intent.getStringExtra(EXTRA_CALL_OUT_GUIDE_ID) ?: ""
        callOutGuideCode = intent.getStringExtra(EXTRA_CALL_OUT_GUIDE_CODE) ?: ""
        findViewById<AppToolber>(R.id.appToolber).setTitle("查看服务结果")
        initList()
    }

    override fun initData() {
        // Triggers the load listener registered in initList, so that listener has to be in place
        // before this runs.
        swipeToLoadLayout.onAutoRefresh()
    }

    private fun initList() {
        val adapter = AppointmentGuideResultAdapter()
        swipeToLoadLayout.setAdapter(adapter, true)
        swipeToLoadLayout.setEmptyView(CommEmptyView.creatorDef(this))
        swipeToLoadLayout.addItemDecorationSize(ResUtil.dp2px(0f))

        swipeToLoadLayout.setOnLoadListener2 {
            // The value the layout passes in is forwarded unchanged together with the guide id;
            // viewModel is nullable, so no request is made while it is null.
            viewModel?.getResultList(it, callOutGuideId)
        }
    }

    @LiveDataMatch
    fun onGetResultListSuccess(page: PageList<RspAppointmentGuideResultData>) {
        // Hands the received page to the layout that owns the adapter and empty view set up in
        // initList.
        swipeToLoadLayout.onRefreshCompale(page)
    }
}
