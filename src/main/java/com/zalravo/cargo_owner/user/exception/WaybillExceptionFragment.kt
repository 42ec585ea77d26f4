/*
 * Shows one page-loaded list of exception waybills, filtered by a deal-type code and optional
 * search fields, and routes taps on a row or its buttons to detail, proof-submission or urge
 * actions. The list layout sends page indexes to a load listener that builds a list request for
 * the view model. Results come back through the annotated success methods, which refresh the list
 * or show a dialog. The type and the search data are read lazily from the arguments that
 * newInstance writes, so the fragment should be created through that factory.
 */
package com.zalravo.cargo_owner.user.exception

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.order.detail.WaybillDetailActivity
import com.zalravo.cargo_owner.user.exception.model.ExceptionModel
import com.zalravo.cargo_owner.user.exception.req.ReqUrgeExceptionOrderExamine
import com.zalravo.cargo_owner.user.exception.req.ReqUrgeNoDealExceptionOrderExamine
import com.zalravo.cargo_owner.user.exception.req.ReqWayBillList
import com.zalravo.cargo_owner.user.exception.req.RxWaybillExceptionSearchEmpty
import com.zalravo.cargo_owner.user.exception.req.WaybillException
import com.zalravo.cargo_owner.user.exception.req.WaybillExceptionSearchData
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * Each lookup of the list layout goes through mRoot, so the view must be bound before any of these
 * methods run.
 */
class WaybillExceptionFragment : BaseFragment<ExceptionModel>() {

    companion object {

        /**
         * Argument key for the deal-type code; it is public, so other code can read the same key.
         */
        const val WAYBILL_TYPE = "waybillType"
        private const val SEARCH_DATA = "searchData"

        /**
         * A null searchData is stored as-is, and the fragment then shows the plain empty view
         * instead of the search one.
         */
        @JvmStatic
        fun newInstance(waybillType: String, searchData: String? = null) =
            WaybillExceptionFragment().apply {
                arguments = Bundle().apply {
                    putString(WAYBILL_TYPE, waybillType)
                    putString(SEARCH_DATA, searchData)
                }
            }

        /**
         * 待处理运单
         */
        const val WAITING_WAY_BILL = "1"

        /**
         * 处理结束运单
         */
        const val DEAL_WITH_WAY_BILL = "2"

        /**
         * 审核中
         */
        const val DEALING_WAY_BILL = "4"

        /**
         * 关闭
         */
        const val DEAL_WITH_WAY_CLOSE = "5"

        /**
         * 全部
         */
        const val ALL_WAY_BILL = "3"

        /**
         * Request codes passed as the third argument to the proof screens; the submit screen
         * always gets SUBMIT_OK and the details screen always gets RESUBMIT.
         */
        private const val SUBMIT_OK = 1
        private const val RESUBMIT = 2


    }

    /**
     * Falls back to an empty string when no arguments or no type was given, so the request's
     * dealType is never null.
     */
    private val waybillType by lazy {
        arguments?.getString(WAYBILL_TYPE) ?: ""
    }

    /**
     * Parsed once from the JSON string stored under SEARCH_DATA; later code reads its fields
     * through safe calls.
     */
    private val searchData by lazy {
        JsonUtil.toJsonObject(arguments?.getString(SEARCH_DATA), WaybillExceptionSearchData::class.java)
    }

    private val waybillExceptionAdapter = WaybillExceptionAdapter()

    override fun getLayout(): Int = R.layout.waybill_exception_list_fragment

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun initData() {

    }

