/*
 * Shows a paged, multi-selectable list of settlement applications for one query type, filtered by
 * settlement platform and, outside the TYPE_NOT_CONFIRM type, by receipt-time order. When the
 * fragment becomes visible, it asks the view model for platforms. querySettlementPlatformSuccess
 * then builds the platform filter and starts an auto refresh, whose load listener requests a page
 * using the current filters. Results come back through the LiveDataMatch methods, which reset the
 * selection and feed the page to swipeRefreshMoreLayout. batchConfirmList, totalSize and
 * consignorSubSelect are shared by the checkbox handlers, the bottom counter and the reject and
 * confirm buttons, and every successful reject or confirm triggers another reload.
 */
package com.zalravo.cargo_owner.order.billing.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.billing.adapter.OrderBillingReviewHomeAdapter
import com.zalravo.cargo_owner.order.billing.model.OrderBillingReviewHomeModel
import com.zalravo.cargo_owner.order.billing.req.ReqSettleApplyAuditReturn
import com.zalravo.cargo_owner.order.settlement.ConfirmSettlementBatchActivity
import com.zalravo.cargo_owner.order.settlement.ConfirmSettlementSingleActivity
import com.zalravo.cargo_owner.order.settlement.SettlementApplicationDetailActivity
import com.zalravo.cargo_owner.order.settlement.bean.ConfirmSettlementApplicationReq
import com.zalravo.cargo_owner.order.settlement.bean.DetailId2CouponIdReq
import com.zalravo.cargo_owner.order.settlement.bean.QuerySettlementApplicationByTypeReq
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationItemBean
import com.zalravo.cargo_owner.order.settlement.bean.SettlementApplicationPageList
import com.zalravo.cargo_owner.order.settlement.bean.SettlementPlatform
import com.zalravo.cargo_owner.order.settlement.bean.SettlementPlatformRes
import com.zalravo.cargo_owner.order.settlement.view.SettlementFilterDialog
import com.zalravo.cargo_owner.order.settlement.view.SettlementFilterDialogV1
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import kotlinx.android.synthetic.main.order_billing_review_home_fragment.*

class OrderBillingReviewHomeFragment : BaseFragment<OrderBillingReviewHomeModel>() {

    companion object {
        /**
         * Argument key under which newInstance stores the query type that bindView reads back.
         */
        private const val SETTLEMENT_APPLICATION_QUERY_TYPE = "SETTLEMENT_APPLICATION_QUERY_TYPE"

        //是否显示选择全部
        private const val SHOW_CHECKBOX_LAYOUT_AND_VIEW = "SHOW_CHECKBOX_LAYOUT_AND_VIEW"

        /**
         * The TYPE_ constants are passed unchanged as applyType in list requests and to the
         * adapter through setStatus.
         */
        const val TYPE_CONFIRMED = 1

        const val TYPE_NOT_CONFIRM = 5

        const val TYPE_ALL = 6

        /**
         * The checkbox flag is stored as a View visibility int rather than a boolean, so bindView
         * can apply it to views directly.
         */
        @JvmStatic
        fun newInstance(type: Int, showCheckboxLayoutAndView: Boolean = false) =
            OrderBillingReviewHomeFragment().apply {
                arguments = Bundle().apply {
                    putInt(SETTLEMENT_APPLICATION_QUERY_TYPE, type)
                    putInt(
                        SHOW_CHECKBOX_LAYOUT_AND_VIEW,
                        (if (!showCheckboxLayoutAndView) View.GONE else View.VISIBLE)
                    )
                }
            }

        /**
         * Request code shared by the single and batch confirm screens, so a RESULT_OK from either
         * reloads the list in onActivityResult.
         */
        private const val BATCH_CONFIRM_REQUEST = 40
    }

    override fun getLayout() = R.layout.order_billing_review_home_fragment

    // Taken from each loaded page and forwarded to the confirm screens for the selected items.
    private var mNdSetPasswordFlag: String? = null

