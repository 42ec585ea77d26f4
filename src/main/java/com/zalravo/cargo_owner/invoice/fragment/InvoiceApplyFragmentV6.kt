/*
 * Drives one step of an invoice re-apply flow: two InvoiceApplyFragmentV61 pages in a ViewPager
 * list selectable and other orders or waybills for the invoice record passed in as JSON, and a
 * header shows the record, the sort, the filters and a select-all state. initData asks which fee
 * types are order-linked, stores the result in associationOrder, then setData fills the header and
 * loads both lists. Sorting, filtering and payment-type picks rebuild both requests from sortType
 * and filterReq and clear the selection. The apply button calls checkApply, then queryCollectInfo,
 * then a confirm dialog, which finally hands control back through onNextStep.
 */
package com.zalravo.cargo_owner.invoice.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceApplyFragmentV6Binding
import com.zalravo.cargo_owner.invoice.activity.InvoiceReApplyFilterActivity
import com.zalravo.cargo_owner.invoice.adapter.InvoicePageAdapter
import com.zalravo.cargo_owner.invoice.dialog.InvoiceCollectInfoDialog
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.ReqQueryCanApplyFlag
import com.zalravo.cargo_owner.invoice.req.ReqQueryCollectInfoForEdit
import com.zalravo.cargo_owner.invoice.req.initReReqQueryCollectInfo
import com.zalravo.cargo_owner.invoice.req.ReqQueryEditApplyOrderList
import com.zalravo.cargo_owner.invoice.req.setData
import com.zalravo.cargo_owner.invoice.req.ReqQueryNoRelateOrderFeeType
import com.zalravo.cargo_owner.invoice.req.RspQueryApplyList
import com.zalravo.cargo_owner.invoice.req.RspQueryCollectInfo
import com.zalravo.cargo_owner.invoice.req.RspQueryNoRelateOrderFeeType
import com.zalravo.cargo_owner.invoice.req.RspReqQueryCanApplyFlag
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.isNotNull
import com.zalravo.comm.utils.ex.toCommaString
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.json.toJsonObject
import com.zalravo.comm.widget.dialog.ChooseDialogV1

/**
 * Selection state lives in checkType and is pushed to page one through setCheckType, and page one
 * reports changes back through the callbacks set in bindView, so both sides must stay in step.
 */
class InvoiceApplyFragmentV6 : BaseFragment<BaseViewModel>() {
    override fun getLayout(): Int = R.layout.invoice_apply_fragment_v6
    private lateinit var binding: InvoiceApplyFragmentV6Binding

    /**
     * The two page fragments are built once, when this fragment is created, with query types "1"
     * and "2", and the same instances are reused for every refresh.
     */
    private var mViewPager3: ViewPager? = null
    private val fragment1 = InvoiceApplyFragmentV61.newInstance("1")
    private val fragment2 = InvoiceApplyFragmentV61.newInstance("2")

    /**
     * Selection mode: "" for none, "1" set by ivCheck1 or when every row on page one is ticked,
     * "2" set by ivCheck2, whose selected state is later sent as allCheckFlag.
     */
    private var checkType = ""
    /**
     * Row total shown after the slash in tvCheckCount; the list-loaded callback and the old-check
     * callback write it.
     */
    private var totalSize = 0
    /**
     * False until the fee-type response arrives; it picks the order or waybill labels, the icon
     * and the shorter sort list.
     */
    private var associationOrder = false
    /**
     * Holds the chosen sort label itself, not the server field; initSortType and initOrderType
     * translate it, and empty means the default label.
     */
    private var sortType = ""
    /**
     * setData reads binding, so bindView must have run first; it ends with an unfiltered load of
     * both pages.
     */
    fun setData() {

        binding.tvName31.text = "已选：${invoiceRecordItem?.feeName}"
        binding.tvName32.text = invoiceRecordItem?.subsidiaryName
        binding.tvName33.text = invoiceRecordItem?.title
        binding.tvName34.text = "全部"

        if (associationOrder) {
            binding.tvName11.text = "可申请订单"
            binding.tvName21.text = "其他订单"
            binding.ivIcon3Step6.setImageResource(R.drawable.invoice_apply_icon_6)
        } else {
            binding.tvName11.text = "可申请运单"
            binding.tvName21.text = "其他运单"
            binding.ivIcon3Step6.setImageResource(R.drawable.invoice_apply_icon_3)

        }
        // view34 is hidden whenever the record is order-linked.
        binding.view34.setVisible(!associationOrder)

        // The pages got the default false in bindView, so they are updated here once the real
        // value is known.
        fragment1.setAssociationOrder(associationOrder)
        fragment2.setAssociationOrder(associationOrder)
        refreshListData(false)
    }

