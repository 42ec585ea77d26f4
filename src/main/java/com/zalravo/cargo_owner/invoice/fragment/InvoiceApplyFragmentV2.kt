/*
 * Shows the issuer-selection step of an invoice application. setItemData stores the chosen fee
 * data, queries the issuers for its fee type and fills a single-choice list; the adapter's
 * checkItem holds the current choice. The host must register callbacks through setOnNextStep and
 * setOnLastStep. The left button calls onLastStep. The right button checks that an issuer is
 * chosen, then passes it to onNextStep with the fee data and the association flag.
 */
package com.zalravo.cargo_owner.invoice.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceApplyFragmentV2Binding
import com.zalravo.cargo_owner.invoice.adapter.InvoiceApplyAdapter2
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.ReqQuerySubsidiaryWithOrderToApply
import com.zalravo.cargo_owner.invoice.req.RspQueryCanApplyInvoice
import com.zalravo.cargo_owner.invoice.req.RspQuerySubsidiaryWithOrderToApply
import com.zalravo.comm.ui.BaseFragment

/**
 * 类描述：选择开票方界面
 */
class InvoiceApplyFragmentV2 : BaseFragment<BaseViewModel>() {
    /**
     * Guards bindToRecyclerView so it runs at most once per fragment instance, even if bindView
     * runs again.
     */
    private var isBind: Boolean = false
    private lateinit var  binding : InvoiceApplyFragmentV2Binding
    //选择的发票可开数据
    private var mRspQueryCanApplyInvoice = RspQueryCanApplyInvoice()
    /**
     * Taken from the latest successful query. It is written onto the chosen issuer just before
     * onNextStep.
     */
    private var actualPerson: String? = null//实际申请人
    private var mAdapter: InvoiceApplyAdapter2 = InvoiceApplyAdapter2()
    /**
     * A no-op until setOnNextStep replaces it, so Next does nothing visible if the host never
     * registers a callback.
     */
    private var onNextStep: (RspQuerySubsidiaryWithOrderToApply, RspQueryCanApplyInvoice, associationOrder: Boolean) -> Unit =    { item, city,associationOrder ->}
    private var onLastStep: () -> Unit = { }//上一步
    private var associationOrder: Boolean =false//true 关联运费单，false 不关联运费单

    companion object {
        private const val EXTRA_DATA = "extraData"
        fun newInstance(extraData: String?) = InvoiceApplyFragmentV2().apply {
            arguments = Bundle().apply { putString(EXTRA_DATA, extraData) }
        }
    }

    fun setOnNextStep(onBlock: (RspQuerySubsidiaryWithOrderToApply, RspQueryCanApplyInvoice, associationOrder: Boolean) -> Unit) {
        onNextStep = onBlock
    }

    fun setOnLastStep(onBlock: () -> Unit) {
        onLastStep = onBlock
    }

    fun setItemData(item: RspQueryCanApplyInvoice, associationOrder: Boolean) {
        mRspQueryCanApplyInvoice = item
        this.associationOrder = associationOrder
        // The response is applied through the activity's UI thread. If the fragment has no
        // activity at that moment, the response is dropped.
        getViewModel(InvoiceModel::class.java).execute(ReqQuerySubsidiaryWithOrderToApply(feeType = item.feeType)) {
            val rsp = it
            activity?.runOnUiThread {
                if (rsp.success()) {
                    actualPerson = rsp.data?.actualPerson
                    val list = rsp.data?.subArr ?: ArrayList()
                    // With exactly one issuer, it is preselected so the user can go straight to
                    // the next step. With zero or several issuers, an issuer chosen for an earlier
                    // fee type is cleared, so the user picks again.
                    if (list.size == 1) {
                        mAdapter.checkItem = list[0]
                    } else {
                        mAdapter.checkItem = RspQuerySubsidiaryWithOrderToApply()
                    }

                    // An empty list shows the empty view set in bindView.
                    mAdapter.setNewData(rsp.data?.subArr ?: emptyList())

                } else {
                    showToast(rsp.msg)
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.invoice_apply_fragment_v2

    override fun initData() {
    }

    override fun bindView(view: View, bundle: Bundle?) {
        binding = InvoiceApplyFragmentV2Binding.bind(view)

        bindClickEvent(binding.tvLeft)
        bindClickEvent(binding.tvRight)

        binding.recyclerView.layoutManager = LinearLayoutManager(this.context)
        binding.recyclerView.adapter = mAdapter
        if (!isBind) {
            mAdapter.bindToRecyclerView(binding.recyclerView)
            isBind = true
        }
        // A tap only marks that position as checked in the adapter. Moving on still needs the
        // right button.
        mAdapter.setOnItemClickListener { adapter, itemView, position ->
            mAdapter.setCheckItem(position)
        }
        mAdapter.setEmptyView(R.layout.invoice_apply_empty_item_1)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvLeft -> {
                onLastStep()
            }
            R.id.tvRight -> {
                val item = mAdapter.checkItem
                // A null or empty subsidiaryId means nothing is chosen. This includes the blank
                // item set when zero or several issuers came back. In that case a dialog is shown
                // and onNextStep is not called.
                if (item.subsidiaryId.isNullOrEmpty()) {
                    val builder = DialogBuilder()
                    builder.setTitle("提示").setMessage("请选择开票方！").setHideCancel(true)
                    showDialog(builder)
                    return
                }
                // This writes onto the adapter's checkItem object itself before it is handed to
                // the callback.
                item.actualPerson = actualPerson
                onNextStep(item, mRspQueryCanApplyInvoice, associationOrder)
            }
        }
    }

}
