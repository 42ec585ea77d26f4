/*
 * Shows the less-than-truckload quick-release list, a shortcut to create a new order and, when the
 * account allows it, an AI ordering entry. Setup runs in two stages: bindView wires the list and
 * buttons and hides both entry buttons, then initData checks sub-account permission, starts the
 * list refresh and asks the member config whether AI ordering is supported. List pages come back
 * through onQueryListSuccess, which reveals the normal deliver button once the first page has
 * items. Re-publishing an order returns through onActivityResult, which repeats initData.
 */
package com.zalravo.cargo_owner.deliver.main.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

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
import com.zalravo.cargo_owner.deliver.drafts.ui.AUIAIResultActivity
import com.zalravo.cargo_owner.deliver.drafts.ui.DeliverDraftsEditActivity
import com.zalravo.cargo_owner.deliver.main.adapter.DeliverFastAdapter
import com.zalravo.cargo_owner.deliver.main.model.DeliverFastModel
import com.zalravo.cargo_owner.deliver.main.req.RspQueryQuickReleaseItem
import com.zalravo.cargo_owner.deliver.main.widget.DeliverEmptyView
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.lib_zstatistics.sdk.ZStatistics

import io.reactivex.Observable

/**
 * 快速下单-零担
 */
class DeliverFastNilFragment : BaseFragment<DeliverFastModel>() {

    /**
     * Time in milliseconds of the last deliver tap; onClickDeliver uses it to debounce. Starting
     * at 0 lets the first tap through.
     */
    private var lastTime: Long = 0
    private val mAdapter = DeliverFastAdapter()


    override fun getLayout(): Int {
        return R.layout.deliver_main_part_fragment
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        initList()
        initBtn()
        // Both entry buttons start hidden. The normal one appears only after a non-empty first
        // page, and the AI one only after queryAiOrderMode returns true.
        ViewUtil.setVisible(requireView().findViewById<LinearLayout>(R.id.view_btn_deliver), false)
        ViewUtil.setVisible(
            requireView().findViewById<LinearLayout>(R.id.view_btn_ai_deliver),
            false
        )
    }

    /**
     * Re-run after a successful re-publish, so it must be safe to call repeatedly: it re-decides
     * the permission views, refreshes the list and re-queries AI support.
     */
    override fun initData() {
        if (SubUserAuthUtils.isChild()) {
            // An empty permission string means the sub-account may use this page. A non-empty one
            // is used as the message shown in the no-permission view.
            if (StringUtils.getChildPermission(SubUserAuthUtils.get().moCommonOrder).isEmpty()) {
                ViewUtil.setVisible(requireView().findViewById<ConstraintLayout>(R.id.view_no_permission), false)
                ViewUtil.setVisible(requireView().findViewById<LinearLayout>(R.id.view_has_permission), true)
                requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
                    .onAutoRefresh()
            } else {
                requireView().findViewById<TextView>(R.id.tv_title)
                    .setText(StringUtils.getChildPermission(SubUserAuthUtils.get().moCommonOrder))
                ViewUtil.setVisible(requireView().findViewById<ConstraintLayout>(R.id.view_no_permission), true)
                ViewUtil.setVisible(requireView().findViewById<LinearLayout>(R.id.view_has_permission), false)
            }
        } else {
            ViewUtil.setVisible(requireView().findViewById<ConstraintLayout>(R.id.view_no_permission), false)
            ViewUtil.setVisible(requireView().findViewById<LinearLayout>(R.id.view_has_permission), true)
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
                .onAutoRefresh()
        }
        // The Int emitted by just(1) is only a carrier so that the blocking request in
        // queryAiOrderMode runs inside the view model's execute. The Boolean result sets the AI
        // button's visibility.
        getViewModel(BaseViewModel::class.java)
            .execute(Observable.just(1).map(::queryAiOrderMode)) {
                ViewUtil.setVisible(
                    requireView().findViewById<LinearLayout>(R.id.view_btn_ai_deliver),
                    it
                )
            }
    }

    /**
     * Returns true only when the request succeeds and shipperSupportAIOrder is exactly "1". A null
     * data or flag compares unequal through TextUtils.equals and gives false. The voice mode is
     * cached only in the true case.
     */
    private fun queryAiOrderMode(it: Int): Boolean {
        val rsp = ReqQueryMemberConfigV1().sendRequest()
        if (rsp.success()) {
            if (TextUtils.equals("1", rsp.data?.shipperSupportAIOrder)) {
                AppCacheManager.putCache("ai_aiVoiceSendOrderMode", rsp.data?.aiVoiceSendOrderMode)
                return true
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the re-publish screen started with REQUEST_RE reloads the
        // page. Cancelled returns change nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_RE -> initData()
            }
        }
    }

