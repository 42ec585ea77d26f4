/*
 * Shows drafts in two tabs, normal goods and batch goods, each backed by its own child fragment.
 * The come type and order type arguments choose the first tab and whether the deliver button
 * shows. The AI deliver button shows only if a member-config request allows it. Each tab change is
 * broadcast with the come type so the host can track it. When a save-draft event arrives, the
 * fragment moves to the matching tab, holding the switch until it is visible and its state is not
 * saved, and it posts a refresh event at once.
 */
package com.zalravo.cargo_owner.deliver.drafts.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.aliyun.auikits.aicall.AIHelper
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.router.ZCRouter
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.DeliverAddOrderMainActivity
import com.zalravo.cargo_owner.deliver.addorder.req.ReqQueryMemberConfigV1
import com.zalravo.cargo_owner.deliver.drafts.CommonTabLayoutV2
import com.zalravo.cargo_owner.deliver.drafts.event.EventDraftsRefresh
import com.zalravo.cargo_owner.deliver.drafts.model.DeliverDraftsMainModel
import com.zalravo.cargo_owner.libcomm.config.SubUserAuthUtils
import com.zalravo.cargo_owner.libcomm.event.deliver.EventChangeDrafts
import com.zalravo.cargo_owner.libcomm.event.deliver.EventSaveDraftsSuccess
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import io.reactivex.Observable
import kotlinx.android.synthetic.main.deliver_drafts_main_fragment.*

/** 草稿箱首页 */
class DeliverDraftsMainFragment : BaseFragment<DeliverDraftsMainModel>() {

    companion object {
        /** 默认 */
        const val COME_TYPE_DEFAULT = 0x000
        /** 从主页过来的，展示发货按钮 **/
        const val COME_TYPE_HOME = 0x001
        /** 从发货界面过来的 **/
        const val COME_TYPE_ADD = 0x002
        /** 从管理界面过来的 */
        const val COME_TYPE_MANAGEMENT = 0x003
        /** 从搜索界面过来的 */
        const val COME_TYPE_SEARCH = 0x004

        private const val EXTRA_ORDER_TYPE = "extra_order_type"
        private const val EXTRA_COME_TYPE = "extra_come_type"

        /**
         * Arguments go in a Bundle through Fragment.instantiate, so they come back when the
         * fragment is recreated.
         */
        fun instance(context: Context, comeType: Int = COME_TYPE_DEFAULT, orderType: String = "0") = Fragment.instantiate(context, DeliverDraftsMainFragment::class.java.name, Bundle().apply {
            putInt(EXTRA_COME_TYPE, comeType)
            putString(EXTRA_ORDER_TYPE, orderType)
        }) as DeliverDraftsMainFragment
    }

    // Time of the last deliver-button tap, in milliseconds, used to drop rapid repeat taps.
    private var lastTime = 0L

    /** 来源 */
    private val eComeType by lazy { this.arguments?.getInt(EXTRA_COME_TYPE, 0) ?: 0 }

    /** 订单类型*/
    private val eOrderType by lazy { this.arguments?.getString(EXTRA_ORDER_TYPE) ?: "0" }

    /** tab 需要显示的fragment, 与tab的位置是一一对应的关系*/
    private val fragments =  ArrayList<Fragment>()

    /** TabLayout 的数据*/
    private val tabEntities = ArrayList<CustomTabEntity>()

    private var pendingDraftsTabIndex: Int? = null