    /**
     * 获取列表请求
     */
    private fun refreshList(
        queryType: String,
    ): ReqQueryEditApplyOrderList {
        // The same builder serves both pages and differs only in queryType; filter and applyId
        // values are added later by refreshListData.
        val req = ReqQueryEditApplyOrderList(
            queryType = queryType,
            subsidiaryId = invoiceRecordItem?.subsidiaryId,
            title = invoiceRecordItem?.title,
            feeType = invoiceRecordItem?.feeType,
            sort = initSortType(),
            order = initOrderType()
        )
        return req
    }

    private var mRspQueryNoRelateOrderFeeType: RspQueryNoRelateOrderFeeType? = null
    override fun initData() {
        // associationOrder is true only when the record's feeType equals one entry of feeTypeArr;
        // a null list or a null data field leaves it false.
        getViewModel(InvoiceModel::class.java).execute(ReqQueryNoRelateOrderFeeType()) {
            val data = (it as BaseRsp<RspQueryNoRelateOrderFeeType>).data
            mRspQueryNoRelateOrderFeeType = data
            val find = data?.feeTypeArr?.find {
                TextUtils.equals(it, invoiceRecordItem?.feeType)
            }
            associationOrder = find.isNotNull()
            // If the fragment has left its activity, the ?. drops the header refresh and the first
            // list load.
            activity?.runOnUiThread {
                setData()
            }
        }
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        binding = InvoiceApplyFragmentV6Binding.bind(view)

        val mFragments = ArrayList<Fragment>()
        mViewPager3 = binding.viewPager3

        fragment1.apply {
            setApplyId(invoiceRecordItem?.applyId)
            // Called when a row's tick changes: if the ticked count equals the full row count, the
            // mode becomes "1", otherwise "". An empty list also gives 0 == 0 and so "1".
            setOnBlock {
                val checkSize = fragment1.getAdapterDataV1().size
                val checkSize2 = fragment1.getAdapterDataV1().filter { it.isSelect }.size
                checkType = if (checkSize == checkSize2) {
                    "1" // 全选
                } else {
                    ""
                }
                refreshCheckAllView()
            }

            setOnCancelAll {
                checkType = ""
                refreshCheckAllView()
            }
            setOnListSuccessBlock {
                totalSize = it
                refreshCheckAllView()
            }
            // The lambda's totalSize parameter hides the field, so the field is set from checkSize
            // while the branches compare the two parameters. For example, (5, 5) sets the field to
            // 5, the mode to "2", and the header to "已选：5/5". Any case not matched keeps the
            // current mode.
            onSetOldCheckList(block = { totalSize, checkSize ->
                this@InvoiceApplyFragmentV6.totalSize = checkSize
                checkType = if (totalSize == checkSize) {
                    "2" // 全选
                } else if (totalSize < checkSize) {
                    "1"
                } else if (totalSize == 0) {
                    ""
                } else {
                    checkType
                }
                refreshCheckAllViewInit(totalSize)

            })
            setAssociationOrder(associationOrder)
        }
        mFragments.add(fragment1)
        fragment2.apply {
            setApplyId(invoiceRecordItem?.applyId)
            setShowCheckView(false)
            setAssociationOrder(associationOrder)
        }
        mFragments.add(fragment2)
        // Page 0 is the selectable list and page 1 the read-only list, because
        // setShowCheckView(false) is applied only to fragment2.
        val pageAdapter = InvoicePageAdapter(childFragmentManager, mFragments)
        mViewPager3?.adapter = pageAdapter
        mViewPager3?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

            // Swipes and tab taps both end in selectTab_1 or selectTab_2, so the tab styling and
            // the bottom bar follow either kind of input.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.llCheckView.setVisible(true)
                        selectTab_1()
                    }

