/*
 * Shows a paged list of invoice application batches for one tab, chosen by the integer argument
 * given to newInstance. The fields startTime, endTime and cargoNameExact are shared filter state:
 * initData and refreshList write them, and the layout's load listener reads them into each
 * ReqQueryApplyList. Pages come back through queryApplyListSuccess and queryApplyListError. Row
 * buttons open the detail or re-apply screens, or, after a confirmation dialog, send a recall (tab
 * 1) or delete (tab 3) request and reload on success. bindView must set binding before initData,
 * refreshList or any callback touches it, or the lateinit access throws.
 */
package com.zalravo.cargo_owner.invoice.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceRecordFragmentBinding
import com.zalravo.cargo_owner.invoice.activity.InvoiceReApplyActivity
import com.zalravo.cargo_owner.invoice.activity.InvoiceRecordDetailActivity
import com.zalravo.cargo_owner.invoice.adapter.InvoiceRecordAdapter
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.ReqDeleteInvoiceApplyOrder
import com.zalravo.cargo_owner.invoice.req.ReqQueryApplyList
import com.zalravo.cargo_owner.invoice.req.ReqRecallApplyOrder
import com.zalravo.cargo_owner.invoice.req.RspQueryApplyList
import com.zalravo.cargo_owner.invoice.req.RxInvoiceEvent
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.ViewUtil
import java.util.Calendar

/**
 * @ Path com.zalravo.cargo_owner.invoice.fragment.InvoiceRecordFragment
 * @ Description 开票记录界面
 */
class InvoiceRecordFragment : BaseFragment<BaseViewModel>() {

    companion object {

        private const val TAB_TYPE = "tabType"

        const val TAB_TYPE_1 = 1
        const val TAB_TYPE_2 = 2
        const val TAB_TYPE_3 = 3
        const val TAB_TYPE_4 = 4

        /**
         * The tab number travels in the arguments Bundle, so a fragment that Android recreates
         * still knows its tab.
         */
        fun newInstance(tabType: Int): InvoiceRecordFragment {
            val page = InvoiceRecordFragment()
            val arguments = Bundle()
            arguments.putInt(TAB_TYPE, tabType)
            page.arguments = arguments
            return page
        }
    }

    private lateinit var binding: InvoiceRecordFragmentBinding

    /**
     * Read once on first use; if there are no arguments or no key, it falls back to 1, the same as
     * TAB_TYPE_1.
     */
    private val tabType by lazy {
        arguments?.getInt(TAB_TYPE, 1) ?: 1
    }
    /**
     * The filter fields stay null until initData or refreshList sets them, and they are passed to
     * the request unchanged.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    private var cargoNameExact: String? = null
    private val mAdapter = InvoiceRecordAdapter()


    override fun initData() {
        ViewUtil.setVisible(binding.inputView1,false)
        val instance: Calendar = Calendar.getInstance()
        // Going back 90 days and pairing that day's 00:00:00 with today's 23:59:59 gives a default
        // window of 91 whole calendar days.
        instance.add(Calendar.DATE, -90)
        startTime = DateUtil.getFormatTime(instance.time,"yyyy-MM-dd")  + " 00:00:00"
        endTime = DateUtil.getFormatTime(Calendar.getInstance().time,"yyyy-MM-dd") + " 23:59:59"
        setFilterView()
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    /** 是否是 已开票tab */
    private fun invoicesHaveBeenIssued() = TAB_TYPE_4 == tabType

