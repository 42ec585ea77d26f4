/*
 * Lists the fee entries an invoice can be applied for and passes the tapped entry to a callback
 * supplied by the caller. initData asks InvoiceModel for the data, and the result comes back
 * through the @LiveDataMatch methods, which either store the fee-type list and fill the adapter or
 * clear the list on error. On a tap, the entry's feeType is looked up in the stored fee types and
 * the callback gets the entry plus whether a match was found. Until setOnNextStep is called, taps
 * go to a no-op.
 */
package com.zalravo.cargo_owner.invoice.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceApplyFragmentV1Binding
import com.zalravo.cargo_owner.invoice.adapter.InvoiceApplyAdapter1
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.RspInitDataInvoice
import com.zalravo.cargo_owner.invoice.req.RspQueryCanApplyInvoice
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.isNotNull

class InvoiceApplyFragmentV1 : BaseFragment<BaseViewModel>() {

    companion object {
        /**
         * Arguments are used so extraData survives when the fragment is recreated by the system.
         */
        fun newInstance(extraData: String?): InvoiceApplyFragmentV1 {
            val fragment = InvoiceApplyFragmentV1()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_DATA, extraData)
            }
            return fragment
        }

        private const val EXTRA_DATA = "extraData"
    }

    private lateinit var binding: InvoiceApplyFragmentV1Binding
    /**
     * Kept per fragment instance, so bindToRecyclerView runs only on the first bindView. Later
     * view recreations rely on the plain adapter assignment.
     */
    private var isBind = false
    /**
     * Null until a query succeeds, and then every tap reports false.
     */
    private var mRspQueryNoRelateOrderFeeType: List<String>? = null
    private val mAdapter = InvoiceApplyAdapter1()
    private var onClickStep: (RspQueryCanApplyInvoice, Boolean) -> Unit = { _, _ -> }

    fun setOnNextStep(onBlock: (RspQueryCanApplyInvoice, Boolean) -> Unit) {
        onClickStep = onBlock
    }

    override fun initData() {
        getViewModel(InvoiceModel::class.java).queryCanApplyInvoice()
    }

    @LiveDataMatch
    fun queryCanApplyInvoiceSuccess(data: RspInitDataInvoice) {
        mRspQueryNoRelateOrderFeeType = data.mRspQueryNoRelateOrderFeeType
        // A missing feeArr becomes an empty list, which brings up the empty view set in bindView.
        mAdapter.setNewData(data.mRspQueryCanApplyInvoiceV1?.feeArr ?: listOf())
    }

    @LiveDataMatch
    fun queryCanApplyInvoiceError() {
        mAdapter.setNewData(listOf())
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        binding = InvoiceApplyFragmentV1Binding.bind(v)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        if (!isBind) {
            mAdapter.bindToRecyclerView(binding.recyclerView)
            isBind = true
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val info: RspQueryCanApplyInvoice? = mAdapter.data[position]
            var entityList: String? = null
            // return@forEach only ends the current iteration, so the scan keeps going. Any match
            // leaves entityList non-null, and that non-null state is all that is used.
            mRspQueryNoRelateOrderFeeType?.forEach {
                if (TextUtils.equals(it, info?.feeType)) {
                    entityList = it
                    return@forEach
                }
            }
            // For example, with feeType "A" and stored types ["B","A"] the flag is true. A null
            // feeType never matches because the list holds non-null strings.
            onClickStep.invoke(mAdapter.data[position]!!, entityList.isNotNull())
        }
        mAdapter.setEmptyView(R.layout.invoice_apply_empty_item_1)
    }

    override fun getLayout(): Int {
        return R.layout.invoice_apply_fragment_v1
    }
}
