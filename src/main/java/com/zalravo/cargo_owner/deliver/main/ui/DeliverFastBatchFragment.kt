/*
 * Shows the batch-order quick-release list with pull-to-refresh, plus a deliver button and an AI
 * deliver button. bindView wires the list, its empty view and both button click handlers, then
 * hides both buttons. initData chooses the permission or no-permission panel, starts the first
 * load and asks the member config whether to reveal the AI button. Every page load goes through
 * the view model's queryHugeList, and its results arrive in onQueryListSuccess. Re-publishing a
 * row opens the drafts editor with REQUEST_RE, and an OK result reruns initData.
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
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.lib_zstatistics.sdk.ZStatistics

import io.reactivex.Observable

open class DeliverFastBatchFragment : BaseFragment<DeliverFastModel>() {

    companion object {
        @JvmStatic
        fun instance(context: Context): DeliverFastBatchFragment {
            return instantiate(
                context,
                DeliverFastBatchFragment::class.java.name,
                Bundle()
            ) as DeliverFastBatchFragment
        }

        /**
         * Request code for the re-publish editor; onActivityResult reacts to it only when the
         * result is RESULT_OK.
         */
        private const val REQUEST_RE = 68

    }

    /**
     * This one adapter is handed to the list layout in initList, and the layout later receives
     * each page in onQueryListSuccess.
     */
    private val mAdapter = DeliverFastAdapter()

    override fun getLayout(): Int {
        return R.layout.deliver_main_part_fragment
    }

    /**
     * initList and initBtn run here, before initData, because initData calls onAutoRefresh on the
     * list that initList configures. Both button views start hidden; onQueryListSuccess and the
     * member-config check are the only places that show them.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        initList()
        initBtn()
        requireView().findViewById<LinearLayout>(R.id.view_btn_deliver_parent).apply {
            setVisible(false)
        }
        requireView().findViewById<View>(R.id.view_btn_ai_deliver).apply {
            setVisible(false)
        }
    }

    override fun initData() {
        // Child accounts are gated on moBatchOrder. An empty result from getChildPermission shows
        // the list and refreshes it. Any other result shows the no-permission panel and starts no
        // load. Non-child accounts always get the list.
        if (SubUserAuthUtils.isChild()) {
            val childPermission =
                StringUtils.getChildPermission(SubUserAuthUtils.get().moBatchOrder)
            if (childPermission.isEmpty()) {
                requireView().findViewById<ConstraintLayout>(R.id.view_no_permission)
                    .apply { setVisible(false) }
                requireView().findViewById<LinearLayout>(R.id.view_has_permission)
                    .apply { setVisible(true) }
                requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
                    .onAutoRefresh()
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.view_no_permission)
                    .apply { setVisible(true) }
                requireView().findViewById<LinearLayout>(R.id.view_has_permission)
                    .apply { setVisible(false) }
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.view_no_permission)
                .apply { setVisible(false) }
            requireView().findViewById<LinearLayout>(R.id.view_has_permission)
                .apply { setVisible(true) }
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
                .onAutoRefresh()
        }

        // Show the AI deliver button only when the member config supports AI orders
        getViewModel(BaseViewModel::class.java).execute(
            Observable.just(1).map {
                // The request sits inside map, so it is sent only when the Observable given to
                // execute is subscribed, not at this call; the cast assumes the response carries
                // RspMemberConfigDataV1.
                val reqQueryMemberConfigV1 =
                    ReqQueryMemberConfigV1().sendRequest() as BaseRsp<RspMemberConfigDataV1>
                // The button shows only on a successful call whose shipperSupportAIOrder equals
                // "1"; null data or any other value gives false. Before returning true,
                // aiVoiceSendOrderMode is cached under the key "ai_aiVoiceSendOrderMode".
                if (reqQueryMemberConfigV1.success() && TextUtils.equals(
                        "1",
                        reqQueryMemberConfigV1.data?.shipperSupportAIOrder
                    )
                ) {
                    AppCacheManager.putCache(
                        "ai_aiVoiceSendOrderMode",
                        reqQueryMemberConfigV1.data?.aiVoiceSendOrderMode
                    )
                    return@map true
                }
                return@map false
            }, { isShow ->
                requireView().findViewById<View>(R.id.view_btn_ai_deliver)
                    .apply { setVisible(isShow) }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_RE -> {
                    // After a successful re-publish, the whole of initData runs again: it
                    // reapplies the permission panels, calls onAutoRefresh and repeats the
                    // member-config request.
                    initData()

                }
            }
        }
    }

    private fun initList() {
        val refreshMoreLayout =
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
        // Spacing of 7 dp between items, converted to pixels.
        refreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        refreshMoreLayout.setAdapter(mAdapter, false)
        // The empty view's deliver action calls onClickDeliver, so it shares the 500 ms click
        // guard and the freeze check with the deliver button.
        refreshMoreLayout.setEmptyView(DeliverEmptyView(refreshMoreLayout.context).apply {
            onClickDeliver = { this@DeliverFastBatchFragment.onClickDeliver() }
            setMessage("完成订单后可快速发货")
        })
        refreshMoreLayout.addOnItemListener(onItemClickListener)
        // Refresh and load-more both call queryHugeList with the page number supplied by the
        // layout; this fragment keeps no page counter of its own.
        refreshMoreLayout.setOnLoadListener(object : OnLoadingListener {
            override fun onRefreshUI(nowPage: Int) {
                viewModel?.queryHugeList(nowPage)
            }

            override fun onLoadMoreUI(nowPage: Int) {
                viewModel?.queryHugeList(nowPage)
            }
        })
    }

    private fun initBtn() {
        requireView().findViewById<LinearLayout>(R.id.view_btn_deliver)
            .setOnClickListener { onClickDeliver() }
        requireView().findViewById<LinearLayout>(R.id.view_btn_ai_deliver)
            .setOnClickListener {
                // AIHelper.start receives the activity and a callback. The string it hands back is
                // passed unchanged as the "data" extra to AUIAIResultActivity.
                AIHelper.start(activity) { reqStr ->
                    ZCRouter.newIntent(context)
                        .to(AUIAIResultActivity::class.java)
                        .putString("data", reqStr)
                        .start()
                }
            }
    }

    // Time of the last deliver click, used to ignore repeated clicks within 500 ms
    private var lastTime = 0L

    /**
     * A click less than 500 ms after the previous one is dropped, but it still moves lastTime.
     * With taps at 0, 300 and 600 ms, only the first goes through, because each later gap is 300
     * ms. The add-order screen opens only inside the checkUserIsFreeze callback. The statistics
     * click is logged for every click that passes the guard.
     */
    fun onClickDeliver() {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastTime < 500) {
            lastTime = currentTimeMillis
            return
        }
        lastTime = currentTimeMillis
        viewModel?.checkUserIsFreeze {
            DeliverAddOrderMainActivity.start(this)
        }
        ZStatistics.onViewClick("fhycyfh", "fhycyfh_fygxh")
    }

    private val onItemClickListener = object : OnItemClickListener() {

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
            // A null item ends the handler without any action.
            val data = adapter.getItem(position) ?: return
            // Only the btn_again child of a RspQueryQuickReleaseItem row acts. After the freeze
            // check, it opens the drafts editor in the 重新发布 state with that row's orderId and
            // specifyFlag. The result comes back under REQUEST_RE.
            if (data is RspQueryQuickReleaseItem && view.id == R.id.btn_again) {
                viewModel?.checkUserIsFreeze {
                    val item = JumpNewGoodsData(
                        data.orderId,
                        data.specifyFlag,
                        JumpNewGoodsData.PageState.重新发布, "1"
                    )
                    DeliverDraftsEditActivity.start(
                        this@DeliverFastBatchFragment,
                        item,
                        "发布货源",
                        REQUEST_RE
                    )
                }
                ZStatistics.onViewClick("fhycyfh", "fhycyfh_zfyd")
            }
        }

    }

    @LiveDataMatch
    fun onQueryListSuccess(data: PageList<RspQueryQuickReleaseItem>?) {
        // The deliver button row appears only when page 1 returns a non-empty rootArray. Nothing
        // here hides it again, so a later empty page leaves it visible.
        if (data?.nowPage == 1 && !data.rootArray.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.view_btn_deliver_parent).apply {
                setVisible(true)
            }
        }

        // Every result is passed on to onRefreshCompale, including null.
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
            .onRefreshCompale(data)
    }

}
