/*
 * Shows a paged list of earlier orders that the shipper can publish again, and shows the deliver
 * and AI deliver buttons only when the data allows them. bindView wires the list and buttons and
 * hides both buttons. initData then picks the no-permission panel or the list panel, starts
 * auto-refresh, and runs the AI-support check through the view model's execute. Each refresh or
 * load-more page calls viewModel.queryList, and onQueryListSuccess receives the result and passes
 * it back to the refresh layout. Publishing an item again opens an edit screen with REQUEST_RE,
 * and a RESULT_OK for that code re-runs initData.
 */
package com.zalravo.cargo_owner.deliver.main.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.aliyun.auikits.aicall.AIHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.router.ZCRouter
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderMainActivity
import com.zalravo.cargo_owner.deliver.addorder.JumpNewGoodsData
import com.zalravo.cargo_owner.deliver.addorder.req.ReqQueryMemberConfigV1
import com.zalravo.cargo_owner.deliver.addorder.req.RspMemberConfigDataV1
import com.zalravo.cargo_owner.deliver.drafts.ui.AUIAIResultActivity
import com.zalravo.cargo_owner.deliver.drafts.ui.DeliverDraftsEditActivity
import com.zalravo.cargo_owner.deliver.main.adapter.DeliverFastAdapter
import com.zalravo.cargo_owner.deliver.main.model.DeliverFastModel
import com.zalravo.cargo_owner.deliver.main.req.RspQueryQuickReleaseItem
import com.zalravo.cargo_owner.deliver.main.widget.DeliverEmptyView
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.lib_zstatistics.sdk.ZStatistics

import io.reactivex.Observable

class DeliverFastNormalFragment : BaseFragment<DeliverFastModel>() {


    private val mAdapter = DeliverFastAdapter()
    /**
     * Time in milliseconds of the last deliver tap, which onClickDeliver compares against to drop
     * taps less than 500 ms apart.
     */
    private var lastTime = 0L

    override fun getLayout(): Int = R.layout.deliver_main_part_fragment

    /**
     * Both buttons start hidden. The deliver button appears only after onQueryListSuccess sees a
     * non-empty first page, and the AI button only after checkAiSupport returns true.
     */
    override fun bindView(view: View?, savedInstanceState: Bundle?) {
        initList()
        initBtn()

        val view_btn_deliver = requireView().findViewById<LinearLayout>(R.id.view_btn_deliver)
        ViewUtil.setVisible(view_btn_deliver, false)

        val viewBtnAiDeliver = requireView().findViewById<LinearLayout>(R.id.view_btn_ai_deliver)
        ViewUtil.setVisible(viewBtnAiDeliver, false)
    }

    /**
     * A child account with a non-empty getChildPermission result for moCommonOrder gets the
     * no-permission panel and loads no list. Every other case, including any main account, shows
     * the list panel and starts auto-refresh. The AI check runs in all cases.
     */
    override fun initData() {

        val subUser = SubUserAuthUtils.isChild()
        if (subUser) {
            val zb = SubUserAuthUtils.get().moCommonOrder
            if (StringUtils.getChildPermission(zb).isNotEmpty()) {
                val viewNoPermission = requireView().findViewById<ConstraintLayout>(R.id.view_no_permission)
                ViewUtil.setVisible(viewNoPermission, true)
                val viewHasPermission = requireView().findViewById<LinearLayout>(R.id.view_has_permission)
                ViewUtil.setVisible(viewHasPermission, false)
            } else {
                val viewNoPermission = requireView().findViewById<ConstraintLayout>(R.id.view_no_permission)
                ViewUtil.setVisible(viewNoPermission, false)
                val viewHasPermission = requireView().findViewById<LinearLayout>(R.id.view_has_permission)
                ViewUtil.setVisible(viewHasPermission, true)
                val refreshMoreLayout = requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
                refreshMoreLayout.onAutoRefresh()
            }
        } else {
            val viewNoPermission = requireView().findViewById<ConstraintLayout>(R.id.view_no_permission)
            ViewUtil.setVisible(viewNoPermission, false)
            val viewHasPermission = requireView().findViewById<LinearLayout>(R.id.view_has_permission)
            ViewUtil.setVisible(viewHasPermission, true)
            val refreshMoreLayout = requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
            refreshMoreLayout.onAutoRefresh()
        }

        // Observable.just(1) only carries the call into map, so the blocking sendRequest in
        // checkAiSupport runs inside execute. Its Boolean then drives showAiButton.
        getViewModel(BaseViewModel::class.java).execute(Observable.just(1).map { checkAiSupport(it) }) { showAiButton(it) }
    }

    /**
     * Returns true only when the request succeeds and shipperSupportAIOrder equals "1". Because
     * TextUtils.equals against null data is false, a missing body also returns false. The voice
     * mode is cached only on the true path, so a false result leaves any earlier cached value in
     * place.
     */
    private fun checkAiSupport(it: Int): Boolean {
        val reqQueryMemberConfigV1 = ReqQueryMemberConfigV1()
        val sendRequest = reqQueryMemberConfigV1.sendRequest() as BaseRsp<RspMemberConfigDataV1>
        if (!sendRequest.success() || !TextUtils.equals("1", sendRequest.data?.shipperSupportAIOrder)) {
            return false
        }
        AppCacheManager.putCache("ai_aiVoiceSendOrderMode", sendRequest.data?.aiVoiceSendOrderMode)
        return true
    }

