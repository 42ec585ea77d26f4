/*
 * Drives one step of an invoice application: two ViewPager pages each host a child list fragment,
 * queried with type "1" (selectable rows) and "2" (display only). The host calls setData, which
 * labels the header and then refreshes both lists and the two count badges. Row picks, select-all
 * buttons, sort, settle-type and filter changes all feed one request builder and reset selection
 * where noted. Applying chains two InvoiceModel requests, a flag check and then a collect-info
 * query, before the confirm dialog hands control back through onNextStep.
 */
package com.zalravo.cargo_owner.invoice.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.InvoiceApplyFragmentV3Binding
import com.zalravo.cargo_owner.invoice.activity.InvoiceFilterActivity
import com.zalravo.cargo_owner.invoice.adapter.InvoicePageAdapter
import com.zalravo.cargo_owner.invoice.dialog.InvoiceCollectInfoDialog
import com.zalravo.cargo_owner.invoice.model.InvoiceModel
import com.zalravo.cargo_owner.invoice.req.ReqQueryCanApplyFlag
import com.zalravo.cargo_owner.invoice.req.ReqQueryCanApplyOrderCount
import com.zalravo.cargo_owner.invoice.req.ReqQueryCanApplyOrderList
import com.zalravo.cargo_owner.invoice.req.ReqQueryCollectInfo
import com.zalravo.cargo_owner.invoice.req.RspQueryCanApplyInvoice
import com.zalravo.cargo_owner.invoice.req.RspQueryCanApplyOrderList
import com.zalravo.cargo_owner.invoice.req.RspQueryCollectInfo
import com.zalravo.cargo_owner.invoice.req.RspQuerySubsidiaryWithOrderToApply
import com.zalravo.cargo_owner.invoice.req.RspReqQueryCanApplyFlag
import com.zalravo.cargo_owner.invoice.req.initReqQueryCollectInfo
import com.zalravo.cargo_owner.invoice.req.setData
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1

class InvoiceApplyFragmentV3 : BaseFragment<BaseViewModel>() {

