/*
 * A header view for an invoice record: it fills its text fields from an invoice apply-detail
 * response and lists invoice numbers in a RecyclerView. Every constructor runs init, which
 * inflates the layout, wires the adapter and its empty view, and sets the year label to the
 * current calendar year. A tap on the switch-year control is passed to the owner through
 * switchYearBlock. The owner can then change currentYear and call setYear to refresh the label.
 */
package com.zalravo.cargo_owner.invoice.wight

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceHeadViewLayoutBinding
import com.zalravo.cargo_owner.invoice.adapter.InvoiceRecordDetailAdapterV1
import com.zalravo.cargo_owner.invoice.req.RspInitDataInvoice
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.ex.isNotNull
import java.util.Calendar

class InvoiceRecordHeadView : LinearLayout {
    /**
     * Assigned in init, which every constructor calls, so it is set before setData or setYear can
     * be called.
     */
    private lateinit var binding: InvoiceHeadViewLayoutBinding
    private val mAdapterV1 = InvoiceRecordDetailAdapterV1()
    /**
     * The default does nothing, so a tap before the owner assigns a block has no effect.
     */
    var switchYearBlock: () -> Unit = {}

    /**
     * Writing this from outside does not change the label until setYear is called.
     */
    var currentYear = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // The layout is inflated with attachToRoot false and then added with MATCH_PARENT width
        // and WRAP_CONTENT height, so the root always gets these params.
        binding = InvoiceHeadViewLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        addView(
            binding.root, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )

        currentYear = Calendar.getInstance().get(Calendar.YEAR)

        binding.tvYear.text = "当前：$currentYear"

        // The view is inflated without a parent and given to the adapter as the view to show when
        // the invoice list has no items.
        val view = LayoutInflater.from(context).inflate(R.layout.invoice_record_detail_empty_view, null)
        mAdapterV1.setEmptyView(view)
        binding.invoiceInfoRecycleView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapterV1
        }

        binding.tvSwitchYear.setOnClickListener {
            switchYearBlock()
        }

    }

    fun setData(mData: RspInitDataInvoice?) {
        // If the response or its detail part is null, nothing is updated and the previous values
        // stay on screen.
        mData?.mRspQueryApplyDetailInfo?.let { mRspQueryApplyDetailInfo ->
            // Fee types without related orders show order details and hide the year switch
            val isContain = mData.mRspQueryNoRelateOrderFeeType?.find { TextUtils.equals(mRspQueryApplyDetailInfo.feeType, it) }.isNotNull()

            binding.tv1.text = mRspQueryApplyDetailInfo.serialNumber
            binding.tv4.text = mRspQueryApplyDetailInfo.subsidiaryName
            binding.tv5.text = mRspQueryApplyDetailInfo.title
            binding.tv6.text = mRspQueryApplyDetailInfo.createTime
            binding.tv7.text = mRspQueryApplyDetailInfo.orderNum
            binding.tv8.text = mRspQueryApplyDetailInfo.invoiceMoneyMico
            binding.tv9.text = mRspQueryApplyDetailInfo.ruleName
            binding.tv10.text = mRspQueryApplyDetailInfo.salelistFlag
            binding.tv11.text = mRspQueryApplyDetailInfo.invoiceSplitText
            binding.tv12.text = mRspQueryApplyDetailInfo.specifyMode
            binding.tv13.text = mRspQueryApplyDetailInfo.invoiceRemark
            binding.tv131.text = mRspQueryApplyDetailInfo.invoiceTypeStr

            // If the no-related-order fee type list is null, isContain is false, so both year
            // views stay visible.
            ViewUtil.setVisible(binding.tvSwitchYear, !isContain)
            ViewUtil.setVisible(binding.tvYear, !isContain)

            // This replaces the adapter's whole list, and the empty view shows when the list has
            // no entries.
            mAdapterV1.setNewData(mRspQueryApplyDetailInfo.invoiceNoList)
            if (isContain) {
                binding.tv14.text = "订单明细"
            } else {
                binding.tv14.text = "运单明细"
            }
        }
    }

    /**
     * Only this method and init write currentYear into tvYear.
     */
    fun setYear() {
        binding.tvYear.text = "当前：$currentYear"
    }
}