    // Stays -1 only when the fragment has no arguments; a missing key inside existing arguments
    // reads as 0.
    private var queryType = -1

    private var showCheckBoxLayoutAndView = View.GONE

    // Reads the arguments, sets view visibility, then wires the filters, the paged list, the two
    // select-all checkboxes and the reject and confirm buttons.
    override fun bindView(view: View, bundle: Bundle?) {
        arguments?.let {
            queryType = it.getInt(SETTLEMENT_APPLICATION_QUERY_TYPE)
            showCheckBoxLayoutAndView = it.getInt(SHOW_CHECKBOX_LAYOUT_AND_VIEW)
            showAllSelectOrderLayout(showCheckBoxLayoutAndView)
            settlementApplicationAdapter.checkBoxVisible = showCheckBoxLayoutAndView != View.GONE
            settlementApplicationAdapter.setStatus(queryType)
        }

        ViewUtil.setVisible(txtTimeSort, TYPE_NOT_CONFIRM == queryType)
        ViewUtil.setVisible(layoutSelectedNumAndAllNum, TYPE_NOT_CONFIRM != queryType)
        // This block runs after the argument-based visibility and the two setVisible calls above,
        // so it sets the final state: only TYPE_NOT_CONFIRM shows the selection bar and hides the
        // sort control.
        when (queryType) {
            TYPE_NOT_CONFIRM -> {
                ViewUtil.setVisible(txtTimeSort, false)
                ViewUtil.setVisible(layoutSelectedNumAndAllNum, true)
                ViewUtil.setVisible(layoutAllSettlementApplication, true)
            }
            else -> {
                ViewUtil.setVisible(txtTimeSort, true)
                ViewUtil.setVisible(layoutSelectedNumAndAllNum, false)
                ViewUtil.setVisible(layoutAllSettlementApplication, false)
            }
        }

        // txtTimeSortClicked works as an open guard: a tap shows the dialog only while it is true,
        // the tap sets it false, and the dialog's dismiss callback sets it back and restores the
        // down arrow.
        txtTimeSort.setOnClickListener {
            if (txtTimeSortClicked) {
                txtTimeSortClicked = !txtTimeSortClicked
                txtTimeSort.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.order_ic_settlement_up,
                    0
                )
                selectTimeSortDialog.show(txtTimeSort)
            }
        }
        // selectSettlementPlatformDialog stays null until the platform response arrives, so taps
        // before then do nothing.
        txtPlatform.setOnClickListener {
            selectSettlementPlatformDialog?.let {
                if (txtPlatformClicked) {
                    txtPlatformClicked = !txtPlatformClicked
                    txtPlatform.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.order_ic_settlement_up,
                        0
                    )
                    selectSettlementPlatformDialog?.show(txtPlatform)
                }
            }
        }
        swipeRefreshMoreLayout.setAdapter(settlementApplicationAdapter, true)
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(context))
        // Each load, including page turns, first clears both select-all boxes and the selection.
        // The selection therefore never spans pages.
        swipeRefreshMoreLayout.setOnLoadListener2 {
            cbPageAllSettlementApplication?.isChecked = false
            cbAllSettlementApplication?.isChecked = false
            batchConfirmList.clear()
            // Only the other query types send sortedOfApply, which matches the sort control being
            // shown only for them.
            if (TYPE_NOT_CONFIRM == queryType) {
                viewModel?.querySettlementApplicationByType(
                    QuerySettlementApplicationByTypeReq(
                        userId = userId,
                        userName = userName,
                        nowPage = it,
                        applyType = queryType,
                        consignorSubSelect = consignorSubSelect?.upSettlePartId ?: "",
                        childUserId = childId
                    )
                )
            } else {
                viewModel?.querySettlementApplicationByType(
                    QuerySettlementApplicationByTypeReq(
                        userId = userId,
                        userName = userName,
                        nowPage = it,
                        applyType = queryType,
                        sortedOfApply = sortedOfApply,
                        consignorSubSelect = consignorSubSelect?.upSettlePartId ?: "",
                        childUserId = childId
                    )
                )
            }
        }
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        swipeRefreshMoreLayout.addOnItemListener(itemClick)
        swipeRefreshMoreLayout.addOnItemChildClickListener(itemChildClick)

        // The page box and the all box exclude each other. The page box selects the loaded items
        // and counts them, so with 10 loaded the counter reads 10.
        cbPageAllSettlementApplication.setOnClickListener {
            if (cbAllSettlementApplication.isChecked) {
                cbAllSettlementApplication.isChecked = false
            }
            if (cbPageAllSettlementApplication.isChecked) {
                settlementApplicationAdapter.selectAll()
                batchConfirmList.clear()
                batchConfirmList.addAll(settlementApplicationAdapter.data)
                setBottomText(batchConfirmList.size)
            } else {
                settlementApplicationAdapter.unSelectAll()
                batchConfirmList.clear()
                setBottomText()
            }
        }
        // The all box also puts only the loaded items into batchConfirmList, but the counter shows
        // totalSize. The confirm button then takes the whole-set path instead of the list.
        cbAllSettlementApplication.setOnClickListener {
            if (cbPageAllSettlementApplication.isChecked) {
                cbPageAllSettlementApplication.isChecked = false
            }
            batchConfirmList.clear()
            if (cbAllSettlementApplication.isChecked) {
                settlementApplicationAdapter.selectAll()
                batchConfirmList.clear()
                batchConfirmList.addAll(settlementApplicationAdapter.data)
                setBottomText(totalSize)
            } else {
                settlementApplicationAdapter.unSelectAll()
                batchConfirmList.clear()
                setBottomText()
            }
        }
        // Rejecting needs at least one selected item; the empty case only shows a notice and
        // returns.
        tvUnSettlementApplication.setOnClickListener {
            if (batchConfirmList.isEmpty()) {
                showDialog(DialogBuilder().apply { // 请选择要结算的运单！
                    setTitle("提示")
                    setMessage("请选择要结算的运单！")
                    setHideCancel(true)
                    setOkListener { dialog, _ -> dialog.dismiss() }
                })
                return@setOnClickListener
            }
            showDialog(DialogBuilder().apply {
                setMessage("确定将选择的记录审核不通过吗？")

                setOkListener { dialog, which ->
                    dialog?.dismiss()
                    // Detail ids are joined with commas, and a null id becomes an empty entry: ids
                    // "11" and null give "11,".
                    val orderReturnList = mutableListOf<String>()
                    batchConfirmList.forEach {
                        orderReturnList.add(it.detailId ?: "")
                    }
                    viewModel?.settleApplyAuditReturn(
                        ReqSettleApplyAuditReturn(
                            detailIds = orderReturnList.joinToString(
                                ","
                            )
                        )
                    )
                }
            })
        }
        // With nothing selected, only a notice is shown. With the all box checked, the batch
        // screen gets no list and true. Otherwise two or more items go to the batch screen as a
        // list, and exactly one goes to the single screen as JSON. Every path uses
        // BATCH_CONFIRM_REQUEST.
        tvSettlementApplication.setOnClickListener {
            if (batchConfirmList.isEmpty()) {
                showDialog(DialogBuilder().apply { // 请选择要结算的运单！
                    setTitle("提示")
                    setMessage("请选择要结算的运单！")
                    setHideCancel(true)
                    setOkListener { dialog, _ -> dialog.dismiss() }
                })
            } else if (cbAllSettlementApplication.isChecked) {
                ConfirmSettlementBatchActivity.jumpPage(
                    this,
                    null,
                    "1000",
                    true,
                    consignorSubSelect?.upSettlePartId ?: "",
                    null,
                    null,
                    queryType,
                    BATCH_CONFIRM_REQUEST
                )
            } else if (batchConfirmList.isNotEmpty()) {
                if (batchConfirmList.size > 1) {
                    ConfirmSettlementBatchActivity.jumpPage(
                        this,
                        batchConfirmList,
                        "1000",
                        false,
                        consignorSubSelect?.upSettlePartId ?: "",
                        null,
                        null,
                        null,
                        queryType,
                        mNdSetPasswordFlag,
                        BATCH_CONFIRM_REQUEST
                    )
                } else {
                    ConfirmSettlementSingleActivity.jumpPage(
                        this,
                        "1000",
                        JsonUtil.toJson(batchConfirmList[0]),
                        consignorSubSelect?.upSettlePartId ?: "",
                        null,
                        null,
                        null,
                        mNdSetPasswordFlag,
                        BATCH_CONFIRM_REQUEST
                    )
                }
            }
        }
    }

    // Runs each time the fragment becomes visible. The platform response ends with an auto
    // refresh, so the list reloads on every return, while a platform already chosen is kept.
    override fun onVisible() {
        val childId = CommServer.getUserServer().login.childId
        viewModel?.querySettlementPlatform(childId)
    }

    override fun initData() {}

    // Called by both filter dialogs after a choice; the auto refresh goes through the load
    // listener with the new filter values.
    private fun refreshList() {
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    /**
     * 确认结算后刷新列表
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from a screen started with BATCH_CONFIRM_REQUEST reloads the list;
        // cancelled confirmations leave the selection as it is.
        if (requestCode == BATCH_CONFIRM_REQUEST && resultCode == Activity.RESULT_OK) {
            swipeRefreshMoreLayout.onAutoRefresh()
        }
    }

    // "0" corresponds to timeFilterList[0] and "1" to the other entry; the time-sort dialog sets
    // it.
    private var sortedOfApply: String = "0"

    @LiveDataMatch
    fun onMoneyUnEnough(s: String) {
        // The view model's message is shown as is.
        showDialogToast(s)
    }

    // Builds the confirm request from the current login and selected platform, with one
    // DetailId2CouponIdReq that carries the given detailIds and no coupon.
    @LiveDataMatch
    fun onMoneyEnough(detailIds: String) {
        val userId = CommServer.getUserServer().login.userId
        val userName = CommServer.getUserServer().login.userName
        val childId = CommServer.getUserServer().login.childId
        viewModel?.apply {
            confirmSettlementApplication(
                ConfirmSettlementApplicationReq(
                    userId = userId,
                    childUserId = childId,
                    userName = userName,
                    consignorSubSelect = consignorSubSelect?.upSettlePartId ?: "",
                    detailId2Coupon = mutableListOf(DetailId2CouponIdReq(detailIds, null))
                )
            )
        }
    }

    @LiveDataMatch // 确认结算接口
    fun confirmSettlementApplicationSuccess() {
        // The reload also clears the selection, because querySettlementApplicationByType resets it
        // on every page.
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch // 分页查询结算单数据
    fun querySettlementApplicationByType(data: SettlementApplicationPageList<SettlementApplicationItemBean>) {
        // totalSize and the password flag are overwritten by every page response, so they always
        // reflect the latest page.
        totalSize = data.totalSize
        mNdSetPasswordFlag = data.ndSetPasswordFlag
        // Before the page is handed to the list, the selection, both select-all boxes and the
        // counter are reset, which keeps batchConfirmList in step with the adapter's checked
        // state.
        if (data.nowPage >= 1) {
            settlementApplicationAdapter.unSelectAll()
            batchConfirmList.clear()
            cbPageAllSettlementApplication?.isChecked = false
            cbAllSettlementApplication?.isChecked = false
            setBottomText()
        }
        swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun querySettlementPlatformSuccess(it: SettlementPlatformRes) {
        // An empty or null platform list shows a toast and stops. No dialog is built and no list
        // load is started.
        val consignorSubs = it.dataList
        if (consignorSubs.isNullOrEmpty()) {
            showToast("结算申请相关请求失败，请稍后再试试")
            return
        }
        // The platform list is a copy of the response list, and "全部" is inserted at index 0
        // of the copy. The first entry becomes the default choice only while nothing is selected yet.
        platformList = consignorSubs.toMutableList()
        // Because "全部" sits at index 0 of platformList, dialog positions line up with platformList
        // indices, and the default choice is that entry.
        platformList.add(
            0,
            SettlementPlatform(
                upSettlePartName = "全部"
            )
        )
        val names = mutableListOf<String>()
        platformList.forEachIndexed { index, consignorSub ->
            //设为第一个
            if (AnyUtil.isNull(consignorSubSelect) && index == 0) {
                txtPlatform.text = consignorSub.upSettlePartName
                consignorSubSelect = consignorSub
            }
            names.add(consignorSub.upSettlePartName ?: "")
        }
        // The dialog is rebuilt on every platform response, and setChoose marks the platform
        // currently selected.
        selectSettlementPlatformDialog =
            SettlementFilterDialogV1(context, names, object : SettlementFilterDialogV1.ItemOnClick {
                override fun onSelectedText(selectedStr: String, position: Int) {
                    txtPlatform.text = selectedStr
                    // The position picks the entry first, then the name scan overrides it. When
                    // several entries share the selected name, the last one wins.
                    consignorSubSelect = platformList[position]
                    platformList.forEach {
                        if (it.upSettlePartName == selectedStr) {
                            consignorSubSelect = it
                        }
                    }
                    refreshList()
                }
                // Resets the open guard used by the txtPlatform tap handler and turns the arrow
                // back down.
                override fun dismiss() {
                    txtPlatformClicked = true
                    txtPlatform.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.order_ic_settlement_down,
                        0
                    )
                }
            }).setChoose(consignorSubSelect?.upSettlePartName ?: "")
        // Loads the first page once the platform filter is ready, so the list request always
        // carries a platform choice.
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    /**
     *区分tag
     * 审核通过/审核不通过
     */
    @LiveDataMatch(tag = "审核通过/审核不通过")
    fun onSettleApplyAuditReturnSuccess() {
        // Reloads the list, which also clears the selection.
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    /**
     * 结算申请详情
     */
    private val itemClick = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
        val bean = adapter?.data?.get(position) as SettlementApplicationItemBean
        // Opens the detail screen with the tapped item's orderId and the current platform id, or
        // an empty id when none is selected.
        SettlementApplicationDetailActivity.start(
            activity,
            bean.orderId,
            consignorSubSelect?.upSettlePartId ?: "",
            "1000"
        )
    }

    /**
     * 多选
     */
    private val itemChildClick =
        BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val bean = adapter?.getItem(position) as SettlementApplicationItemBean
            // Only the per-item checkbox is handled. The selection list and the item's selected
            // flag are updated together, so adapter rebinds show the same state.
            when (view?.id) {
                R.id.cbSettlementApplication -> {
                    if (view is CheckBox) {
                        val isChecked = view.isChecked
                        if (isChecked) {
                            batchConfirmList.add(bean)
                        } else {
                            batchConfirmList.remove(bean)
                        }
                        bean.selected = isChecked
                        setBottomText(batchConfirmList.size)

                        // When the selection count reaches totalSize, the page box is checked, for
                        // example 8 of 8 when the whole set fits on one page.
                        if (batchConfirmList.size == totalSize) {
                            cbPageAllSettlementApplication?.isChecked = true
                        }

                        // While the page box is checked, it stays checked only if every loaded
                        // item is selected. Unchecking one of 10 gives 9, which is not 10, so the
                        // box is cleared.
                        if (cbPageAllSettlementApplication.isChecked) {
                            cbPageAllSettlementApplication?.isChecked =
                                batchConfirmList.size == adapter?.data?.size ?: 0
                            setBottomText(batchConfirmList.size)
                        }

                        // While the all box is checked, any item toggle drops the whole selection,
                        // including the item just checked, and the counter goes back to 0.
                        if (cbAllSettlementApplication?.isChecked == true) {
                            //全选-》-》勾选一个 取消全选
                            cbAllSettlementApplication.isChecked = false
                            batchConfirmList.clear()
                            settlementApplicationAdapter.unSelectAll()
                            setBottomText()
                        }

                    }
                }
            }
        }

    /**
     * 底部信息
     * 已选N条，全部NNN条
     */
    private fun setBottomText(data: Int = 0) {
        // Builds a counter string in which the two numbers are coloured.
        val xSpannableString = SpannableString("已选${data}条，全部${totalSize}条")
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#59ABFF"))
        // The first span starts at index 2, right after the two-character prefix, and covers
        // data's digits. With data 3 and totalSize 120 the text has 11 characters, and this span
        // covers [2,3).
        xSpannableString.setSpan(
            CharacterStyle.wrap(foregroundColorSpan),
            2,
            data.toString().length + 2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // This span ends one character before the end, skipping the final character, and starts
        // that many digits earlier. In the same example it covers [7,10), the "120". The first
        // span is wrapped because setting the same span object twice would only move it.
        xSpannableString.setSpan(
            foregroundColorSpan,
            xSpannableString.length -1 - totalSize.toString().length,
            xSpannableString.length - 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        tvSelectedNumAndAllNum.text = xSpannableString
    }

    /**
     * 是否显示 选择全部xxx订单 布局
     */
    private fun showAllSelectOrderLayout(visibility: Int) {
        // Applies the visibility from the arguments to both selection layouts. bindView then lets
        // the query type override them.
        layoutAllSettlementApplication.visibility = visibility
        layoutSelectedNumAndAllNum.visibility = visibility
    }

    @LiveDataMatch
    fun settleApplyAuditReturn() {
        // Reloads the list after a reject response.
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    // Read once from the login state when the fragment is created, and sent with every list
    // request.
    private val userId: String = CommServer.getUserServer().login.userId
    private val userName: String = CommServer.getUserServer().login.userName
    private val childId: String = CommServer.getUserServer().login.childId

    // Open guards for the two filter dialogs. true means the dialog may be opened.
    private var txtPlatformClicked = true
    private var txtTimeSortClicked = true
    private val timeFilterList = listOf("最新收货", "最早收货")
    private var platformList = mutableListOf<SettlementPlatform>()

    // Created on the first tap of txtTimeSort; choosing an entry sets the label and sortedOfApply,
    // then reloads.
    private val selectTimeSortDialog by lazy {
        SettlementFilterDialog(
            context,
            timeFilterList,
            object : SettlementFilterDialog.ItemOnClick {
                override fun onSelectedText(selectedStr: String, position: Int) {
                    txtTimeSort.text = selectedStr
                    sortedOfApply = if (selectedStr == timeFilterList[0]) "0" else "1"
                    refreshList()
                }

                override fun dismiss() {
                    txtTimeSortClicked = true
                    txtTimeSort.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.order_ic_settlement_down,
                        0
                    )
                }
            })
    }

    // Total number of applications reported by the last page. The counter and the selection logic
    // compare against it.
    private var totalSize = 0

    // Items currently selected for reject or confirm. Any reload clears it, and the same bean
    // instances are passed to the confirm screens.
    private val batchConfirmList = ArrayList<SettlementApplicationItemBean>()

    private var settlementApplicationAdapter = OrderBillingReviewHomeAdapter()

    // Assigned in querySettlementPlatformSuccess. It holds the chosen platform, whose
    // upSettlePartId goes into every request, with an empty string when nothing is chosen.
    private var selectSettlementPlatformDialog: SettlementFilterDialogV1? = null

    /**
     * 选择平台
     */
    private var consignorSubSelect: SettlementPlatform? = null
}