                    1 -> {
                        binding.llCheckView.setVisible(false)
                        selectTab_2()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        bindClickEvent(binding.tvRight)
        bindClickEvent(binding.ivCheck1)
        bindClickEvent(binding.ivCheck2)
        bindClickEvent(binding.tvName34)
        bindClickEvent(binding.tabView1)
        bindClickEvent(binding.tabView2)
        bindClickEvent(binding.tabView3)
        bindClickEvent(binding.tabView4)
        bindClickEvent(binding.tvExpand)
        bindClickEvent(binding.ivExpand)
    }

    /**
     * The counter comes from fragment1.getAdapterData(), except in mode "2", which shows the total
     * over itself without counting rows.
     */
    private fun refreshCheckAllView() {
        binding.ivCheck1.isSelected = checkType.isTrue()
        binding.ivCheck2.isSelected = TextUtils.equals("2", checkType)

        val list = fragment1.getAdapterData()
        when (checkType) {
            "1" -> binding.tvCheckCount.text = "已选：${list.size}/$totalSize"
            "2" -> binding.tvCheckCount.text = "已选：$totalSize/$totalSize"
            else -> binding.tvCheckCount.text = "已选：${list.size}/$totalSize"
        }
    }

    /**
     * Same as refreshCheckAllView, except that mode "2" shows the count passed in by the old-check
     * callback instead of totalSize.
     */
    private fun refreshCheckAllViewInit(checkSize: Int) {
        binding.ivCheck1.isSelected = checkType.isTrue()
        binding.ivCheck2.isSelected = TextUtils.equals("2", checkType)

        val list = fragment1.getAdapterData()
        when (checkType) {
            "1" -> binding.tvCheckCount.text = "已选：${list.size}/$totalSize"
            "2" -> binding.tvCheckCount.text = "已选：${checkSize}/$totalSize"
            else -> binding.tvCheckCount.text = "已选：${list.size}/$totalSize"
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            // ivCheck1 switches between "" and "1", and ivCheck2 between "" and "2". Pressing one
            // while the other is active switches straight to its own mode, so at most one check
            // icon is selected at a time.
            R.id.ivCheck1 -> {
                if (checkType == "1") {
                    checkType = ""
                    fragment1.setCheckType(checkType)
                } else {
                    checkType = "1"
                    fragment1.setCheckType(checkType)
                }
                refreshCheckAllView()
            }

            R.id.ivCheck2 -> {
                if (checkType == "2") {
                    checkType = ""
                    fragment1.setCheckType(checkType)
                } else {
                    checkType = "2"
                    fragment1.setCheckType(checkType)
                }
                refreshCheckAllView()
            }

            // The text and the arrow are set after the toggle, so they always match the new
            // expanded state.
            R.id.ivExpand, R.id.tvExpand -> {
                binding.expandableLayout.isExpanded = !binding.expandableLayout.isExpanded
                if (binding.expandableLayout.isExpanded) {
                    binding.tvExpand.text = "收起"
                    binding.ivExpand.setBackgroundResource(R.drawable.invoice_arrow_up_black)
                } else {
                    binding.tvExpand.text = "展开"
                    binding.ivExpand.setBackgroundResource(R.drawable.invoice_arrow_down_black)
                }

            }

            R.id.tabView1 -> {
                binding.viewPager3.currentItem = 0
                selectTab_1()
            }

            R.id.tabView2 -> {
                binding.viewPager3.currentItem = 1
                selectTab_2()
            }

            R.id.tabView3 -> {
                // Order-linked records can only sort by settlement time, while waybills get four
                // time fields, each newest or oldest.
                val list =
                    if (associationOrder) mutableListOf("最新结算时间", "最早结算时间") else mutableListOf(
                        "最新结算时间", "最早结算时间", "最新确认收货时间", "最早确认收货时间", "最新确认发货时间", "最早确认发货时间",
                        "最新发单时间", "最早发单时间"
                    )
                // An empty sortType is shown as the settlement-newest label, which matches what
                // initSortType and initOrderType send by default.
                val temp = if (sortType.isEmpty()) {
                    "最新结算时间"
                } else {
                    sortType
                }
                ChooseDialogV1.instance(list).setChoose(temp).setClick { newChooseString, _ ->
                    sortType = newChooseString
                    // A new sort clears any selection before the filtered reload, since the
                    // selected rows may no longer line up with the new order.
                    checkType = ""
                    fragment1.setCheckType(checkType)

                    refreshCheckAllView()
                    refreshListData(true)
                }.show(this@InvoiceApplyFragmentV6)
            }

            R.id.tabView4 -> {
                // The filter screen gets the current filterReq as JSON, or the JSON of null before
                // any filter has been set; the result comes back through onFilterSuccess.
                InvoiceReApplyFilterActivity.jumpPage(
                    context,
                    com.zalravo.comm.utils.JsonUtil.toJson(filterReq),
                    associationOrder
                )
            }

            // Compared by the view's runtime id, not by an R.id constant like the other branches.
            binding.tvRight.id -> checkApply()

            R.id.tvName3_4 -> {
                // The picked label is written into tvName34, and the dialog reads it back from
                // there as its preselected choice; the reload then uses the filter path.
                ChooseDialogV1.instance(mutableListOf("全部", "现结", "账期", "周期", "短周期"))
                    .setChoose(binding.tvName34.text.toString()).setClick { newChooseName, _ ->
                        binding.tvName34.text = newChooseName
                        refreshListData(true)
                    }.show(this@InvoiceApplyFragmentV6)
            }
        }

    }

