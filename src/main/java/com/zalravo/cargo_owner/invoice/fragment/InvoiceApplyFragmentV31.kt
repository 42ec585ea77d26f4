/*
 * Shows a paged, selectable list of orders that can be invoiced, with the query and the selection
 * mode set from outside through public setters. refreshList stores a request and starts a refresh.
 * The swipe layout's load listener writes the page number into that same request and asks
 * InvoiceModel for it. Results come back through the LiveDataMatch methods and are handed to the
 * layout. Selection lives in each item's isSelect flag, and the onCheckStep, onCancelAll and
 * onListSuccessBlock callbacks report it. bindView must run before refreshList or the result
 * methods, since they use the lateinit binding.
 */
package com.zalravo.cargo_owner.invoice.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceApplyFragmentV31Binding
import com.zalravo.cargo_owner.invoice.activity.InvoiceWebActivity
import com.zalravo.cargo_owner.invoice.adapter.InvoiceApplyAdapter3
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.ReqQueryCanApplyOrderList
import com.zalravo.cargo_owner.invoice.req.RspInitDataInvoice
import com.zalravo.cargo_owner.invoice.req.RspQueryCanApplyOrderList
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.ui.BaseFragment
import java.util.Calendar

class InvoiceApplyFragmentV31 : BaseFragment<BaseViewModel>() {

    /**
     * Stays null until refreshList is called, and while it is null, page loads requested by the
     * layout do nothing.
     */
    private var reqQueryList: ReqQueryCanApplyOrderList? = null

    private lateinit var binding: InvoiceApplyFragmentV31Binding

    /**
     * Read from the arguments that newInstance sets; only TAB_TYPE_1 reports the total size
     * through onListSuccessBlock.
     */
    private val tabType by lazy {
        arguments?.getString(TAB_TYPE)
    }

    private val mAdapter: InvoiceApplyAdapter3 = InvoiceApplyAdapter3()

    val reqList: ReqQueryCanApplyOrderList?
        get() {
            return this.reqQueryList
        }

    /**
     * Receives the tapped item after its check box is toggled; it defaults to a no-op until the
     * setter below is called.
     */
    private var onCheckStep: (RspQueryCanApplyOrderList) -> Unit = {}

    fun setOnBlock(block: (RspQueryCanApplyOrderList) -> Unit) {
        this.onCheckStep = block
    }

    private var onCancelAll: () -> Unit = {}

    fun setOnCancelAll(block: () -> Unit) {
        this.onCancelAll = block
    }

    private var onListSuccessBlock: (Int) -> Unit = {}

    fun setOnListSuccessBlock(block: (Int) -> Unit) {
        this.onListSuccessBlock = block
    }

    /**
     * With "2", the next check-box tap clears every selection, and each page that arrives later
     * comes preselected.
     */
    private var checkType: String = ""

    /**
     * Changes only the rows already loaded: "1" selects them, but later pages arrive preselected
     * only under "2"; any other value clears them all.
     */
    fun setCheckType(checkType: String) {
        this.checkType = checkType
        if (checkType == "1" || checkType == "2") {
            mAdapter.data.forEach {
                it.isSelect = true
            }
            mAdapter.notifyDataSetChanged()
        } else {
            mAdapter.data.forEach {
                it.isSelect = false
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

    val adapterData: List<RspQueryCanApplyOrderList>
        get() = mAdapter.data

    override fun getLayout() = R.layout.invoice_apply_fragment_v31

    override fun bindView(view: View, bundle: Bundle?) {
        binding = InvoiceApplyFragmentV31Binding.bind(view)
        binding.swipeRefreshMoreLayout.apply {
            setLayoutManager(LinearLayoutManager(this@InvoiceApplyFragmentV31.context))
            setAdapter(mAdapter, true)
            setEmptyView(R.layout.invoice_apply_empty_item_2)
            // The layout passes the page number, which overwrites nowPage on the shared request,
            // so reqList always holds the last page that was asked for.
            setOnLoadListener2 {
                reqList?.apply {
                    nowPage = it
                    getViewModel(InvoiceModel::class.java).queryCanApplyOrderList(this)
                }
            }
            addOnItemChildClickListener { _, childView, position ->
                when (childView.id) {
                    com.zalravo.rn.R.id.ivCheck -> {
                        // with everything selected, tapping a check box clears the whole selection
                        if (checkType == TAB_TYPE_2) {
                            checkType = ""
                            mAdapter.data.forEach {
                                it.isSelect = false
                            }
                            mAdapter.notifyDataSetChanged()
                            onCancelAll()
                        } else {
                            mAdapter.setCheckItem(position)
                            // Waits 300 ms before reporting the item at the tapped position to
                            // onCheckStep.
                            binding.swipeRefreshMoreLayout.postDelayed({
                                onCheckStep(mAdapter.data[position])
                            }, 300)
                        }
                    }
                    R.id.tvDetail -> {
                        with(mAdapter.data[position]) {
                            // The _t query value is the current time in milliseconds, so the URL
                            // differs on each open; the item id and the request's feeType go after
                            // the hash.
                            val webUrl =
                                "${HttpConfig.getWebUrl()}/form_h5/h5_inner/index.html?_t=${Calendar.getInstance().timeInMillis}#/hzInvoicingDetails?id=${id}&type=${reqList?.feeType}"
                            InvoiceWebActivity.jumpPage(
                                this@InvoiceApplyFragmentV31.context,
                                webUrl,
                                ""
                            )
                        }
                    }
                }
            }
        }
    }


    fun refreshList(reqQueryCanApplyOrderList: ReqQueryCanApplyOrderList) {
        // Stored before the refresh so that the load listener finds the new request.
        this.reqQueryList = reqQueryCanApplyOrderList
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    override fun initData() {}

    @LiveDataMatch
    fun queryCanApplyOrderListSuccess(initDataInvoice: RspInitDataInvoice) {
        val pageList = initDataInvoice.mRspQueryCanApplyOrderPageList
        if (tabType == TAB_TYPE_1) {
            // A missing page list is reported as a total of 0.
            onListSuccessBlock(pageList?.totalSize ?: 0)
        }
        // Rows are marked before they reach the layout, so a page loaded while everything is
        // selected shows as checked.
        if (checkType == TAB_TYPE_2) {
            pageList?.rootArray?.forEach {
                it.isSelect = true
            }
        }
        binding.swipeRefreshMoreLayout.onRefreshCompale(pageList)
    }

    @LiveDataMatch
    fun queryCanApplyOrderListError() {
        // Every failed query is reported as a load-more failure, whichever page was asked for.
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    companion object {

        private const val TAB_TYPE = "tabType"

        const val TAB_TYPE_1 = "1"
        const val TAB_TYPE_2 = "2"

        /**
         * Puts tabType in the arguments Bundle, so the lazy tabType can read it again after
         * Android recreates the fragment.
         */
        fun newInstance(tabType: String?): InvoiceApplyFragmentV31 {
            val fragment = InvoiceApplyFragmentV31()
            val args = Bundle()
            args.putString(TAB_TYPE, tabType)
            fragment.arguments = args
            return fragment
        }
    }
}
