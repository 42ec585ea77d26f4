/*
 * Shows a pageable list of trajectory exceptions for one deal type, optionally narrowed by a
 * search passed in as a JSON string. The SwipeRefreshMoreLayout drives loading: each page request
 * goes through the load listener to the view model, and the result returns through
 * queryTrajectoryExceptionListSuccess. Row and child clicks open submit or detail screens, copy
 * the order number, or send an urge request. A successful urge, an OK result from a started
 * screen, or the resubmit RxBus event all trigger an auto refresh of the same layout.
 */
package com.zalravo.cargo_owner.user.exception

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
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
import com.zalravo.cargo_owner.user.exception.model.TrajectoryExceptionModel
import com.zalravo.cargo_owner.user.exception.req.ReqTrajectoryExceptionList
import com.zalravo.cargo_owner.user.exception.req.ReqUrgeTrajectoryException
import com.zalravo.cargo_owner.user.exception.req.RxWaybillExceptionSearchEmpty
import com.zalravo.cargo_owner.user.exception.req.TrajectoryException
import com.zalravo.cargo_owner.user.exception.req.WaybillExceptionSearchData
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.isNotNull
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class TrajectoryExceptionFragment : BaseFragment<TrajectoryExceptionModel>() {

    companion object {
        /**
         * Bundle key for the deal type, which is sent unchanged as the list request's dealType.
         */
        const val DEAL_TYPE = "dealType"
        /**
         * Bundle key for the search filter, stored as a JSON string and parsed lazily by
         * searchData.
         */
        private const val SEARCH_DATA = "searchData"

        /**
         * 待轨迹证明
         */
        const val WAITING_TRAJECTORY = "1"

        /**
         * 已处理
         */
        const val DEAL_WITH_TRAJECTORY = "4"
        const val DEAL_WITH_TRAJECTORY_CLOSE="5"//已关闭状态
        /**
         * Besides being a deal type, this value gates both ZStatistics calls in this fragment.
         */
        const val DEAL_WITH_TRAJECTORY_FINISH="2"

        /**
         * 全部轨迹证明
         */
        const val ALL_TRAJECTORY = "3"

        /**
         * Both arguments may be null; a null searchData means the fragment shows the unfiltered
         * list with the default empty view.
         */
        @JvmStatic
        fun newInstance(
            dealType: String?,
            searchData: String? = null,
        ) = TrajectoryExceptionFragment().apply {
            arguments = Bundle().apply {
                putString(DEAL_TYPE, dealType)
                putString(SEARCH_DATA, searchData)
            }
        }

        // 提交成功
        private const val SUBMIT_OK = 1

        // 重新提交
        private const val RESUBMIT = 2
    }

    /**
     * A missing argument becomes an empty string, so requests still carry a non-null dealType.
     */
    private val dealType by lazy { arguments?.getString(DEAL_TYPE) ?: "" }

    /**
     * Parsed only on first access; the code treats the result as nullable, via isNotNull and
     * ?.let.
     */
    private val searchData by lazy {
        JsonUtil.toJsonObject(
            arguments?.getString(SEARCH_DATA),
            WaybillExceptionSearchData::class.java
        )
    }

    /**
     * Created with the fragment, so the click handlers can index its data by the clicked position.
     */
    private val trajectoryExceptionAdapter = TrajectoryExceptionAdapter()

    override fun getLayout() = R.layout.trajectory_exception_list_fragment

    /**
     * When dealType is "2", the page event is sent on every call, whatever the value of
     * isVisibleToUser.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (TextUtils.equals(DEAL_WITH_TRAJECTORY_FINISH,dealType)){
            ZStatistics.onPageEvent("ydyc_gjyc_ycl")
        }
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
            .setAdapter(trajectoryExceptionAdapter, true)
        // Starts the first load; later pages and refreshes come through the listener set below.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
            .addItemDecorationSize(ResUtil.dp2px(7f))

        // With a search active, the empty view offers a button that posts
        // RxWaybillExceptionSearchEmpty(true) so the search can be changed; otherwise the common
        // default empty view is used.
        if (searchData.isNotNull()) {
            val errorView = View.inflate(context, R.layout.com_search_edit_empty_view, null)
            errorView.findViewById<TextView>(R.id.tv_modify_search).setOnClickListener {
                RxBusEventManager.postEvent(RxWaybillExceptionSearchEmpty(true))
            }
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
                .setEmptyView(errorView)
        } else {
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
                .setEmptyView(CommEmptyView.creatorDef(context))
        }

        // Builds a new request for each page number the layout asks for. orderId and plateNumber
        // are copied only when a search filter exists.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
            .setOnLoadListener2 { nowPage ->
                val reqTrajectoryExceptionList = ReqTrajectoryExceptionList().apply {
                    this.dealType = this@TrajectoryExceptionFragment.dealType
                    this.nowPage = nowPage
                    searchData?.let {
                        this.orderId = it.orderId
                        this.plateNumber = it.plateNumber
                    }
                }
                viewModel?.queryTrajectoryExceptionList(reqTrajectoryExceptionList)
            }

        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).addOnItemListener(object :
            OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                // Position indexes the adapter's current data, the same list the layout displays.
                val item: TrajectoryException = trajectoryExceptionAdapter.data[position]
                val monitorId = item.monitorId
                val orderId = item.orderId
                //待处理
                if (TextUtils.isEmpty(monitorId)) {
                    val dialogBuilder = DialogBuilder()
                    with(dialogBuilder) {
                        setTitle("温馨提示")
                        setMessage("待平台处理中")
                        setGravity(Gravity.CENTER)
                        setHideCancel(true)
                        setOKText("确定")
                        setOkListener { d, _ ->
                            d.dismiss()
                        }
                    }
                    showDialog(dialogBuilder)
                } else {
                    // monitorId不为空的情况下
                    //审核状态 //审核状态（0待审核; 1通过; 2不通过）

                    if (TextUtils.equals(item.examineState, "0")) {
                        //审核状态为待审核 跳转到提交界面
                        TrajectoryProveInfoSubmitActivity.startUI(activity, orderId, monitorId, SUBMIT_OK)
                    } else if (TextUtils.equals(item.examineState, "2")) {
                        //审核状态为不通过的 跳转到详情页面 显示不通过
                        TrajectoryProveInfoDetailsActivity.startUI(activity, orderId, monitorId, RESUBMIT)

                    } else {
                        TrajectoryProveInfoDetailsActivity.startUI(activity, orderId, monitorId, RESUBMIT)
                    }
                }
                // The click event is logged after navigation and only for deal type "2".
                if (TextUtils.equals(DEAL_WITH_TRAJECTORY_FINISH,dealType)){
                    ZStatistics.onViewClick("ydyc_gjyc_ycl","ydyc_gjyc_ycl_ydxxkw")
                }
            }

            // Child clicks are told apart by view id. The submit button's id comes from the
            // deliver module's R class.
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                super.onItemChildClick(adapter, view, position)
                val item = trajectoryExceptionAdapter.data[position]
                when (view.id) {
                    com.zalravo.cargo_owner.deliver.R.id.tv_submit -> {
                        // This branch differs from the row click: only "2" goes to details, and
                        // every other state, "1" included, opens the submit screen.
                        if (item.examineState == "2") {
                            TrajectoryProveInfoDetailsActivity.startUI(
                                activity,
                                item.orderId,
                                item.monitorId,
                                RESUBMIT
                            )
                        } else {
                            TrajectoryProveInfoSubmitActivity.startUI(
                                activity,
                                item.orderId,
                                item.monitorId,
                                SUBMIT_OK
                            )
                        }

                    }
                    R.id.tv_cargo_number -> {
                        WaybillDetailActivity.start(activity, item.orderId)
                    }
                    R.id.tv_copy -> {
                        // copyText's boolean return selects which toast is shown.
                        if (CommUtils.copyText(context, "运单号", item.orderId)) {
                            showToast("复制成功")
                        } else {
                            showToast("复制失败")
                        }
                    }
                    // Both urge buttons send the same request, using the row's monitorId as the
                    // id.
                    R.id.tv_urge2,
                    R.id.tv_urge -> {
                        val reqUrgeTrajectoryException = ReqUrgeTrajectoryException().apply {
                            this.id = item.monitorId
                        }
                        viewModel?.urgeTrajectoryException(reqUrgeTrajectoryException)
                    }
                    else->{}
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes only when the result is RESULT_OK and the request code equals 1, the value of
        // SUBMIT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            when (requestCode) {
                SUBMIT_OK, RESUBMIT -> {
                    mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
                        .onAutoRefresh()
                }
            }
        }
    }

    /**
     * Receives the paged result of queryTrajectoryExceptionList. The response, possibly null, goes
     * straight to the layout to complete the refresh or load-more.
     */
    @LiveDataMatch
    fun queryTrajectoryExceptionListSuccess(response: PageList<TrajectoryException>?) {
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onRefreshCompale(response)
    }

    @LiveDataMatch
    fun urgeTrajectoryExceptionSuccess(response: BaseRsp<*>?) {
        val dialogBuilder = DialogBuilder()
        with(dialogBuilder) {
            setTitle("催审成功")
            // The server's msg is used when present; a null response or msg falls back to the
            // fixed text.
            val msg = response?.msg ?: "平台将尽快为您审核证明材料"
            setMessage(msg)
            setGravity(Gravity.CENTER)
            setHideCancel(true)
            setOKText("确定")
            setOkListener { d, _ ->
                d.dismiss()
                // Reloads from page one after the dialog closes, so the urged row shows its new
                // state.
                mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
                    .onAutoRefresh()
            }
        }
        showDialog(dialogBuilder)
    }

    /**
     * The string parameter is checked again, so only this exact resubmit text causes a refresh.
     */
    @RxBusEvent(from = "重新提交轨迹异常证明材料成功")
    fun onReUploadSuccess(rxStr: String?) {
        if (TextUtils.equals(rxStr, "重新提交轨迹异常证明材料成功")) {
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
                .onAutoRefresh()
        }
    }

    /**
     * Left empty; all loading starts from initView through onAutoRefresh.
     */
    override fun initData() {

    }

}