    override fun getLayout(): Int = R.layout.deliver_drafts_main_fragment

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        initTabView()
        view_btn_deliver.setOnClickListener {
            val tTime = System.currentTimeMillis()
            // A tap within 500 ms of the previous tap is dropped, but it still resets lastTime.
            // With taps at 1000, 1400 and 1800, both later taps are dropped.
            if ((tTime - lastTime) < 500) {
                lastTime = tTime
                return@setOnClickListener
            }
            lastTime = tTime
            viewModel?.checkUserIsFreeze {
                DeliverAddOrderMainActivity.start(this)
            }
            ZStatistics.onViewClick("fhycgx", "fhycgx_fygxh")
        }
        view_btn_ai_deliver.setOnClickListener {
            // The string AIHelper returns is passed to the result page as the "data" extra.
            AIHelper.start(activity) {
                ZCRouter.newIntent(context)
                    .to(AUIAIResultActivity::class.java)
                    .putString("data", it).start()
            }
        }
    }

    override fun initData() {
        // Any order type other than "0" opens the second tab, for example "1".
        if (eOrderType == "0") {
            common_tab_layout.currentTab = 0
        } else {
            common_tab_layout.currentTab = 1
        }

        if (eComeType == COME_TYPE_HOME) {
            // The flag is true only when both child permission strings are empty. Only then, and
            // only when coming from home, is the deliver button shown.
            val permissionFlag1 = StringUtils.getChildPermission(SubUserAuthUtils.get().moCommonOrder).isEmpty()
            && StringUtils.getChildPermission(SubUserAuthUtils.get().moBatchOrder).isEmpty()

            if (permissionFlag1) {
                ViewUtil.setVisible(view_btn_deliver, true)
            } else {
                ViewUtil.setVisible(view_btn_deliver, false)
            }
        } else {
            // Every come type other than home hides the deliver button.
            ViewUtil.setVisible(view_btn_deliver, false)
        }

        // The request runs inside the map step. The result is true only if the call succeeds and
        // shipperSupportAIOrder is "1", and in that case the voice order mode is cached. Null data
        // gives false, which hides the AI button.
        getViewModel(BaseViewModel::class.java).execute(
            Observable.just(1)
                .map {
                    val rsponse = ReqQueryMemberConfigV1().sendRequest()
                    if (rsponse.success() && TextUtils.equals("1", rsponse.data?.shipperSupportAIOrder)) {
                        AppCacheManager.putCache("ai_aiVoiceSendOrderMode", rsponse.data?.aiVoiceSendOrderMode)
                        true
                    } else {
                        false
                    }
                }
        ) {
            ViewUtil.setVisible(view_btn_ai_deliver, it)
        }
    }

    private fun initTabView() {
        tabEntities.apply {
            add(CommonTabEntity("普通货"))
            add(CommonTabEntity("批量货"))
        }

        // The order here must match tabEntities: index 0 is normal goods and index 1 is batch
        // goods.
        fragments.add(DeliverDraftsNormalFragment.instance(requireContext(), eComeType))
        fragments.add(DeliverDraftsBatchFragment.instance(requireContext(), eComeType))

        common_tab_layout.setTabData(
            tabEntities,
            this,
            R.id.drafts_main_frame_layout_v3,
            fragments)

        // The tab position is sent as a string, so "0" means the normal tab and "1" the batch tab,
        // the same values eOrderType uses.
        common_tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // 发送一个事件，告知当前展示的是何种订单
                RxBusEventManager.postEvent(EventChangeDrafts(position.toString(), eComeType) )
            }
            override fun onTabReselect(position: Int) {}
        })
    }

    @RxBusEvent(from = "保存草稿成功")
    fun onEventSaveDraftsSuccess(data: EventSaveDraftsSuccess) {
        // Order type "1" selects the batch tab. Any other value, including null, selects the
        // normal tab.
        pendingDraftsTabIndex = if (data.orderType == "1") 1 else 0
        applyPendingDraftsTabSwitch()
        // The refresh is posted right away, even if the tab switch is still waiting.
        RxBusEventManager.postEvent(EventDraftsRefresh(eComeType))
    }

    private fun applyPendingDraftsTabSwitch() {
        // The index stays pending until it can be applied. A later save replaces it.
        pendingDraftsTabIndex?.let { idx ->
            if (!isAdded || isHidden || childFragmentManager.isStateSaved) return
            // The switch is posted to run later, so the same conditions are checked again. The
            // pending index is cleared only when the tab actually changes.
            common_tab_layout.post {
                if (!isAdded || isHidden || childFragmentManager.isStateSaved) return@post
                pendingDraftsTabIndex = null
                common_tab_layout.currentTab = idx
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Becoming visible applies any tab switch that arrived while the fragment was hidden.
            applyPendingDraftsTabSwitch()
            ZStatistics.onPageEvent("fhycgx")
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming applies a switch that was held back because state had been saved.
        applyPendingDraftsTabSwitch()
        ZStatistics.onPageEvent("fhycgx")
    }
}
