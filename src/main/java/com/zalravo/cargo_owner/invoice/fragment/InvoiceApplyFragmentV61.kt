/*
 * Shows a paged, selectable list of orders for an invoice application and reports selection
 * changes to its host through callbacks. The host sets the apply id, check type, request and
 * callbacks, and bindView makes each page load send the shared reqQueryList to InvoiceModel.
 * Results come back through the @LiveDataMatch methods, which mark rows selected before handing
 * the page to the refresh layout. On tab "1", the first page loads reapply data instead, which
 * fills oldCheckList with orders already checked for the apply id. getAdapterData merges
 * oldCheckList with the selection in the loaded rows.
 */
package com.zalravo.cargo_owner.invoice.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceApplyFragmentV61Binding
import com.zalravo.cargo_owner.invoice.activity.InvoiceWebActivity
import com.zalravo.cargo_owner.invoice.adapter.InvoiceApplyAdapter6
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.ReqQueryAllListByApplyId
import com.zalravo.cargo_owner.invoice.req.ReqQueryEditApplyOrderList
import com.zalravo.cargo_owner.invoice.req.RspInitDataInvoice
import com.zalravo.cargo_owner.invoice.req.RspQueryCanApplyOrderList
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import java.util.Calendar

class InvoiceApplyFragmentV61 : BaseFragment<BaseViewModel>() {

    private lateinit var binding: InvoiceApplyFragmentV61Binding
    private val mAdapter: InvoiceApplyAdapter6 = InvoiceApplyAdapter6()
    private var onCheckStep: (item: RspQueryCanApplyOrderList) -> Unit = {}
    private var onCancelAll: () -> Unit = {}
    private var onListSuccessBlock: (total: Int) -> Unit = {}
    private var onSetOldCheckList: (oldCheckList: Int, total: Int) -> Unit = { _, _ -> }
    private var applyId: String? = null
    /**
     * Orders already checked for applyId, taken from the reapply response when not filtering and
     * cleared when filtering; rows whose id matches are shown selected.
     */
    private var oldCheckList: MutableList<RspQueryCanApplyOrderList>? = null
    /**
     * Shared request object: nowPage is overwritten on every load, and setInitData or
     * refreshFilterList replace the whole object.
     */
    private var reqQueryList = ReqQueryEditApplyOrderList()
    /**
     * "2" means every row is selected; tapping a row's check box in that mode clears all selection
     * and resets this to "".
     */
    private var checkType = ""

    fun setOnBlock(block: (item: RspQueryCanApplyOrderList) -> Unit) {
        onCheckStep = block
    }

    fun setOnListSuccessBlock(block: (total: Int) -> Unit) {
        onListSuccessBlock = block
    }

    fun onSetOldCheckList(block: (oldCheckList: Int, total: Int) -> Unit) {
        onSetOldCheckList = block
    }

    fun setOnCancelAll(block: () -> Unit) {
        onCancelAll = block
    }

    fun getReqList() = reqQueryList

    fun setApplyId(applyId: String?) {
        this.applyId = applyId
    }

