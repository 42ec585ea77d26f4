/*
 * A screen that lists pickup guides page by page in a pull-to-refresh list. Each load passes the
 * page argument and the current filter values to the view model, whose results come back through
 * the @LiveDataMatch methods. The list reloads on every resume, so returning from the add, edit,
 * result or filter screens shows fresh data; the filter result only replaces filterData, and the
 * reload on resume picks it up. The notes are queried once in initData and shown in the tips view,
 * and tapping that view opens the notes dialog. A message is sent through the view model, and the
 * list reloads when it succeeds.
 */
package com.zalravo.cargo_owner.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.appointment.adapter.AppointmentGuideListAdapter
import com.zalravo.cargo_owner.appointment.dialog.AppointmentGuideMessageDialog
import com.zalravo.cargo_owner.appointment.dialog.AppointmentGuideNotesDialog
import com.zalravo.cargo_owner.appointment.model.AppointmentGuideListModel
import com.zalravo.cargo_owner.appointment.req.RspAppointmentGuideData
import com.zalravo.cargo_owner.appointment.req.RspQueryGuideNotes
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * 提货指引列表：按筛选条件分页，可新增、编辑、留言和查看外呼结果
 */
class AppointmentGuideListActivity : BaseActivity<AppointmentGuideListModel>() {

    private val swipeRefresh by lazy { findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout) }
    /**
     * Starts with an empty FilterData and is handed to the filter screen, so that screen opens
     * with the current choices.
     */
    private var filterData = AppointmentGuideFilterActivity.FilterData()
    /**
     * Null until the notes load; tapping the tips view before then does nothing.
     */
    private var notes: RspQueryGuideNotes? = null

    override fun getLayout() = R.layout.appointment_guide_list_activity

    override fun bindView(savedInstanceState: Bundle?) {
        val toolbar = findViewById<AppToolber>(R.id.appToolber)
        toolbar.tvRight.text = "新增"
        toolbar.setRightOnClickListener { AppointmentGuideAddActivity.start(this) }
        findViewById<TextView>(R.id.tv_filter).setOnClickListener {
            AppointmentGuideFilterActivity.startForResult(this, REQUEST_FILTER, filterData)
        }
        findViewById<TextView>(R.id.tv_tips).setOnClickListener {
            notes?.let { AppointmentGuideNotesDialog(it.notesContent, it.fileList).show(this) }
        }
        val adapter = AppointmentGuideListAdapter()
        adapter.setOnButtonClickListener(object : AppointmentGuideListAdapter.OnButtonClickListener {
            override fun onLeaveMessageClick(item: RspAppointmentGuideData, position: Int) {
                // Submitting the dialog sends the guide code and text to the view model, and a
                // success comes back through onSendMessageSuccess.
                AppointmentGuideMessageDialog(this@AppointmentGuideListActivity, item.callOutGuideCode,
                    object : AppointmentGuideMessageDialog.OnSubmitListener {
                        override fun onSubmit(callOutGuideCode: String, messageContent: String) {
                            viewModel?.sendMessage(callOutGuideCode, messageContent)
                        }
                    }).show()
            }

            override fun onEditClick(item: RspAppointmentGuideData, position: Int) {
                // Editing reuses the add screen, which receives the tapped item as an extra.
                startActivity(Intent(this@AppointmentGuideListActivity, AppointmentGuideAddActivity::class.java)
                    .putExtra(AppointmentGuideAddActivity.EXTRA_EDIT_DATA, item))
            }

            override fun onViewResultClick(item: RspAppointmentGuideData, position: Int) {
                AppointmentGuideResultActivity.start(this@AppointmentGuideListActivity, item.callOutGuideId, item.callOutGuideCode)
            }
        })
        swipeRefresh.setAdapter(adapter, true)
        swipeRefresh.setEmptyView(CommEmptyView.creatorDef(this))
        // The listener's argument goes first to getNetInfo, followed by the five filter fields as
        // they are at load time, so a new filter applies from the next load.
        swipeRefresh.setOnLoadListener2 {
            viewModel?.getNetInfo(it, filterData.appointmentTimeStart, filterData.appointmentTimeEnd,
                filterData.carrierMobile, filterData.carrierName, filterData.carrierVehicleNum)
        }
    }

    override fun initData() {
        viewModel?.queryGuideNotes()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume too, which makes the first page load.
        swipeRefresh.onAutoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK replaces the filter, so a cancelled filter screen keeps the old one.
        // onActivityResult runs before the onResume that follows, so the reload already uses the
        // new filter.
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK) {
            (data?.getSerializableExtra(AppointmentGuideFilterActivity.RESULT_FILTER_DATA) as? AppointmentGuideFilterActivity.FilterData)?.let {
                filterData = it
            }
        }
    }

    @LiveDataMatch
    fun onGetNetInfoSuccess(data: PageList<RspAppointmentGuideData>?) {
        // Passes the page, which may be null, to the list, which finishes the refresh or
        // load-more.
        swipeRefresh.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onSendMessageSuccess() {
        showToast("留言成功")
        // Reloads so the new message shows on the list.
        swipeRefresh.onAutoRefresh()
    }

    @LiveDataMatch
    fun onQueryGuideNotesSuccess(data: RspQueryGuideNotes?) {
        notes = data
        // A null response leaves the tips view empty.
        findViewById<TextView>(R.id.tv_tips).text = data?.notesContent
    }

    companion object {
        /**
         * Identifies the filter screen's result in onActivityResult.
         */
        private const val REQUEST_FILTER = 0x31

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AppointmentGuideListActivity::class.java))
        }
    }
}