    /**
     * The second page is read-only, so both the check row and the bottom apply bar are hidden.
     */
    private fun selectTab_2() {
        binding.tvName11.setTextColor(Color.parseColor("#666666"))
        binding.tvName21.setTextColor(Color.parseColor("#246EFF"))

        binding.viewLine12.setVisible(false)
        binding.viewLine22.setVisible(true)

        binding.llCheckView.setVisible(false)
        binding.llBottom.setVisible(false)
    }

    private fun selectTab_1() {
        binding.tvName11.setTextColor(Color.parseColor("#246EFF"))
        binding.tvName21.setTextColor(Color.parseColor("#666666"))

        binding.viewLine12.setVisible(true)
        binding.viewLine22.setVisible(false)

        binding.llCheckView.setVisible(true)
        binding.llBottom.setVisible(true)
    }

    /**
     * 判断是否可以申请
     */
    private fun checkApply() {
        // Three outcomes: success with applyFlag true moves on to queryCollectInfo; success with
        // applyFlag false or null shows resultMsg; a failed call shows the response msg. All
        // dialogs are built and shown on the UI thread.
        getViewModel(InvoiceModel::class.java)
            .execute(ReqQueryCanApplyFlag(invoiceRecordItem?.subsidiaryId)) {
                it as BaseRsp<RspReqQueryCanApplyFlag>
                activity?.runOnUiThread {
                    if (it.success()) {
                        if (it.data?.applyFlag == true) {
                            queryCollectInfo()
                        } else {
                            val builder = DialogBuilder()
                            builder.setTitle("提示")
                            builder.setMessage(it.data?.resultMsg)
                            builder.setHideCancel(true)
                            builder.setOKText("知道了")
                            showDialog(builder)
                        }
                    } else {
                        val builder = DialogBuilder()
                        builder.setTitle("提示")
                        builder.setMessage(it.msg)
                        builder.setHideCancel(true)
                        builder.setOKText("知道了")
                        showDialog(builder)
                    }
                }
            }
    }

    /**
     * 查询收集信息
     * */
    private fun queryCollectInfo() {
        // Starts from page one's current list request, so the active sort and filters carry over.
        // Then keyIds lists the ids of the rows from getAdapterData, joined by commas, with null
        // ids as empty strings.
        val request = ReqQueryCollectInfoForEdit().initReReqQueryCollectInfo(
            // 获取新的请求体
            fragment1.getReqList()
        ).apply {
            // 添加修改的特定参数
            keyIds =
                fragment1.getAdapterData().toCommaString { it.id ?: "" }
            // The selected state of ivCheck2, which is mode "2", is sent as allCheckFlag "1"; the
            // other modes send "0".
            allCheckFlag = if (binding.ivCheck2.isSelected) "1" else "0"
        }
        getViewModel(InvoiceModel::class.java).execute(request) {
            it as BaseRsp<RspQueryCollectInfo>
            activity?.runOnUiThread {
                if (it.success()) {
                    // Confirming the dialog passes the record, the collect info (an empty
                    // RspQueryCollectInfo when data is null) and associationOrder to whatever was
                    // set through setOnNextStep.
                    InvoiceCollectInfoDialog(it.data) {
                        // 确认 继续申请
                        onNextStep.invoke(invoiceRecordItem, it.data ?: RspQueryCollectInfo(), associationOrder)
                    }.show(this)
                } else {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage(it.msg)
                    builder.setHideCancel(true)
                    builder.setOKText("知道了")
                    showDialog(builder)
                }
            }
        }
    }