    override fun bindView(view: View, bundle: Bundle?) {
        binding = InvoiceRecordFragmentBinding.bind(view)
        // The adapter gets the same tab number, so rows and the ivRepeal action below agree on the
        // tab.
        mAdapter.tabType = tabType
        binding.swipeRefreshMoreLayout.apply {
            setLayoutManager(LinearLayoutManager(this@InvoiceRecordFragment.context))
            setAdapter(mAdapter, true)
            setEmptyView(R.layout.invoice_apply_empty_item_2)
            setOnLoadListener2 {
                // On every load for a tab other than 4, both dates are cleared, so only tab 4
                // sends a date range; cargoNameExact is sent on all tabs.
                if (!invoicesHaveBeenIssued()) {
                    // 非已开票 不加时间
                    startTime = null
                    endTime = null
                }
                getViewModel(InvoiceModel::class.java).queryApplyList(
                    ReqQueryApplyList(tabType, it, createTimeS = startTime, createTimeE = endTime, cargoNameExact = cargoNameExact)
                )
            }
            addOnItemChildClickListener { adapter, view, i ->
                val item = mAdapter.data[i] as RspQueryApplyList
                when (view.id) {
                    R.id.detailView -> {
                        InvoiceRecordDetailActivity.jumpPage(this@InvoiceRecordFragment.context,JsonUtil.toJson(item))
                    }
                    // One button id is used for both actions: on tab 1 it recalls, on tab 3 it
                    // deletes, and on other tabs a tap does nothing.
                    R.id.ivRepeal -> {
                        when (tabType) {
                            TAB_TYPE_1 -> {
                                showDialog(DialogBuilder().apply {
                                    setTitle("提示")
                                    setMessage("撤回功能无需后台介入审核，请确认是否一键撤回已申请发票批次？撤回后请操作【重新申请】，或【删除申请】将数据释放")
                                    setOkListener{dialogInterface,i ->
                                        dialogInterface.dismiss()
                                        // The result callback is run on the UI thread through
                                        // runOnUiThread; if the fragment has no activity by then,
                                        // the result is dropped.
                                        getViewModel(InvoiceModel::class.java).execute(
                                            ReqRecallApplyOrder(item.id,item.applyId)
                                        ) { rsp ->
                                            activity?.runOnUiThread {
                                                if (rsp.success()) {
                                                    // Reloading the list takes the recalled batch out of
                                                    // this tab's list.
                                                    binding.swipeRefreshMoreLayout.onAutoRefresh()
                                                } else {
                                                    showToast(rsp.msg)
                                                }
                                            }
                                        }
                                    }
                                })
                            } // 撤回
                            TAB_TYPE_3 -> {
                                showDialog(DialogBuilder().apply {
                                    setTitle("提示")
                                    setMessage("是否确认删除该申请批次，删除后可至【开票申请】重新操作")
                                    setOkListener{dialogInterface,i ->
                                        dialogInterface.dismiss()
                                        // Same flow as the recall: dismiss the dialog, send the
                                        // request with the item's id and applyId, then reload or
                                        // show the server message.
                                        getViewModel(InvoiceModel::class.java).execute(
                                            ReqDeleteInvoiceApplyOrder(item.id,item.applyId)
                                        ) { rsp ->
                                            activity?.runOnUiThread {
                                                if (rsp.success()) {
                                                    binding.swipeRefreshMoreLayout.onAutoRefresh()
                                                } else {
                                                    showToast(rsp.msg)
                                                }
                                            }
                                        }
                                    }
                                })
                            } // 删除申请
                        }
                    }
                    R.id.ivReApply -> {
                        // Like the detail screen, the re-apply screen gets the whole row as a JSON
                        // string, not just its ids.
                        InvoiceReApplyActivity.jumpPage(this@InvoiceRecordFragment.context,JsonUtil.toJson(item))
                    }
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.invoice_record_fragment

    /**
     * 刷新 列表
     */
    fun refreshList(startTime: String?, endTime: String?, cargoNameExact: String?) {
        // All three filters are overwritten, nulls included, so a caller that omits a value clears
        // it; the header text is then redrawn and the list reloaded.
        this.startTime = startTime
        this.endTime = endTime
        this.cargoNameExact = cargoNameExact
        setFilterView()
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    private fun setFilterView() {
        binding.tv2.text = "$startTime 至 $endTime"
    }

    @LiveDataMatch
    fun queryApplyListSuccess(data: PageList<RspQueryApplyList>) {
        // Gets each page returned by queryApplyList and passes it to the layout, which finishes
        // the current refresh or load-more.
        binding.swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun queryApplyListError() {
        // A failed query only ends the layout's loading state; the rows already shown stay in
        // place.
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    @RxBusEvent(from = "开票申请")
    fun onInvoiceSuccess(data: RxInvoiceEvent) {
        // Only a successful apply event reloads the list; a failed one is ignored.
        if (data.success)
            binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

}