    private fun initList() {
        val listView = requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
        listView.addItemDecorationSize(ResUtil.dp2px(7f))
        listView.setAdapter(mAdapter, false)

        val emptyView = DeliverEmptyView(listView.context)
        // The empty view offers the same new-order action as the deliver button, so it shares the
        // debounce in onClickDeliver.
        emptyView.onClickDeliver = {
            onClickDeliver()
        }
        emptyView.setMessage("完成订单后可快速发货")
        listView.setEmptyView(emptyView)
        listView.addOnItemListener(onItemClickListener)
        // Each load request, whether a refresh or a further page, is forwarded to the view model.
        // Results arrive in onQueryListSuccess.
        listView.setOnLoadListener2 {
            getViewModel()?.queryLessThanCarLoadQuickReleaseList(it)
        }
    }

    private val onItemClickListener: OnItemClickListener =
        object : OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
            }

            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                super.onItemChildClick(adapter, view, position)
                val item = adapter.getItem(position)
                if (item is RspQueryQuickReleaseItem) {
                    when (view.id) {
                        // Re-publish opens the draft editor for this order in the re-publish
                        // state, passing REQUEST_RE so that onActivityResult can reload the list.
                        // The click statistic is logged whether or not the freeze check lets the
                        // editor open.
                        R.id.btn_again -> {
                            getViewModel()?.checkUserIsFreeze {
                                val data = JumpNewGoodsData(item.orderId, item.specifyFlag, JumpNewGoodsData.PageState.重新发布, "0")
                                DeliverDraftsEditActivity.start(this@DeliverFastNilFragment, data, "发布货源", REQUEST_RE, true)
                            }
                            ZStatistics.onViewClick("fhycyfh", "fhycyfh_zfyd")
                        }
                    }
                }
            }
        }

    private fun initBtn() {
        requireView().findViewById<LinearLayout>(R.id.view_btn_deliver).setOnClickListener {
            onClickDeliver()
        }

        requireView().findViewById<LinearLayout>(R.id.view_btn_ai_deliver).setOnClickListener {
            // The AI flow hands back a string, which is passed unchanged as the "data" extra to
            // the AI result screen.
            AIHelper.start(activity) { data ->
                ZCRouter.newIntent(context)
                    .to(AUIAIResultActivity::class.java)
                    .putString("data", data).start()
            }
        }
    }

    /**
     * A tap within 500 ms of the previous tap is dropped but still moves lastTime forward. For
     * example, taps at 0, 300 and 700 ms open the screen only once, because 700 − 300 = 400 < 500.
     */
    fun onClickDeliver() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastTime < 500) {
            lastTime = currentTimeMillis
            return
        }
        lastTime = currentTimeMillis
        getViewModel()?.checkUserIsFreeze {
            DeliverAddOrderMainActivity.start(this)
        }
        ZStatistics.onViewClick("fhycyfh", "fhycyfh_fygxh")
    }

    @LiveDataMatch
    fun onQueryListSuccess(data: PageList<RspQueryQuickReleaseItem?>?) {
        // Only the first page decides visibility, and this method never hides the button again. A
        // later empty refresh leaves it visible.
        if (data?.nowPage == 1) {
            if (!data.rootArray.isNullOrEmpty()) {
                ViewUtil.setVisible(requireView().findViewById<LinearLayout>(R.id.view_btn_deliver), true)
            }
        }
        // The page data, even when null, always goes to the list layout, which ends the refresh or
        // load-more state.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
            .onRefreshCompale(data)
    }

    companion object {
        /**
         * Request code shared by the re-publish launch and onActivityResult.
         */
        private const val REQUEST_RE = 68

        @JvmStatic
        fun instance(context: Context): DeliverFastNilFragment {
            // Creates the fragment by class name with an empty argument Bundle. No arguments are
            // read elsewhere in this class.
            return Fragment.instantiate(
                context,
                DeliverFastNilFragment::class.java.name,
                Bundle()
            ) as DeliverFastNilFragment
        }
    }
}