    /**
     * 刷新列表
     * */
    private var filterReq: ReqQueryEditApplyOrderList? = null
    /**
     * filter true calls refreshFilterList on both pages, and false calls setInitData; only setData
     * uses false, and every sort, filter or payment-type change uses true.
     */
    private fun refreshListData(filter: Boolean) {
        val list1 = refreshList(
            "1"
        ).apply {
            // This merges the saved filter screen criteria into each fresh request, so a sort
            // change keeps the active filter.
            this.setData(filterReq)
            this.isFilter = filter
            applyId = invoiceRecordItem?.applyId
        }
        val list2 = refreshList(
            "2"
        ).apply {
            this.setData(filterReq)
            this.isFilter = filter
            applyId = invoiceRecordItem?.applyId
        }
        if (filter) {
            fragment1.refreshFilterList(list1)
            fragment2.refreshFilterList(list2)
        } else {
            fragment1.setInitData(list1)
            fragment2.setInitData(list2)
        }
    }

    /**
     * Receives the request sent back from the filter screen: it stores it as filterReq, clears the
     * selection and reloads both pages with it.
     */
    @RxBusEvent(from = "筛选")
    fun onFilterSuccess(req: ReqQueryEditApplyOrderList) {
        filterReq = req
        checkType = ""
        fragment1.setCheckType(checkType)
        refreshCheckAllView()

        refreshListData(true)
    }

    // 排序
    private fun initSortType(): String {
        // Maps the sort label to the server's sort field. For example, "最新确认发货时间" gives
        // "startTime", and an empty or unknown label gives "settleTime".
        return when (sortType) {
            "最新结算时间", "最早结算时间" -> {
                "settleTime"
            }

            "最新确认收货时间", "最早确认收货时间" -> {
                "endTime"
            }

            "最新确认发货时间", "最早确认发货时间" -> {
                "startTime"
            }

            "最新发单时间", "最早发单时间" -> {
                "orderPublishTime"
            }

            else -> {
                "settleTime"
            }
        }
    }

    // 排序
    private fun initOrderType(): String {
        // Only the four oldest-first labels give "asc". For example, "最早发单时间" becomes sort
        // "orderPublishTime", order "asc", while the empty default becomes "settleTime", "desc".
        return when (sortType) {
            "最早发单时间", "最早结算时间", "最早确认发货时间", "最早确认收货时间" -> {
                "asc" // 最早排序
            }

            else -> {
                "desc"
            }
        }
    }

    /**
     * Parsed on first use from the argument that newInstance stores; it is null when no string was
     * passed, and every request then carries null record fields.
     */
    private val invoiceRecordItem: RspQueryApplyList? by lazy {
        val json = arguments?.getString(INVOICE_RECORD_ITEM)
        if (json != null) {
            json.toJsonObject(RspQueryApplyList::class.java)
        } else null
    }

    /**
     * The default is a no-op, so confirming the collect dialog before setOnNextStep is called does
     * nothing.
     */
    private var onNextStep: (list: RspQueryApplyList?, collectorInfo: RspQueryCollectInfo, associationOrder: Boolean) -> Unit =
        { _, _, _ -> }

    fun setOnNextStep(onBlock: (list: RspQueryApplyList?, collectorInfo: RspQueryCollectInfo, associationOrder: Boolean) -> Unit) {
        onNextStep = onBlock
    }

    companion object {
        private const val INVOICE_RECORD_ITEM = "invoiceRecordItem"
        /**
         * The record is passed as a JSON string in the arguments and parsed lazily into
         * invoiceRecordItem.
         */
        fun newInstance(invoiceRecordItem: String?): InvoiceApplyFragmentV6 {
            val fragment = InvoiceApplyFragmentV6()
            fragment.arguments = Bundle().apply {
                putString(INVOICE_RECORD_ITEM, invoiceRecordItem)
            }
            return fragment
        }
    }

}
