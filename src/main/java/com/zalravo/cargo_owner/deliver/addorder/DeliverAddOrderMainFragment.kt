/*
 * Hosts the order-publishing screen as a ViewPager of tabs whose set is decided at runtime.
 * bindView calls initTabView, which starts three requests: the publish configuration, a dictionary
 * lookup for the epidemic-prevention policy, and the auto-coupon configuration for the coupon
 * view. Results come back through the @LiveDataMatch methods. The configuration handler rebuilds
 * the tab titles and mAddOrderFragments in step and binds them to the SlidingTabLayout. The
 * dictionary handlers show or hide the policy entry and store its URLs. Whenever a tab becomes
 * visible, onDeliverTabShown asks its fragment to load first-screen data and show tips, so the
 * list index must match the pager position.
 */
package com.zalravo.cargo_owner.deliver.addorder

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.utils.UtilLog
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverAddOrderMainModel
import com.zalravo.cargo_owner.deliver.addorder.multi.ui.DeliverAddOrderMultiFragment
import com.zalravo.cargo_owner.deliver.addorder.req.comm.CPageListV1
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqTypeMapV1
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderBatchContainerFragmentV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderBatchFragmentV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderBatchWholePackFragmentV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderFastTrackFragmentV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderNilFragmentV2
import com.zalravo.cargo_owner.deliver.addorder.ui.DeliverAddOrderNormalFragmentV2
import com.zalravo.cargo_owner.deliver.addorder.widget.CoupongetLastAutoCouponConfigView
import com.zalravo.cargo_owner.deliver.drafts.ui.WebActivityHomeBanner
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil

class DeliverAddOrderMainFragment : BaseFragment<DeliverAddOrderMainModel>() {