    private fun initView() {
        // The adapter gets the type before it is attached, so rows drawn on the first load already
        // know the list's type.
        waybillExceptionAdapter.wayBillType = waybillType
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
            .setAdapter(waybillExceptionAdapter, true)
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
            .addItemDecorationSize(ResUtil.dp2px(7.0f))

        // With search data, an empty result offers a link that posts
        // RxWaybillExceptionSearchEmpty(true) on the event bus, so the user can go back and change
        // the search.
        if (AnyUtil.isNotNull(searchData)) {
            val emptyView = View.inflate(context, R.layout.com_search_edit_empty_view, null)
            emptyView.findViewById<TextView>(R.id.tv_modify_search).apply {
                setOnClickListener {
                    RxBusEventManager.postEvent(RxWaybillExceptionSearchEmpty(true))
                }
            }
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).setEmptyView(emptyView)
        } else {
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).setEmptyView(CommEmptyView.creatorDef(context))
        }

        // Each requested page index becomes a new request with the same type and search filters;
        // only nowPage changes between pages.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).setOnLoadListener2 { index ->
            val reqData = ReqWayBillList().apply {
                dealType = waybillType
                nowPage = index
                // Without search data both filters are null, and the request then asks for the
                // whole list of this type.
                orderId = searchData?.orderId
                plateNumber = searchData?.plateNumber
            }
            viewModel?.queryExceptionOrderAuditList(reqData)
        }
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).addOnItemListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val list = waybillExceptionAdapter.data
                // A hard cast: the adapter must hold only WaybillException items, or a tap throws.
                val data = list[position] as WaybillException
                val monitorId = data.monitorId
                val orderId = data.orderId
                // Rows with no monitorId only get a notice dialog with a single OK button and open
                // no screen.
                if (TextUtils.isEmpty(monitorId)) {
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.setTitle("温馨提示")
                    dialogBuilder.setMessage("待平台处理中")
                    dialogBuilder.setGravity(17)
                    dialogBuilder.setHideCancel(true)
                    dialogBuilder.setOKText("确定")
                    dialogBuilder.setOkListener { dialog, which -> dialog.dismiss() }
                    showDialog(dialogBuilder)
                } else {
                    // Only examineState "0" with needFlag "1" opens the submit screen. For
                    // example, state "0" with needFlag "0" falls to the else branch and opens the
                    // details screen with RESUBMIT.
                    when {
                        TextUtils.equals(data.examineState, "0") && TextUtils.equals(data.needFlag, "1") -> {
                            // 未提交     需要提交证明材料
                            WaybillProveInfoSubmitActivity.startUI(activity, orderId, SUBMIT_OK)
                        }
                        TextUtils.equals(data.examineState, "2") && TextUtils.equals(data.needFlag, "1") -> {
                            // 审核不通过    需要重新提交证明材料
                            WaybillProveInfoDetailsActivity.startUI(activity, orderId, RESUBMIT)
                        }
                        else -> {
                            // 已提交       审核通过    不需要提交证明材料   --判责意见详情
                            // 已提交       审核中      不需要提交证明材料   --判责意见详情
                            // 已提交       审核成功    不需要提交证明材料   --判责意见详情
                            WaybillProveInfoDetailsActivity.startUI(activity, orderId, RESUBMIT)
                        }
                    }
                }
            }

            // Button taps inside a row. Unlike a row tap, these branches do not check whether
            // monitorId is empty.
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                super.onItemChildClick(adapter, view, position)

                val list = waybillExceptionAdapter.data
                val item = list[position] as WaybillException
                when (view.id) {
                    R.id.tv_cargo_number -> {
                        WaybillDetailActivity.start(activity, item.orderId)
                    }
                    R.id.tv_copy -> {
                        //复制批量货订单ID
                        if (CommUtils.copyText(context, "批量货订单ID", item.orderId)) {
                            showToast("复制成功")
                        } else {
                            showToast("复制失败")
                        }
                    }

                    // This id comes from another module's R class, so the button must use that
                    // resource id.
                    com.zalravo.cargo_owner.deliver.R.id.tv_submit -> {
                        // Only examineState is checked here, not needFlag. State "2" goes to
                        // details, and every other state, including "0", goes to the submit
                        // screen.
                        if (item.examineState == "2") {
                            // 重新提交
                            WaybillProveInfoDetailsActivity.startUI(activity, item.orderId, RESUBMIT)
                        } else {
                            // 提交证明材料
                            WaybillProveInfoSubmitActivity.startUI(activity, item.orderId, SUBMIT_OK)
                        }
                    }
                    // The two urge buttons send different request types to different view-model
                    // calls, but both are keyed by the row's monitorId.
                    R.id.tv_urge -> {
                        val req = ReqUrgeExceptionOrderExamine().apply {
                            id = item.monitorId
                        }
                        viewModel?.urgeExceptionOrderExamine(req)
                    }
                    R.id.tv_urge2 -> {
                        val req = ReqUrgeNoDealExceptionOrderExamine().apply {
                            id = item.monitorId
                        }
                        viewModel?.urgeNoDealExceptionOrderExamine(req)
                    }
                    else -> {}
                }
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Request code 1 is the only one handled. Any other request code, or a result other
            // than RESULT_OK, leaves the list as it is.
            when (requestCode) {
                1 -> {
                    when (resultCode) {
                        1, 2 -> {
                            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
                        }
                    }
                }
            }
        }
    }


    /**
     * Receives the loaded page from the view model and passes it to the list layout, which ends
     * the refresh and shows the rows or the empty view.
     */
    @LiveDataMatch()
    fun queryExceptionListSuccess(pageList: PageList<WaybillException>?) {
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onRefreshCompale(pageList)
    }

    /**
     * 催促平台审核 成功
     */
    @LiveDataMatch()
    fun urgeExceptionOrderExamineSuccess(baseRsp: BaseRsp<*>?) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("催审成功")
        // Uses the server message when there is one; a null msg falls back to the built-in text.
        val msg = baseRsp?.msg ?: "平台将尽快为您审核证明材料"
        dialogBuilder.setMessage(msg)
        dialogBuilder.setGravity(17)
        dialogBuilder.setHideCancel(true)
        dialogBuilder.setOKText("确定")
        // The list reloads only after the user confirms the dialog, so the new state of the urged
        // row is shown.
        dialogBuilder.setOkListener { dialog, which ->
            dialog.dismiss()
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
        }
        showDialog(dialogBuilder)
    }

    /**
     * 重新提交证明材料成功后刷新列表
     */
    @RxBusEvent(from = "重新提交证明材料成功")
    fun onReUploadSuccess(rxStr: String?) {
        // Reloads only when the posted string equals the annotation's tag, so other strings sent
        // to this handler are ignored.
        if (TextUtils.equals(rxStr, "重新提交证明材料成功")) {
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
        }
    }

    /**
     * 催促平台审核--未处理单 成功
     */
    @LiveDataMatch()
    fun urgeNoDealExceptionOrderExamineSuccess(baseRsp: BaseRsp<*>?) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("催审成功")
        val msg = baseRsp?.msg ?: "平台将尽快为您审核证明材料"
        dialogBuilder.setMessage(msg)
        dialogBuilder.setGravity(17)
        dialogBuilder.setHideCancel(true)
        dialogBuilder.setOKText("确定")
        // Same dialog and reload as the other urge handler, but for the request sent by the second
        // urge button.
        dialogBuilder.setOkListener { dialog, _ ->
            dialog.dismiss()
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
        }
        showDialog(dialogBuilder)
    }
}