    private fun showAiButton(it: Boolean) {
        val viewBtnAiDeliver = requireView().findViewById<LinearLayout>(R.id.view_btn_ai_deliver)
        ViewUtil.setVisible(viewBtnAiDeliver, it)
    }

    /**
     * Only RESULT_OK for REQUEST_RE reloads. This repeats the permission choice, the list refresh
     * and the AI check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_RE) {
                initData()
            }
        }
    }

    private fun initList() {
        val refreshMoreLayout = requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
        refreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        refreshMoreLayout.setAdapter(mAdapter, false)
        refreshMoreLayout.setEmptyView(DeliverEmptyView(refreshMoreLayout.context).apply {
            onClickDeliver = { this@DeliverFastNormalFragment.onClickDeliver() }
            setMessage("完成订单后可快速发货")
        })
        refreshMoreLayout.addOnItemListener(onItemClickListener)
        // Refresh and load-more both call queryList with the page number the layout supplies, so
        // page tracking lives in SwipeRefreshMoreLayout.
        refreshMoreLayout.setOnLoadListener(object : OnLoadingListener {
            override fun onRefreshUI(nowPage: Int) {
                viewModel?.queryList(nowPage)
            }

            override fun onLoadMoreUI(nowPage: Int) {
                viewModel?.queryList(nowPage)
            }
        })
    }

    private fun initBtn() {
        requireView().findViewById<LinearLayout>(R.id.view_btn_deliver)
            .setOnClickListener { onClickDeliver() }
        requireView().findViewById<LinearLayout>(R.id.view_btn_ai_deliver).setOnClickListener {
            // The string that AIHelper passes to its callback is forwarded as the "data" extra to
            // AUIAIResultActivity.
            AIHelper.start(activity, { ZCRouter.newIntent(context).to(AUIAIResultActivity::class.java).putString("data", it).start() })
        }
    }

    /**
     * Also serves as the empty view's deliver action. A dropped tap still updates lastTime, so
     * steady rapid tapping keeps being dropped. For example, taps at t, t+400 and t+800 ms each
     * come within 400 ms of the one before, so only the tap at t passes.
     */
    internal fun onClickDeliver() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastTime < 500) {
            lastTime = currentTimeMillis
            return
        }
        lastTime = currentTimeMillis
        // The add-order screen opens only from the checkUserIsFreeze callback, while the
        // statistics click below is recorded for every tap that passes the debounce.
        viewModel?.checkUserIsFreeze { DeliverAddOrderMainActivity.start(this) }
        ZStatistics.onViewClick("fhycyfh", "fhycyfh_fygxh")
    }

    @LiveDataMatch
    fun onQueryListSuccess(data: PageList<RspQueryQuickReleaseItem>?) {
        // Shows the deliver button only for a non-null first page that has items. Later pages or
        // empty results never hide it again.
        if (data != null && data.nowPage == 1 && !data.rootArray.isNullOrEmpty()) {
            val viewBtnDeliver = requireView().findViewById<LinearLayout>(R.id.view_btn_deliver)
            ViewUtil.setVisible(viewBtnDeliver, true)
        }

        val refreshMoreLayout = requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
        // Every result, including null, is passed to the refresh layout.
        refreshMoreLayout.onRefreshCompale(data)
    }

    /**
     * Acts only on child clicks on btn_again, and only when the item is an
     * RspQueryQuickReleaseItem. Plain item clicks do nothing.
     */
    private val onItemClickListener: OnItemClickListener = object : OnItemClickListener() {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            val item = adapter.getItem(position)
            if (item is RspQueryQuickReleaseItem) {
                if (view.id == R.id.btn_again) {
                    viewModel?.checkUserIsFreeze {
                        // Reuses the item's orderId and specifyFlag with page state 重新发布. Starting
                        // the edit screen with REQUEST_RE lets onActivityResult reload this list
                        // when that screen returns RESULT_OK.
                        val jumpNewGoodsData = JumpNewGoodsData(item.orderId, item.specifyFlag, JumpNewGoodsData.PageState.重新发布, "0")
                        DeliverDraftsEditActivity.start(this@DeliverFastNormalFragment, jumpNewGoodsData, "发布货源", REQUEST_RE)
                    }
                    ZStatistics.onViewClick("fhycyfh", "fhycyfh_zfyd")
                }
            }
        }

        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
    }

    companion object {


        /**
         * Request code shared by the edit screen launch and the check in onActivityResult.
         */
        private const val REQUEST_RE = 0x44

        @JvmStatic
        fun instance(context: Context): DeliverFastNormalFragment {
            // Builds the fragment with Fragment.instantiate and an empty Bundle. The fragment
            // reads no arguments from it.
            return Fragment.instantiate(context, DeliverFastNormalFragment::class.java.name, Bundle()) as DeliverFastNormalFragment
        }
    }
}