    companion object {
        private const val EXTRA_DATA = "extraData"

        /**
         * Puts the given string into the fragment's arguments under EXTRA_DATA so it is kept when
         * the system recreates the fragment.
         */
        fun newInstance(extraData: String): InvoiceApplyFragmentV3 {
            return InvoiceApplyFragmentV3().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_DATA, extraData)
                }
            }
        }
    }


    private lateinit var binding: InvoiceApplyFragmentV3Binding

    /**
     * onNextStep receives the subsidiary, the chosen invoice data, the keyIds string from the
     * collect-info response and the association flag. It is invoked only from the collect-info
     * dialog's confirm action.
     */
    fun setOnNextStep(onBlock: (RspQuerySubsidiaryWithOrderToApply, RspQueryCanApplyInvoice, String, Boolean) -> Unit) {
        onNextStep = onBlock
    }

    fun setOnLastStep(onBlock: () -> Unit) {
        onLastStep = onBlock
    }

    /**
     * The no-op defaults let the fragment run before the host registers callbacks, without null
     * checks.
     */
    private var onNextStep: (RspQuerySubsidiaryWithOrderToApply, RspQueryCanApplyInvoice, String, Boolean) -> Unit =
        { _, _, _, _ -> }
    private var onLastStep: () -> Unit = {}


    private var mViewPager3: ViewPager? = null
    /**
     * The child instances are created with this fragment and shared by the pager and every
     * callback, so list refreshes always reach the pages on screen.
     */
    private val fragment1 = InvoiceApplyFragmentV31.newInstance("1")
    private val fragment2 = InvoiceApplyFragmentV31.newInstance("2")

    /**
     * checkType holds one value at a time: "" for none, "1" tied to ivCheck1, "2" tied to
     * ivCheck2. This makes the two select-all buttons exclusive, and the value is mirrored to
     * fragment1 through setCheckType.
     */
    private var checkType: String = ""
    /**
     * Rows toggled one by one through fragment1's onBlock, matched by id. Clearing happens only
     * through the child's cancel-all callback.
     */
    private val checkList = ArrayList<RspQueryCanApplyOrderList>()
    /**
     * The total row count reported by fragment1 after a list load, used as the denominator of the
     * selection text.
     */
    private var totalSize = 0

    //筛选列表备用
    private var filterReq: ReqQueryCanApplyOrderList? = null

    var mRspQuerySubsidiaryWithOrderToApply: RspQuerySubsidiaryWithOrderToApply =
        RspQuerySubsidiaryWithOrderToApply()
    var mRspQueryCanApplyInvoice: RspQueryCanApplyInvoice = RspQueryCanApplyInvoice()

    //true 关联订单，false不关联订单
    var associationOrder = false


    /**
     * Writes to binding, so it must run after bindView has created it; earlier use of the lateinit
     * field throws. Each call re-labels the header and re-queries both lists and the badges.
     */
    fun setData(
        data1: RspQuerySubsidiaryWithOrderToApply,
        data2: RspQueryCanApplyInvoice,
        associationOrder: Boolean
    ) {
        mRspQuerySubsidiaryWithOrderToApply = data1
        mRspQueryCanApplyInvoice = data2
        this.associationOrder = associationOrder
        binding.tvName31.text = "已选：" + data2.feeName
        binding.tvName32.text = data1.subsidiaryName
        binding.tvName33.text = data1.actualPerson

        if (associationOrder) {
            binding.tvName11.text = "可申请订单"
            binding.tvName21.text = "其他订单"
            binding.ivIcon3Step3.setImageResource(R.drawable.invoice_apply_icon_6)
        } else {
            binding.tvName11.text = "可申请运单"
            binding.tvName21.text = "其他运单"
            binding.ivIcon3Step3.setImageResource(R.drawable.invoice_apply_icon_3)
        }
        // view34 shows only when orders are not associated.
        ViewUtil.setVisible(binding.view34, !associationOrder)

        // The flag is pushed to both children before the refresh below, so the reloaded rows use
        // the new mode.
        fragment1.setAssociationOrder(associationOrder)
        fragment2.setAssociationOrder(associationOrder)

        // 刷新
        refreshListData()
        fetchOrderCount()
    }

    /**
     * Builds a list request from the current subsidiary, fee type, settle-type label and sort
     * label; queryType is "1" for fragment1 and "2" for fragment2.
     */
    private fun refreshList(queryType: String): ReqQueryCanApplyOrderList {
        return ReqQueryCanApplyOrderList(
            queryType,
            mRspQuerySubsidiaryWithOrderToApply.subsidiaryId,
            mRspQuerySubsidiaryWithOrderToApply.actualPerson,
            feeType = mRspQueryCanApplyInvoice.feeType,
            chooseSettleType = initChooseSettleType(),
            sort = initSortType(),
            order = initOrderType()
        )
    }

    override fun getLayout(): Int {
        return R.layout.invoice_apply_fragment_v3
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(v: View, savedInstanceState: Bundle?) {
        binding = InvoiceApplyFragmentV3Binding.bind(v)
        val mFragments = ArrayList<Fragment>()
        mViewPager3 = binding.viewPager3
        // Toggle by id: a present id is removed by rebuilding the list without it, and an absent
        // one is appended. For example, with 3 rows loaded, picking the third distinct id makes
        // checkList size 3, which equals the adapter size, so checkType becomes "1".
        fragment1.setOnBlock { item ->
            val checkItem = checkList.firstOrNull { TextUtils.equals(it.id, item.id) }
            if (AnyUtil.isNull(checkItem)) {
                checkList.add(item)
            } else {
                val map = checkList.filter { !TextUtils.equals(it.id, item.id) }
                checkList.clear()
                checkList.addAll(map)
            }

            checkType = if (fragment1.adapterData.size == checkList.size) "1" else ""
            refreshCheckAllView()
        }
        // Clears only local state; fragment1 is not sent a new check type here.
        fragment1.setOnCancelAll {
            checkList.clear()
            checkType = ""
            refreshCheckAllView()
        }
        // Each finished load of fragment1 updates totalSize and the count text.
        fragment1.setOnListSuccessBlock {
            totalSize = it
            refreshCheckAllView()
        }
        fragment1.setShowCheckView(true)
        fragment1.setAssociationOrder(associationOrder)
        mFragments.add(fragment1)


        fragment2.setShowCheckView(false)
        fragment2.setAssociationOrder(associationOrder)
        mFragments.add(fragment2)

        mViewPager3?.adapter = InvoicePageAdapter(childFragmentManager, mFragments)
        // Keeps tab styling in sync with swipes. Landing on page 1 re-queries fragment2 every
        // time, so its data is fresh without waiting for the next full refresh.
        mViewPager3?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    ViewUtil.setVisible(binding.llCheckView, true)
                    selectTab_1()
                } else if (position == 1) {
                    ViewUtil.setVisible(binding.llCheckView, false)
                    selectTab_2()
                    refreshList2()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.tvName34.text = "全部"

        bindClickEvent(binding.tvLeft)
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

        // Field data outlives the view, so if setData already ran and the view is rebuilt, the
        // badges are fetched again. When feeType is still empty, nothing is queried yet.
        if(!mRspQueryCanApplyInvoice.feeType.isNullOrEmpty()){
            fetchOrderCount()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshCheckAllView() {
        binding.ivCheck1.isSelected = StringUtil.isTrue(checkType)
        // ivCheck2 shows as selected only for checkType "2".
        binding.ivCheck2.isSelected = TextUtils.equals("2", checkType)
        // Counts rows selected inside fragment1's adapter, not the checkList field. With checkType
        // "2" and totalSize 40 the text reads 40/40. Otherwise 3 selected rows of 40 reads 3/40.
        val checkList = fragment1.adapterData.filter { it.isSelect }
        when (checkType) {
            "1" -> binding.tvCheckCount.text = "已选：" + checkList.size + "/" + totalSize
            "2" -> binding.tvCheckCount.text = "已选：" + totalSize + "/" + totalSize
            else -> binding.tvCheckCount.text = "已选：" + checkList.size + "/" + totalSize
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            //紧凑版开票，展开处收起
            R.id.ivExpand, R.id.tvExpand -> {
                // Flips the compact section and swaps the label and arrow to match the new state.
                binding.expandableLayout.isExpanded = !binding.expandableLayout.isExpanded
                if (binding.expandableLayout.isExpanded) {
                    binding.tvExpand.text = "收起"
                    binding.ivExpand.setBackgroundResource(R.drawable.invoice_arrow_up_black)
                } else {
                    binding.tvExpand.text = "展开"
                    binding.ivExpand.setBackgroundResource(R.drawable.invoice_arrow_down_black)
                }
            }

            //全选1
            R.id.ivCheck1 -> {
                // Tapping the active button clears the selection. Tapping it while the other
                // button is active replaces that value, since only one checkType is held.
                if (checkType == "1") {
                    checkType = ""
                    fragment1.setCheckType("")
                } else {
                    checkType = "1"
                    fragment1.setCheckType("1")
                }
                refreshCheckAllView()
            }
            //全选2
            R.id.ivCheck2 -> {
                if (checkType == "2") {
                    checkType = ""
                    fragment1.setCheckType("")
                } else {
                    checkType = "2"
                    fragment1.setCheckType("2")
                }
                refreshCheckAllView()
            }

            //可申请
            R.id.tabView1 -> {
                binding.viewPager3.setCurrentItem(0)
                selectTab_1()
            }
            //其他
            R.id.tabView2 -> {
                binding.viewPager3.setCurrentItem(1)
                selectTab_2()
            }
            //排序
            R.id.tabView3 -> {
                val mData = if (associationOrder) {
                    mutableListOf(
                        "最新结算时间",
                        "最早结算时间"
                    )
                } else {
                    mutableListOf(
                        "最新结算时间",
                        "最早结算时间",
                        "最新确认收货时间",
                        "最早确认收货时间",
                        "最新确认发货时间",
                        "最早确认发货时间",
                        "最新发单时间",
                        "最早发单时间"
                    )
                }
                // This local name shadows the field; it only picks which label the dialog
                // preselects, the first label when none has been chosen. The click handler stores
                // the label in the field, refreshes lists and badges, then resets all selection
                // state.
                val sortType = if (sortType.isNotEmpty()) sortType else "最新结算时间"
                ChooseDialogV1.instance(mData)
                    .setChoose(sortType)
                    .setClick { sort, pos ->
                        this.sortType = sort
                        //刷新列表数据
                        refreshListData()
                        fetchOrderCount()

                        checkType = ""
                        fragment1.setCheckType("")
                        refreshCheckAllView()
                    }
                    .show(this)
            }
            //筛选
            R.id.tabView4 -> {
                // Opens the filter screen with the current filterReq as JSON, whose value comes
                // from JsonUtil when filterReq is null. The result arrives through
                // onFilterSuccess.
                InvoiceFilterActivity.jumpPage(context, JsonUtil.toJson(filterReq), associationOrder)
            }
            //结算方式
            R.id.tvName3_4 -> {
                // The label in tvName34 is itself the settle-type state read by
                // initChooseSettleType, so the text is set before the refresh that reads it.
                ChooseDialogV1.instance(mutableListOf("全部", "现结", "账期", "周期", "短周期"))
                    .setChoose(binding.tvName34.text.toString())
                    .setClick { s, _ ->
                        binding.tvName34.text = s
                        //刷新列表数据
                        refreshListData()
                        fetchOrderCount()
                    }
                    .show(this)
            }

            // 上一步
            R.id.tvLeft -> {
                onLastStep()
            }

            // 申请开票
            R.id.tvRight -> {
                // Stops here with a toast when fragment1 has no rows, so no request is sent.
                if (fragment1.adapterData.isEmpty()) {
                    showDialogToast("无可申请运单！")
                    return
                }
                checkApply()
            }
        }
    }

    private fun selectTab_2() {
        binding.tvName11.setTextColor(Color.parseColor("#666666"))
        binding.tvName21.setTextColor(Color.parseColor("#246EFF"))
        ViewUtil.setVisible(binding.viewLine12, false)
        ViewUtil.setVisible(binding.viewLine22, true)

        ViewUtil.setVisible(binding.llCheckView, false)
        ViewUtil.setVisible(binding.llBottom, false)
    }

    private fun selectTab_1() {
        binding.tvName11.setTextColor(Color.parseColor("#246EFF"))
        binding.tvName21.setTextColor(Color.parseColor("#666666"))
        ViewUtil.setVisible(binding.viewLine12, true)
        ViewUtil.setVisible(binding.viewLine22, false)
        ViewUtil.setVisible(binding.llCheckView, true)
        ViewUtil.setVisible(binding.llBottom, true)
    }


    //查询是否可以申请发票
    private fun checkApply() {
        // First of two chained requests. The callback posts UI work to the activity's main thread;
        // if the fragment is detached and activity is null, nothing is shown. A null applyFlag
        // counts as false and shows resultMsg in a dialog.
        val req =
            ReqQueryCanApplyFlag(
                mRspQuerySubsidiaryWithOrderToApply.subsidiaryId
            )
        getViewModel(InvoiceModel::class.java).execute(req) {
            val rsp = it as BaseRsp<RspReqQueryCanApplyFlag>
            activity?.runOnUiThread {
                if (rsp.success()) {
                    if (rsp.data?.applyFlag ?: false) {
                        queryCollectInfo()
                    } else {
                        val dialog = DialogBuilder()
                        dialog.title = "提示"
                        dialog.message = rsp.data?.resultMsg
                        dialog.isHideCancel = true
                        dialog.setOKText("知道了")
                        showDialog(dialog)
                    }

                } else {
                    val dialog = DialogBuilder()
                    dialog.title = "提示"
                    dialog.message = rsp.msg
                    dialog.isHideCancel = true
                    dialog.setOKText("知道了")
                    showDialog(dialog)
                }
            }
        }
    }


    //查询可开票额度
    private fun queryCollectInfo() {
        // Starts from fragment1.reqList so the query uses the same filters as the list on screen.
        // keyIds is the comma-joined ids of the selected rows, with a null id becoming an empty
        // entry. allCheckFlag is "1" only while ivCheck2 is selected.
        val req = ReqQueryCollectInfo(
        ).initReqQueryCollectInfo(fragment1.reqList)
        val chooseList = fragment1.adapterData.filter { it.isSelect }
        req.keyIds = CollectionUtil.toCommaString(chooseList) { it.id ?: "" }
        req.allCheckFlag = if (binding.ivCheck2.isSelected) "1" else "0"
        getViewModel(InvoiceModel::class.java).execute(req) {
            val rsp = it as BaseRsp<RspQueryCollectInfo>
            activity?.runOnUiThread {
                if (rsp.success()) {
                    // On confirm the dialog forwards the keyIds from the response, or "" when the
                    // data or field is null.
                    InvoiceCollectInfoDialog(rsp.data) {
                        //跳去确认开票申请
                        onNextStep(
                            mRspQuerySubsidiaryWithOrderToApply,
                            mRspQueryCanApplyInvoice,
                            rsp.data?.keyIds ?: "",
                            associationOrder
                        )
                    }.show(this)
                } else {
                    val dialog = DialogBuilder()
                    dialog.title = "提示"
                    dialog.message = rsp.msg
                    dialog.isHideCancel = true
                    dialog.setOKText("知道了")
                    showDialog(dialog)
                }
            }
        }
    }


    //结算时间排序,
    private var sortType: String = ""

    /**
     * 刷新列表
     */
    @SuppressLint("SetTextI18n")
    private fun refreshListData() {
        // Both pages are re-queried together so they reflect the same sort and filters.
        refreshList1()
        refreshList2()
    }

    //根据筛选字段刷新数量
    private fun refreshList1() {
        val r = refreshList("1")
        r.setData(filterReq)
        fragment1.refreshList(r)
    }

    //根据筛选字段刷新数量
    private fun refreshList2() {
        val r = refreshList("2")
        r.setData(filterReq)
        fragment2.refreshList(r)
    }


    /**
     * RxBus subscriber for filter results. It stores the filter, resets both the local and the
     * child selection, then reloads the lists and badges.
     */
    @RxBusEvent(from = "筛选")
    fun onFilterSuccess(req: ReqQueryCanApplyOrderList) {
        this.filterReq = req
        checkType = ""
        fragment1.setCheckType("")
        refreshCheckAllView()
        refreshListData()
        fetchOrderCount()
    }


    @SuppressLint("SetTextI18n")
    private fun fetchOrderCount() {
        // 可申请订单/运单数量
        if (!mRspQuerySubsidiaryWithOrderToApply.subsidiaryId.isNullOrEmpty() &&
            !mRspQueryCanApplyInvoice.feeType.isNullOrEmpty()
        ) {
            getViewModel(InvoiceModel::class.java).queryCanApplyOrderCount(
                buildCountReq()
            ) {
                // A null response gives 0 for both counts, which hides the badges.
                val canApplyCount = it?.canApplyCountInt() ?: 0
                val otherApplyCount = it?.otherApplyCountInt() ?: 0
                Log.d(
                    "InvoiceBadge",
                    "count result: canApply=$canApplyCount otherApply=$otherApplyCount raw=[${it?.canApplyCount}],[${it?.otherApplyCount}]"
                )
                refreshBadgeView(binding.tvBadge1, canApplyCount)
                refreshBadgeView(binding.tvBadge2, otherApplyCount)
            }
        }
    }

    /**
     * Carries the same fields as the list request apart from queryType, so the badges match the
     * filtered lists.
     */
    private fun buildCountReq(): ReqQueryCanApplyOrderCount {
        return ReqQueryCanApplyOrderCount(
            mRspQuerySubsidiaryWithOrderToApply.subsidiaryId,
            mRspQuerySubsidiaryWithOrderToApply.actualPerson,
            feeType = mRspQueryCanApplyInvoice.feeType,
            chooseSettleType = initChooseSettleType(),
            sort = initSortType(),
            order = initOrderType()
        ).setData(filterReq)
    }

    /**
     * 0 or below hides the badge. 5 shows "5", and 1234 shows "999+".
     */
    private fun refreshBadgeView(textView: TextView, count: Int) {
        if (count > 0) {
            textView.text = if (count > 999) "999+" else count.toString()
            ViewUtil.setVisible(textView, true)
        } else {
            ViewUtil.setVisible(textView, false)
        }
    }


    /**
     * Maps the settle-type label to a request code, such as the second option label giving "2".
     * The "全部" label or any other text yields null.
     */
    private fun initChooseSettleType(): String? {
        return when (binding.tvName34.text.toString()) {
            "周期" -> "3"
            "现结" -> "1"
            "账期" -> "2"
            "短周期" -> "4"
            else -> null
        }
    }

    /**
     * Both labels of each pair map to one field, and initOrderType gives the direction. An empty
     * or unknown label falls back to settleTime.
     */
    private fun initSortType(): String {
        return when (sortType) {
            "最新结算时间", "最早结算时间" -> "settleTime"
            "最早确认发货时间", "最新确认发货时间" -> "startTime"
            "最早确认收货时间", "最新确认收货时间" -> "endTime"
            "最新发单时间", "最早发单时间" -> "orderPublishTime"
            else -> "settleTime"
        }
    }

    /**
     * The labels beginning 最新 give "desc" and those beginning 最早 give "asc". An empty label gives
     * "desc", so the default sort is settleTime descending.
     */
    private fun initOrderType(): String {
        return when (sortType) {
            "最新结算时间", "最新确认发货时间", "最新确认收货时间", "最新发单时间" -> "desc"
            "最早结算时间", "最早确认发货时间", "最早确认收货时间", "最早发单时间" -> "asc"
            else -> "desc"
        }
    }

}