    companion object {
        const val OUT_ORDER_NUMBER = "outOrderNumber"

        /**
         * Puts the outer order number in the arguments under OUT_ORDER_NUMBER, where
         * outOrderNumber reads it back. Fragment.instantiate uses the class name, so the framework
         * can recreate the fragment with the same bundle.
         */
        fun instance(context: Context, outOrderNumber: String): DeliverAddOrderMainFragment {
            val bundle = Bundle()
            bundle.putString(OUT_ORDER_NUMBER, outOrderNumber)
            return Fragment.instantiate(
                context,
                DeliverAddOrderMainFragment::class.java.name,
                bundle
            ) as DeliverAddOrderMainFragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.deliver_add_order_main_fragment
    }

    // PC端地址
    private var pcUrlEpidemicPreventionPolicy = ""

    // 手机端网址
    private var appAppletEpidemicPreventionPolicy = ""

    /**
     * Null when the fragment was created without arguments or without the key; the tab fragments
     * below substitute an empty string in that case.
     */
    private val outOrderNumber: String? by lazy {
        arguments?.getString(OUT_ORDER_NUMBER)
    }

    /**
     * Each tab fragment is created on first access and then reused, so a repeated configuration
     * result adds the same instances again. lazyTabLoad = true stores the flag that
     * isDeliverAddOrderLazyTabLoad reads.
     */
    private val normalFragment by lazy {
        DeliverAddOrderNormalFragmentV2.instance(outOrderNumber ?: "", lazyTabLoad = true)
    }

    private val fastTrackFragment by lazy {
        DeliverAddOrderFastTrackFragmentV2.instance(outOrderNumber ?: "", lazyTabLoad = true)
    }

    private val batchFragment by lazy {
        DeliverAddOrderBatchFragmentV2.instance(context, lazyTabLoad = true)
    }

    private val batchWholePackFragment by lazy {
        DeliverAddOrderBatchWholePackFragmentV2.instance(requireContext(), true)
    }

    private val batchContainerFragment by lazy {
        DeliverAddOrderBatchContainerFragmentV2.instance(requireContext(), lazyTabLoad = true)
    }

    private val nilFragment by lazy {
        DeliverAddOrderNilFragmentV2.instance(context, outOrderNumber ?: "", lazyTabLoad = true)
    }

    private val multiFragment by lazy {
        DeliverAddOrderMultiFragment.instance(context, true)
    }

    /**
     * Holds the tab fragments in display order, where ViewPager position n maps to index n. It
     * must be filled in the same order as the titles.
     */
    private val mAddOrderFragments = arrayListOf<Fragment>()

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        UtilLog.e(TAG, "bindView")
        initTabView()
        // Opens the page at the PC URL stored by onQueryTypeMapSuccessV1; until that result
        // arrives, the URL is still empty.
        requireView().findViewById<TextView>(R.id.tvGoLook).setOnClickListener {
            WebActivityHomeBanner.startContentUI(context,pcUrlEpidemicPreventionPolicy,"","","1")
        }
        requireView().findViewById<ViewPager>(R.id.viewPager).currentItem
        requireView().findViewById<ViewPager>(R.id.viewPager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    onDeliverTabShown(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
    }

    private fun initTabView() {
        // Each request's result is delivered to the matching @LiveDataMatch method below; the
        // publish configuration result is what builds the tabs.
        viewModel?.queryDisPositionData()
        //查询防疫政策
        viewModel?.queryTypeMapV1(ReqTypeMapV1("EPIDEMIC_SITUATION_CONFIG"))
        requireView().findViewById<CoupongetLastAutoCouponConfigView>(R.id.tv_coupon_auto_config)
            .getLastAutoCouponConfig(viewModel)
    }

    @LiveDataMatch(tag = "查询发布配置")
    fun onQueryDisPositionDataSuccess(data: DeliverAddOrderMainModel.DeliverDispositionData) {

        // Clearing first makes a repeated result replace the tab list instead of appending to it.
        mAddOrderFragments.clear()
        val mTitles: ArrayList<String> = arrayListOf()

        // Normal and batch are always at positions 0 and 1, and the optional tabs follow in this
        // fixed order. For example, with only showContainer and showLessThanCarloadFreight true,
        // the tabs are normal, batch, container and nil, so position 3 is nilFragment.
        mTitles.add("发普通货")
        mTitles.add("发批量货")
        mAddOrderFragments.add(normalFragment)
        mAddOrderFragments.add(batchFragment)

        if (data.showFastTrack) {
            mTitles.add("发布极速好货")
            mAddOrderFragments.add(fastTrackFragment)
        }
        if (data.showContainer) {
            mTitles.add("发集装箱")
            mAddOrderFragments.add(batchContainerFragment)
        }
        if (data.showMultiLoadUnload) {
            mTitles.add("发多装多卸")
            mAddOrderFragments.add(multiFragment)
        }
        if (data.showLessThanCarloadFreight) {
            mTitles.add("发配货")
            mAddOrderFragments.add(nilFragment)
        }
        if (data.wholePackageHugeSwitch) {
            mTitles.add("发整包批量货")
            mAddOrderFragments.add(batchWholePackFragment)
        }
        requireView().findViewById<SlidingTabLayout>(R.id.common_tab_layout).setViewPager(
            requireView().findViewById(R.id.viewPager),
            mTitles.toTypedArray(),
            activity,
            mAddOrderFragments
        )
        requireView().findViewById<SlidingTabLayout>(R.id.common_tab_layout).currentTab = 0
        // Posted so it runs after the pager has taken the new fragments. Selecting page 0 while it
        // is already current does not call onPageSelected, so without this the first visible tab
        // would neither load nor show tips.
        requireView().findViewById<ViewPager>(R.id.viewPager).post { this@DeliverAddOrderMainFragment.onDeliverTabShown(this@DeliverAddOrderMainFragment.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem) }
        println("发布tab配置：" + JsonUtil.toJson(data))
    }

    private fun onDeliverTabShown(position: Int) {
        // Indexes the list directly by pager position. Fragments not implementing the contract
        // skip the load step, and only the types listed in the when get showTips.
        val fragment = mAddOrderFragments[position]
        (fragment as? DeliverAddOrderTabLoadContract)?.loadInitialTabDataIfNeeded()
        when (fragment) {
            is DeliverAddOrderNormalFragmentV2 -> fragment.showTips()
            is DeliverAddOrderMultiFragment -> fragment.showTips()
            is DeliverAddOrderBatchFragmentV2 -> fragment.showTips()
            is DeliverAddOrderBatchContainerFragmentV2 -> fragment.showTips()
            is DeliverAddOrderNilFragmentV2 -> fragment.showTips()
            is DeliverAddOrderBatchWholePackFragmentV2 -> fragment.showTips()
        }
    }

    @LiveDataMatch(tag = "查询字典表配置-防疫政策")
    fun onQueryTypeMapSuccessV1(data: CPageListV1?) {
        // A null result hides the policy entry.
        if(data == null){
            ViewUtil.setVisible(requireView().findViewById(R.id.llEpidemicPrevention), false)
            return
        }
        // Everything below runs only when the user server reports a login; otherwise the entry
        // keeps its current visibility.
        CommServer.getUserServer().login?.let {
            // Scans every record. The entry is shown only when antiepidemicPolicyShowFlag has
            // value "1", and the two URL keys overwrite the stored addresses, with a null value
            // stored as an empty string. An empty record list hides the entry.
            if (data.records.size > 0) {
                data.records.forEach { item ->
                    val key = item.dictKey
                    val value = item.value
                    if (TextUtils.equals(key, "antiepidemicPolicyShowFlag")) {
                        if (TextUtils.equals(value, "1")) {
                            //等于1 显示防疫政策入口
                            ViewUtil.setVisible(requireView().findViewById(R.id.llEpidemicPrevention), true)
                        }
                    }
                    if (TextUtils.equals(key, "antiepidemicPolicyUrl")) {
                        pcUrlEpidemicPreventionPolicy = value ?: ""
                    }
                    if (TextUtils.equals(key, "appApplet")) {
                        appAppletEpidemicPreventionPolicy = value ?: ""
                    }
                }
            } else {
                ViewUtil.setVisible(requireView().findViewById(R.id.llEpidemicPrevention), false)

            }
        }

    }

    @LiveDataMatch(tag = "防疫政策查询")
    fun onQueryTypeMapErrorV1() {
        ViewUtil.setVisible(requireView().findViewById(R.id.llEpidemicPrevention), false)
    }

    override fun initData() {
    }
}