    /**
     * Tab values "1" and "2" select every loaded row, and any other value deselects them all; this
     * touches only rows already loaded, and later pages are selected only when the value is "2".
     */
    fun setCheckType(checkType: String) {
        this.checkType = checkType
        if (checkType == TAB_TYPE_1 || checkType == TAB_TYPE_2) {
            for (mutableList in mAdapter.data) {
                mutableList.isSelect = true
            }
            mAdapter.notifyDataSetChanged()
        } else {
            for (mutableList in mAdapter.data) {
                mutableList.isSelect = false
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    fun setShowCheckView(show: Boolean) {
        mAdapter.showCheckView = show
    }

    fun setAssociationOrder(associationOrder: Boolean) {
        mAdapter.associationOrder = associationOrder
    }

    // Previously checked orders plus newly selected ones, minus those deselected in the list
    fun getAdapterData(): MutableList<RspQueryCanApplyOrderList> {
        // Example: oldCheckList ids [A, B], loaded rows B unselected and C selected; C is added to
        // give [A, B, C], then B is removed as shown unselected, leaving [A, C]; A stays because
        // it is not among the loaded rows.
        val checkList: MutableList<RspQueryCanApplyOrderList> = mutableListOf()
        checkList.addAll(oldCheckList ?: mutableListOf())
        val rspQueryCanApplyOrderList = mAdapter.data.filter {
            it.isSelect && checkList.none { checkListItem -> checkListItem.id == it.id }
        }
        checkList.addAll(rspQueryCanApplyOrderList)
        checkList.removeAll { checkListItem ->
            mAdapter.data.any {
                it.id == checkListItem.id && !it.isSelect
            }
        }
        return checkList
    }

    /**
     * Returns the loaded rows whatever their selection, without oldCheckList.
     */
    fun getAdapterDataV1(): MutableList<RspQueryCanApplyOrderList> {
        return mAdapter.getData()
    }

    override fun initData() {
        // Clearing isFilter makes the tab "1" first-page result replace oldCheckList from the
        // server before the refresh starts.
        reqQueryList.isFilter = false
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    fun setInitData(reqQueryCanApplyOrderList: ReqQueryEditApplyOrderList) {
        this.reqQueryList = reqQueryCanApplyOrderList
    }

    fun refreshFilterList(reqQueryCanApplyOrderList: ReqQueryEditApplyOrderList) {
        this.reqQueryList = reqQueryCanApplyOrderList
        // If the new request has isFilter set, the tab "1" first-page result clears oldCheckList
        // instead of replacing it.
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        binding = InvoiceApplyFragmentV61Binding.bind(view)
        binding.swipeRefreshMoreLayout.setLayoutManager(LinearLayoutManager(context))
        binding.swipeRefreshMoreLayout.setAdapter(mAdapter, true)
        binding.swipeRefreshMoreLayout.setEmptyView(R.layout.invoice_apply_empty_item_2)

        binding.swipeRefreshMoreLayout.setOnLoadListener2 {
            reqQueryList.nowPage = it
            // Page 1 on tab "1" loads reapply data from applyId plus the request's feeType and
            // subsidiaryId; all other pages and tabs use queryEditApplyOrderList.
            if (it == 1 && TextUtils.equals(TAB_TYPE_1, tabType)) {
                getViewModel(InvoiceModel::class.java).initReApplyOrderList(
                    ReqQueryAllListByApplyId(
                        applyId, feeType = reqQueryList.feeType, subsidiaryId = reqQueryList.subsidiaryId
                    ), reqQueryList
                )
            } else {
                getViewModel(InvoiceModel::class.java).queryEditApplyOrderList(reqQueryList)
            }
        }

        binding.swipeRefreshMoreLayout.addOnItemChildClickListener { _, view, position ->
            when (view.id) {

                com.zalravo.rn.R.id.ivCheck -> {
                    // In select-all mode a tap cancels the whole selection and tells the host,
                    // rather than toggling the tapped row.
                    if (checkType == TAB_TYPE_2) {
                        checkType = ""
                        for (mutableList in mAdapter.data) {
                            mutableList.isSelect = false
                        }
                        mAdapter.notifyDataSetChanged()
                        onCancelAll.invoke()
                    } else {
                        mAdapter.setCheckItem(position)
                        // The row is read 300 ms later by index, so the host gets whatever row is
                        // at that position then.
                        binding.swipeRefreshMoreLayout.postDelayed({
                            onCheckStep.invoke(mAdapter.data[position])
                        }, 300)
                    }
                }

                R.id.tvDetail -> {
                    val item = mAdapter.data[position]
                    // The current time in _t gives each URL a different value; the row id and the
                    // request's feeType go in the page's query.
                    val url =
                        HttpConfig.getWebUrl() + "/form_h5/h5_inner/index.html?_t=" + Calendar.getInstance().timeInMillis + "#/hzInvoicingDetails?id=" + item.id + "&type=" + reqQueryList.feeType
                    InvoiceWebActivity.jumpPage(context, url, "")
                }
            }
        }

    }

    @LiveDataMatch
    fun onInitReApplyOrderListSuccess(data: RspInitDataInvoice) {
        if (reqQueryList.isFilter) {
            oldCheckList?.clear()
        } else {
            oldCheckList = data.mRspQueryCanApplyOrderList
            mRspQueryNoRelateOrderFeeType = data.mRspQueryNoRelateOrderFeeType
            // Marks rows on the first page that appear in oldCheckList, then reports the old count
            // and the page's total size, each 0 when missing.
            data.mRspQueryCanApplyOrderPageList?.rootArray?.forEach { pageItem ->
                oldCheckList?.firstOrNull { TextUtils.equals(it.id, pageItem.id) }?.let {
                    pageItem.isSelect = true
                }
            }
            onSetOldCheckList.invoke(
                oldCheckList?.size ?: 0,
                data.mRspQueryCanApplyOrderPageList?.totalSize ?: 0
            )
        }

        binding.swipeRefreshMoreLayout.onRefreshCompale(data.mRspQueryCanApplyOrderPageList)
    }

    @LiveDataMatch
    fun queryEditApplyOrderListSuccess(data: PageList<RspQueryCanApplyOrderList>) {
        // On tab "1" the host gets the total, and rows on this page that were checked before are
        // selected again.
        if (tabType == TAB_TYPE_1) {
            onListSuccessBlock.invoke(data.totalSize)
            data.rootArray?.forEach { pageItem ->
                oldCheckList?.firstOrNull { TextUtils.equals(it.id, pageItem.id) }?.let {
                    pageItem.isSelect = true
                }
            }
        }
        // In select-all mode, each newly loaded row is selected too.
        if (checkType == TAB_TYPE_2) {
            data.rootArray?.forEach { pageItem ->
                pageItem.isSelect = true
            }
        }
        binding.swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun queryEditApplyOrderListError() {
        // A failed request ends the load-more state of the list.
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    override fun getLayout(): Int = R.layout.invoice_apply_fragment_v61

    /**
     * Read once from the arguments set by newInstance; null if the fragment was built without
     * them.
     */
    private val tabType by lazy {
        arguments?.getString(TAB_TYPE)
    }

    companion object {

        private const val TAB_TYPE = "tabType"
        const val TAB_TYPE_1 = "1"
        const val TAB_TYPE_2 = "2"

        fun newInstance(tabType: String?): InvoiceApplyFragmentV61 {
            return InvoiceApplyFragmentV61().apply {
                arguments = Bundle().apply {
                    putString(TAB_TYPE, tabType)
                }
            }
        }
    }

    private var mRspQueryNoRelateOrderFeeType: List<String>? = null
}
